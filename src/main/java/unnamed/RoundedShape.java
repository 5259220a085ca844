package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The name RoundedShape of the first commit's bodies: a list's content PaddingValues ({@link SpacedArrangement}'s file has its view). */
public interface RoundedShape extends PaddingValues {
}

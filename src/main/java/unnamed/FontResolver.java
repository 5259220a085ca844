package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The name FontResolver of the first commit's bodies: compose-ui-text's FontFamily.Resolver (an interface). */
public interface FontResolver extends FontFamily.Resolver {
}

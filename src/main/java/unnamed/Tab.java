package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * The name Tab of the first commit's bodies (SettingsSectionContent kinds 2 to 4): the Column scope
 * a settings section draws its rows in ({@link TabScope} is the view of a real one).
 */
public interface Tab extends ColumnScope {
}

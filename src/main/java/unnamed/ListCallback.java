package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

/**
 * A key move from the server form's Test/Save/Cancel column (SourceSettingsContent kind 1) back to
 * the form's fields, whose focus requesters the list holds (name, URL, username, password, phone
 * button): Left or Up from Test (codes 1, 2) goes to the URL, Left from Save (3) to the username,
 * Left from Cancel (4) to the password. Down from the form's first field, the Display Name (5,
 * SettingsSectionContent kind 1), goes to the URL.
 */
public final class ListCallback implements ContentSlot {
    public final int code;
    public final List list;

    public ListCallback(int code, List list) {
        this.code = code;
        this.list = list;
    }

    @Override
    public Object invoke() {
        int index = this.code == 3 ? 2 : this.code == 4 ? 3 : 1;
        new lm0((FocusRequester) this.list.get(index)).requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Lists the text toolbar actions: Cut, Copy, Paste, Select All and Autofill. Each one carries a
 * key, a title string resource and an icon attribute; Autofill passes 0 as its icon. Autofill's
 * title comes from the app's own resource on API 26 and below, and from the platform string above
 * that.
 */
package unnamed;

import android.os.Build;

import com.brirovik.music.tv.R;

public enum TextToolbarAction {
    Cut(TypeUtils.cutKey, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(TypeUtils.copyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(TypeUtils.pasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(TypeUtils.selectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Only Autofill picks its title at class initialisation, depending on the running API level.
     */
    Autofill(TypeUtils.autofillKey, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final Object key;

    public final int iconAttr;
    public final int titleRes;

    /**
     * Title comes before icon here, in the reverse of the field order.
     */
    TextToolbarAction(Object key, int titleRes, int iconAttr) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}

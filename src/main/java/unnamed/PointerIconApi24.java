package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.AndroidPointerIcon;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * The name PointerIconApi24 of the first commit's bodies: compose-ui's API 24 pointer-icon helper
 * (AndroidComposeViewVerificationHelperMethodsN, private to compose-ui), as its companion.
 */
public final class PointerIconApi24 {
    public static final Companion Companion = new Companion();

    private PointerIconApi24() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Sets the view's pointer icon: an Android icon as it is, a type as the system icon of that type, else the default arrow. */
        public void setPointerIcon(View view, PointerIcon icon) {
            android.view.PointerIcon platform;
            if (icon instanceof AndroidPointerIcon) {
                platform = ((AndroidPointerIcon) icon).getPointerIcon();
            } else if (icon instanceof AndroidPointerIconType) {
                platform = android.view.PointerIcon.getSystemIcon(view.getContext(), ((AndroidPointerIconType) icon).getType());
            } else {
                platform = android.view.PointerIcon.getSystemIcon(view.getContext(), android.view.PointerIcon.TYPE_DEFAULT);
            }
            if (!java.util.Objects.equals(view.getPointerIcon(), platform)) {
                view.setPointerIcon(platform);
            }
        }
    }
}

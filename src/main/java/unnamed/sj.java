package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The name sj of the first commit's bodies: foundation's BasicTextField. The release build dropped
 * two parameters the bodies always leave at their defaults (readOnly and the cursor's brush); the
 * change bits and the default mask are the field's own.
 */
public final class sj {
    private sj() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, uc3 textStyle, a41 keyboardOptions,
            z31 keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, Object interactionSource, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, ModifierView.real(modifier), enabled, false, textStyle.real, keyboardOptions.real,
                keyboardActions.real, singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, null, decorationBox,
                composer, changed, changed1, defaults);
    }
}

/*
 * Callback that plays a focus-move sound on the host view for a key event. The key code is mapped
 * to a focus direction, and keys with no mapping play nothing.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;
import kotlin.Unit;
import unnamed.SoundEffectPlayerShapes.Compat;
import unnamed.SoundEffectPlayerShapes.HostView;
import unnamed.SoundEffectPlayerShapes.KeyEvent2;
import unnamed.SoundEffectPlayerShapes.KeyMapper2;

public final class SoundEffectPlayer implements SuspendFunction2 {
public final HostView view;

public SoundEffectPlayer(HostView hostView) {
this.view = hostView;
}

@Override
public final Object invoke(Object obj, Object obj2) {
int j = ((KeyEvent2) obj).keyCode;
boolean booleanValue = ((Boolean) obj2).booleanValue();
Integer mapKey = KeyMapper2.mapKey(j);
if (mapKey != null) {
int intValue = mapKey.intValue();
// From API 31 the Compat helper chooses the sound using both the direction and the boolean
// argument. Earlier releases use the platform constant for the direction and ignore the boolean.
this.view.playSoundEffect(Build.VERSION.SDK_INT >= 31 ? Compat.soundEffects.focusSoundEffect(intValue, booleanValue) : SoundEffectConstants.getContantForFocusDirection(intValue));
}
return Unit.INSTANCE;
}
}

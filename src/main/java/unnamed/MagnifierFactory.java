/*
 * Function object with two behaviors chosen by variant. Variant 0 takes an Action and builds an
 * AndroidMagnifier from a SliderDragHandler, a variant-1 MagnifierFactory sharing this density and
 * zoomState, and a style picked by SDK level. Any other variant converts a packed Dp size to
 * pixels and writes it into zoomState, so whatever calls the factory handed to the magnifier
 * updates the shared state.
 */
package unnamed;

import android.os.Build;
import kotlin.Unit;

public final class MagnifierFactory implements AppLogger {
    public final int variant;
    public final Density density;
    public final MutableState zoomState;

    @Override
    public final Object invoke(Object packedValue) {
        switch (this.variant) {
            case 0: {
                Action action = (Action) packedValue;
                SliderDragHandler dragHandler = new SliderDragHandler(1, action);
                MagnifierFactory magnifierFactory = new MagnifierFactory(this.density, this.zoomState, 1);
                // Below API 28 this throws instead of returning, after the handler and factory are
                // already built.
                if (!MagnifierSupport.isApi28OrHigher()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // Exactly API 28 gets Api28MagnifierStyle; later levels get
                // PlatformMagnifierStyle.
                MagnifierStyle magnifierStyle = Build.VERSION.SDK_INT == 28 ? Api28MagnifierStyle.INSTANCE : PlatformMagnifierStyle.INSTANCE;
                return MagnifierSupport.isApi28OrHigher() ? new AndroidMagnifier(dragHandler, magnifierFactory, magnifierStyle) : Color2.EMPTY;
            }
            default: {
                PackedDpSize size = (PackedDpSize) packedValue;
                // The upper 32 bits of packedSize hold the width as float bits, which density
                // rounds to whole pixels.
                int width = this.density.roundToPx(Float.intBitsToFloat((int) (size.packedSize >> 32)));
                // Width in the upper 32 bits, height in the lower 32 bits
                long packed = this.density.roundToPx(Float.intBitsToFloat((int) (size.packedSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL | (long) width << 32;
                this.zoomState.setValue(new PackedIntSize(packed));
                return Unit.INSTANCE;
            }
        }
    }

    public MagnifierFactory(Density density, MutableState zoomState, int variant) {
        this.variant = variant;
        this.density = density;
        this.zoomState = zoomState;
    }
}

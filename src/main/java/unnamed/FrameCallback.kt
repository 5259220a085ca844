@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * The name FrameCallback of the first commit's Compose bodies (the files that mean Android's
 * Choreographer.FrameCallback import it): ui-graphics' AndroidPaint over a framework paint, as
 * ComposeTextPaint (ui-text's AndroidTextPaint) makes it over itself. It is a PaintWrapper (that
 * shape of AndroidPaint); each setting hands on to the real AndroidPaint in [real]. [shader] is
 * the paint's shader as AndroidPaint keeps it.
 */
class FrameCallback(framework: android.graphics.Paint) : PaintWrapper() {
    @JvmField val real = AndroidPaint(framework)
    @JvmField var shader: Shader? = null

    init {
        paint = framework
    }

    /** setStyle: 0 fill, 1 stroke. */
    fun setStrokeStyle(style: Int) {
        real.style = PaintingStyle(style)
    }

    override fun setStyle(style: Int) = setStrokeStyle(style)

    override fun setColorFilter(filter: Any?) {
        colorFilter = filter
        real.colorFilter = filter as ColorFilter?
    }

    override fun setBlendMode(mode: Int) {
        blendMode = mode
        real.blendMode = BlendMode(mode)
    }

    override fun getStrokeCap(): Int = real.strokeCap.value

    override fun setStrokeCap(cap: Int) {
        real.strokeCap = StrokeCap(cap)
    }

    override fun getStrokeJoin(): Int = real.strokeJoin.value

    override fun setStrokeJoin(join: Int) {
        real.strokeJoin = StrokeJoin(join)
    }

    override fun setAlpha(alpha: Float) {
        real.alpha = alpha
    }
}

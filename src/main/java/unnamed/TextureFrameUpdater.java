/*
 * Receives frame-available callbacks from a SurfaceTexture and posts itself to the given handler.
 * The new frame is then latched with updateTexImage on the handler's thread instead of the thread
 * that delivered the callback. The EGL fields and the texture id array are kept here for that
 * texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class TextureFrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] eglConfigAttribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public final Handler handler;
    public SurfaceTexture surfaceTexture;
    /**
     * A one-element array, so it can serve as the int array out-parameter of GL texture calls.
     */
    public final int[] textureId;

    public TextureFrameUpdater(Handler handler) {
        this.handler = handler;
        int[] iArr = new int[1];
        this.textureId = iArr;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Before a surface texture is assigned, posted runs do nothing.
        if (surfaceTexture != null) {
            try {
                // Runtime exceptions from updateTexImage are caught and dropped, so a failed
                // update does not propagate out of the handler's run.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException unused) {
            }
        }
    }
}

/*
 * Builds a view's transform in a Matrix and copies its values into a float array. The array of
 * ints serves as scratch space and must have at least two elements.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public static final ViewMatrixHelper instance = new ViewMatrixHelper();

    public final void computeScreenMatrix(View view, float[] fArr, Matrix matrix, int[] iArr) {
        // The caller's matrix is reset first, so that nothing already in it ends up in the result.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);

        ViewParent parent = view.getParent();
        View containerView = view;
        // Walks up the parents to the topmost View.
        while (parent instanceof View) {
            containerView = (View) parent;
            parent = containerView.getParent();
        }

        containerView.getLocationOnScreen(iArr);
        int screenX = iArr[0];
        int screenY = iArr[1];
        containerView.getLocationInWindow(iArr);
        // Shifts the matrix by the window location minus the screen location of that topmost View.
        // A View at screen (0, 100) and window (0, 0) gives a shift of (0, -100).
        matrix.postTranslate((float) (iArr[0] - screenX), (float) (iArr[1] - screenY));
        UiMatrix.copyMatrixValues(matrix, fArr);
    }
}

// Stands in for the streaming library's matrix helper (video.stream.lib.media.util.gl, not served).
package video.stream.lib.media.util.gl;

import android.opengl.Matrix;

public class MatrixUtils {
    /**
     * A texture transform: scaled and turned by rotation degrees about the texture's centre.
     */
    public static void setTransform(float[] matrix, float scaleX, float scaleY, int rotation) {
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0);
        Matrix.rotateM(matrix, 0, rotation, 0, 0, 1);
        Matrix.scaleM(matrix, 0, scaleX, scaleY, 1);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0);
    }
}

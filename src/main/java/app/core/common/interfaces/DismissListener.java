package app.core.common.interfaces;

import java.io.File;

/**
 * The image that ImagePicker took or picked; onDismiss when the picker leaves for the camera.
 */
public interface DismissListener {
    void onImagePicked(File file);

    void onDismiss();
}

package app.base.common.interfaces;

/**
 * A tap in the emoji grid: a face, or the delete key.
 */
public interface LiveRoomCallback {
    void onDeleteClick();

    void onFaceClick(String face, int resId);
}

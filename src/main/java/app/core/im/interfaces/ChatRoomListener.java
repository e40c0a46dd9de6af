package app.core.im.interfaces;

/**
 * What the chat asks of its host: closing, and the inputs that need permissions or other screens.
 */
public interface ChatRoomListener {
    void onCloseClick();

    void onVoiceInputClick();

    void onRecordClick();

    void onCameraClick();

    void onChooseImageClick();

    void onLocationClick();

    void onBottomMarginChanged(int bottomMargin);
}

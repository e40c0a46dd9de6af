package app.core.im.event;

/**
 * The count of unread private messages changed.
 */
public class ImUnReadEvent {
    private final String unReadCount;

    public ImUnReadEvent(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getUnReadCount() {
        return unReadCount;
    }
}

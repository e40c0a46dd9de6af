package app.base.common.bean;

/**
 * A share or login channel with its icon.
 */
public class ShareItem {
    private String type;
    private int icon;

    public ShareItem(String type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}

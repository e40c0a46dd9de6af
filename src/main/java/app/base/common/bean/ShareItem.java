package app.base.common.bean;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A share or login channel with its icon.
 */
public class ShareItem {
    private String type;
    private int icon;
    private int nameRes;

    public ShareItem() {
    }

    public ShareItem(String type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    /**
     * The channels named in the config, in its order.
     */
    public static List<ShareItem> parse(String[] types) {
        List<ShareItem> list = new ArrayList<>();
        for (String type : types == null ? new String[0] : types) {
            list.add(new ShareItem(type, 0));
        }
        return list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setIconRes(int icon) {
        this.icon = icon;
    }

    public int getIconRes() {
        return icon;
    }

    public String getName() {
        return nameRes == 0 ? type : ResourceUtils.getString(nameRes);
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}

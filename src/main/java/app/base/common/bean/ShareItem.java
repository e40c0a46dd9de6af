/*
 * Holds one share or login channel: its type string, an icon resource, an optional name resource
 * and a checked flag. parse turns configured type names into items, getName falls back to the type
 * when no name resource is set, and the two icon getters look up mipmaps by a name built from the
 * type at call time.
 */
package app.base.common.bean;

import com.velsatec.common.CommonAppContext;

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
    private boolean checked;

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
        // A null array gives an empty list instead of an exception; each item starts with icon 0
        // and nameRes 0.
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
        // With nameRes 0, e.g. type abc, the name is abc itself.
        return nameRes == 0 ? type : ResourceUtils.getString(nameRes);
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The channel's icon, mipmap icon_share_ and the type (with _1 when chosen).
     */
    public int getCheckedIcon() {
        // The checked variant appends _1: type abc looks up icon_share_abc_1, and getIdentifier
        // returns 0 when no such mipmap exists.
        return ResourceUtils.resources.getIdentifier("icon_share_" + type + "_1", "mipmap", CommonAppContext.sInstance.getPackageName());
    }

    public int getUncheckedIcon() {
        return ResourceUtils.resources.getIdentifier("icon_share_" + type, "mipmap", CommonAppContext.sInstance.getPackageName());
    }
}

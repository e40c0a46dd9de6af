/*
 * Holds one titled section of the Me tab's menu, whose list holds ListBean entries with an id,
 * title, thumb and href. Fastjson fills the public fields directly.
 */
package com.velsatec.common.bean;

import java.util.List;

/**
 * A section of the Me tab's menu and its entries.
 */
public class UserItemBean {
    public String title;
    public List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String id;
        public String title;
        public String thumb;
        public String href;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getHref() {
            return href;
        }
    }
}

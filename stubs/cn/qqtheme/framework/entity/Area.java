// Stands in for AndroidPicker's Area (cn.qqtheme.framework, not served): an area's name.
package cn.qqtheme.framework.entity;

public class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}

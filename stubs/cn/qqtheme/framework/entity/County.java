// Stands in for AndroidPicker's County (cn.qqtheme.framework, not served).
package cn.qqtheme.framework.entity;

public class County extends Area {
}

// Stands in for AndroidPicker's AddressPicker (cn.qqtheme.framework, not served): a bottom dialog of three
// NumberPickers (province, city, county) with cancel and submit.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private int animationStyle, cancelTextColor, submitTextColor, topBackgroundColor, height;
    private boolean hideProvince, hideCounty;
    private float[] weights = {1, 1, 1};
    private String[] selected = new String[3];
    private OnAddressPickListener listener;
    private NumberPicker provinceView, cityView, countyView;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /**
     * Ignored in this stub; in AndroidPicker it sets the wheels' item text colour, so the
     * NumberPickers keep their default look.
     */
    public void setTextColor(int color) {
    }

    /**
     * Ignored here, unlike AndroidPicker, where it colours the lines around each wheel's selected
     * item.
     */
    public void setDividerColor(int color) {
    }

    /**
     * Ignored here, unlike AndroidPicker, where it colours the line under the cancel and submit
     * bar.
     */
    public void setTopLineColor(int color) {
    }

    /**
     * Ignored here; AndroidPicker uses it for how many items each wheel shows above and below the
     * selected one, while a NumberPicker keeps its own count.
     */
    public void setOffset(int offset) {
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    public void setHideCounty(boolean hide) {
        hideCounty = hide;
    }

    public void setColumnWeight(float province, float city, float county) {
        weights = new float[]{province, city, county};
    }

    public void setSelectedItem(String province, String city, String county) {
        selected = new String[]{province, city, county};
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static int fill(NumberPicker picker, List<? extends Area> areas, String name) {
        String[] names = new String[Math.max(areas.size(), 1)];
        int index = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
            if (names[i].equals(name)) index = i;
        }
        if (areas.isEmpty()) names[0] = "";
        picker.setDisplayedValues(null);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(index);
        return index;
    }

    private void fillCities() {
        List<City> cities = provinces.get(provinceView.getValue()).getCities();
        int city = fill(cityView, cities, selected[1]);
        fill(countyView, cities.isEmpty() ? new ArrayList<County>() : cities.get(city).getCounties(), selected[2]);
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = new TextView(activity), submit = new TextView(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(cancelTextColor);
        submit.setText(android.R.string.ok);
        submit.setTextColor(submitTextColor);
        submit.setGravity(Gravity.END);
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker[] views = {provinceView = new NumberPicker(activity), cityView = new NumberPicker(activity), countyView = new NumberPicker(activity)};
        for (int i = 0; i < 3; i++) {
            wheels.addView(views[i], new LinearLayout.LayoutParams(0, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, weights[i]));
        }
        provinceView.setVisibility(hideProvince ? NumberPicker.GONE : NumberPicker.VISIBLE);
        countyView.setVisibility(hideCounty ? NumberPicker.GONE : NumberPicker.VISIBLE);
        root.addView(wheels);
        fill(provinceView, provinces, selected[0]);
        fillCities();
        provinceView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<City> cities = provinces.get(provinceView.getValue()).getCities();
                fill(countyView, cities.get(newVal).getCounties(), null);
            }
        });
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
                Province province = provinces.get(provinceView.getValue());
                City city = province.getCities().isEmpty() ? null : province.getCities().get(cityView.getValue());
                County county = city == null || city.getCounties().isEmpty() ? null : city.getCounties().get(countyView.getValue());
                if (listener != null) listener.onAddressPicked(province, city, county);
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(animationStyle);
        dialog.show();
    }
}

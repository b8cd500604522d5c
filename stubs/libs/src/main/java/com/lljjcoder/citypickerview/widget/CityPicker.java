/*
 * Stand-in for the city picker library's CityPicker (com.lljjcoder.citypickerview): a dialog with
 * three NumberPickers for province, city and district over a small built-in list, which hands
 * province, city, district and the district code to the OnCityItemClickListener.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Province/city/district picker built through CityPicker.Builder.
 */
public class CityPicker {

    /**
     * Receives province, city, district and district code when the user confirms.
     */
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /**
     * Built-in data: {province, {city, {district, code}...}...}.
     */
    private static final Object[][] DATA = {
            {"北京市", new Object[][]{
                    {"北京市", new String[][]{{"东城区", "110101"}, {"西城区", "110102"},
                            {"朝阳区", "110105"}, {"海淀区", "110108"}}}}},
            {"上海市", new Object[][]{
                    {"上海市", new String[][]{{"黄浦区", "310101"}, {"徐汇区", "310104"},
                            {"浦东新区", "310115"}}}}},
            {"山东省", new Object[][]{
                    {"济南市", new String[][]{{"历下区", "370102"}, {"市中区", "370103"},
                            {"槐荫区", "370104"}}},
                    {"青岛市", new String[][]{{"市南区", "370202"}, {"市北区", "370203"},
                            {"黄岛区", "370211"}, {"崂山区", "370212"}}}}},
            {"广东省", new Object[][]{
                    {"广州市", new String[][]{{"越秀区", "440104"}, {"海珠区", "440105"},
                            {"天河区", "440106"}}},
                    {"深圳市", new String[][]{{"罗湖区", "440303"}, {"福田区", "440304"},
                            {"南山区", "440305"}}}}},
    };

    private final Builder builder;
    private OnCityItemClickListener listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the picker in an AlertDialog built from plain NumberPickers over the small built-in
     * list, unlike the library, which shows its own wheel popup over its full province data.
     */
    public void show() {
        Context context = builder.context;
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        districtPicker = new NumberPicker(context);
        String[] provinces = new String[DATA.length];
        for (int i = 0; i < DATA.length; i++) {
            provinces[i] = (String) DATA[i][0];
        }
        setValues(provincePicker, provinces, builder.province);
        provincePicker.setWrapSelectorWheel(builder.provinceCyclic);
        updateCities(builder.city, builder.district);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDistricts(null);
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(provincePicker, params);
        layout.addView(cityPicker, params);
        if (!builder.onlyShowProvinceAndCity) {
            layout.addView(districtPicker, params);
        }
        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            String[] district = districts()[districtPicker.getValue()];
                            listener.onSelected(provincePicker.getDisplayedValues()[provincePicker.getValue()],
                                    cityPicker.getDisplayedValues()[cityPicker.getValue()],
                                    district[0], district[1]);
                        }
                    }
                })
                .show();
    }

    private Object[][] cities() {
        return (Object[][]) DATA[provincePicker.getValue()][1];
    }

    private String[][] districts() {
        return (String[][]) cities()[cityPicker.getValue()][1];
    }

    private void updateCities(String city, String district) {
        Object[][] cities = cities();
        String[] names = new String[cities.length];
        for (int i = 0; i < cities.length; i++) {
            names[i] = (String) cities[i][0];
        }
        setValues(cityPicker, names, city);
        cityPicker.setWrapSelectorWheel(builder.cityCyclic);
        updateDistricts(district);
    }

    private void updateDistricts(String district) {
        String[][] districts = districts();
        String[] names = new String[districts.length];
        for (int i = 0; i < districts.length; i++) {
            names[i] = districts[i][0];
        }
        setValues(districtPicker, names, district);
        districtPicker.setWrapSelectorWheel(builder.districtCyclic);
    }

    /**
     * Replaces the picker's values and selects the one equal to selected, or the first.
     */
    private static void setValues(NumberPicker picker, String[] values, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(selected)) {
                index = i;
            }
        }
        picker.setValue(index);
    }

    /**
     * Collects the picker settings. Text size, colours, visible item count and padding are
     * accepted for the callers but the plain NumberPickers here keep their default look.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean flag) {
            this.onlyShowProvinceAndCity = flag;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}

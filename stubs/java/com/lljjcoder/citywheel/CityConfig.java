/*
 * Stand-in for the lljjcoder city picker (not served): three lists, province, city and district, from
 * the small cities.json beside CityPickerView; the confirm button reports the three picked.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public final String title;
    public final String confirmText;
    public final String cancelText;
    public final String province;
    public final String city;
    public final String district;
    public final int itemLayout;
    public final int itemTextViewId;

    CityConfig(Builder b) {
        title = b.title;
        confirmText = b.confirmText;
        cancelText = b.cancelText;
        province = b.province;
        city = b.city;
        district = b.district;
        itemLayout = b.itemLayout;
        itemTextViewId = b.itemTextViewId;
    }

    public static class Builder {
        String title = "";
        String confirmText = "确定";
        String cancelText = "取消";
        String province;
        String city;
        String district;
        int itemLayout;
        int itemTextViewId;

        public Builder title(String t) {
            title = t;
            return this;
        }

        /**
         * Like every styling and wheel setter here, this ignores its value and build keeps nothing
         * of it, whereas the library's builder stores such settings for its picker.
         */
        public Builder titleTextSize(int size) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder confirmText(String text) {
            confirmText = text;
            return this;
        }

        public Builder confirmTextSize(int size) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder cancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder cancelTextSize(int size) {
            return this;
        }

        /**
         * The wheel type is dropped, so the picker here always shows province, city and district,
         * while the library shows only the levels the type names.
         */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        public Builder showBackground(boolean show) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder province(String p) {
            province = p;
            return this;
        }

        public Builder city(String c) {
            city = c;
            return this;
        }

        public Builder district(String d) {
            district = d;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            itemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            itemTextViewId = id;
            return this;
        }

        public Builder drawShadows(boolean draw) {
            return this;
        }

        public Builder setLineColor(String color) {
            return this;
        }

        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}

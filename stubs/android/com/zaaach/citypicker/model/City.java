// Stand-in for CityPicker model.City: a city's name, province and area code.
package com.zaaach.citypicker.model;

public class City {
    private final String name, province, code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}

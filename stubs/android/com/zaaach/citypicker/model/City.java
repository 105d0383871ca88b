// Stand-in for CityPicker model.City: a city's name and area code (the province is given, not kept).
package com.zaaach.citypicker.model;

public class City {
    private final String name, code;

    public City(String name, String province, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

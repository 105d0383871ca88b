// Stand-in for JDCityPicker bean.CityBean: a city's id (area code) and name.
package com.lljjcoder.bean;

public class CityBean {
    private final String id, name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

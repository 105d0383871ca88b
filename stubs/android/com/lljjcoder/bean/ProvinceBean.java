// Stand-in for JDCityPicker bean.ProvinceBean: a province's id (area code) and name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String id, name;

    public ProvinceBean(String id, String name) {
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

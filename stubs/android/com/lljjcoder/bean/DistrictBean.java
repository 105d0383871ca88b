// Stand-in for JDCityPicker bean.DistrictBean: a district's id (area code) and name.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id, name;

    public DistrictBean(String id, String name) {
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

// Stand-in for CityPicker model.LocatedCity: the city a location lookup found.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}

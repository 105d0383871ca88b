// Stand-in for CityPicker model.LocateState: states of the location lookup.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int LOCATING = 0, SUCCESS = 1, FAILURE = 2;
}

package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Start hours (HH:00:00) or durations in hours. */
public class TimeBean {

    private List<String> val;

    public List<String> getVal() {
        return val;
    }
}

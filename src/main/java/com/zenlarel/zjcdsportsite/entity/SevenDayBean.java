package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** The next seven dates (yyyy-MM-dd). */
public class SevenDayBean {

    private List<String> val;

    public List<String> getVal() {
        return val;
    }
}

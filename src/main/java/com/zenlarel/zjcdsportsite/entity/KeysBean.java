package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** The user's search history keys. */
public class KeysBean {

    private List<String> val;

    public List<String> getVal() {
        return val;
    }
}

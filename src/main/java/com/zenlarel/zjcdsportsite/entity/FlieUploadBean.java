package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Relative path of an uploaded file, in a one-element list. */
public class FlieUploadBean {

    private List<String> val;

    public List<String> getVal() {
        return val;
    }
}

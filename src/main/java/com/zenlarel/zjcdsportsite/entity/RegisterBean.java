package com.zenlarel.zjcdsportsite.entity;

/** Answer of /user/register: the registered telephone. */
public class RegisterBean {

    private String val;

    public String getVal() {
        return val;
    }
}

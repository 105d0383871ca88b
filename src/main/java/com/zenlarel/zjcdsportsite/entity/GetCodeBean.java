package com.zenlarel.zjcdsportsite.entity;

/** The SMS code of /user/get_sms. */
public class GetCodeBean {

    private String val;

    public String getVal() {
        return val;
    }
}

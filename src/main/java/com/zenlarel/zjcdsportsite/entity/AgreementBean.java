package com.zenlarel.zjcdsportsite.entity;

/** Text of /profile/privacyagreement and /profile/disclaimer. */
public class AgreementBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}

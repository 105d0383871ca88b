/*
 * A response wrapper whose val object carries a single content string; AgreementBean reuses this
 * shape without change.
 */
package com.zenlarel.zjcdsportsite.entity;

/** Text of /profile/about. */
public class AboutusBean {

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

/*
 * Holds a user profile: nickname, telephone, avatar URL and registered-days count, all strings set
 * by reflection during parsing.
 */
package com.zenlarel.zjcdsportsite.entity;

/** The profile of /profile/get_profile. */
public class UserInfoBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        private String nickName;
        private String telephone;
        private String headerIcon;
        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String registerDays;

        public String getNickName() {
            return nickName;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getHeaderIcon() {
            return headerIcon;
        }

        public String getRegisterDays() {
            return registerDays;
        }
    }
}

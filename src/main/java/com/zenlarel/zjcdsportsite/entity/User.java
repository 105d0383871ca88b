/*
 * Plain data holder for a user account, shaped for JSON mapping by Gson. Identity and session
 * values sit in public fields that are read and written directly. The nested ValBean and
 * ProfileBean objects are reached only through their getters and setters.
 */
package com.zenlarel.zjcdsportsite.entity;

import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Each key string's value is the constant's own name.
     */
    public static final String KEY_UID = "KEY_UID";
    public static final  String KEY_TOKEN = "KEY_TOKEN";

    public String id;
    public String headimgurl;
    public String name;
    public String token;
    public String openid;

    /**
     * Unlike the public fields above, val is private and stays null until it is set or filled from
     * JSON.
     */
    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    /**
     * A static nested class, so its instances hold no reference to an enclosing User.
     */
    public static class ValBean {
        private ProfileBean profile;
        private String access;
        private String type;

        public String getAccess() {
            return access;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ProfileBean getProfile() {
            return profile;
        }

        public void setProfile(ProfileBean profile) {
            this.profile = profile;
        }

        public static class ProfileBean {
            /**
             * The registration days count is kept as text, not as a number.
             */
            private String registerDays;
            /**
             * expires and auths are primitive longs, so a value absent from the JSON leaves them
             * at 0 rather than null.
             */
            private long expires;
            private long auths;
            private String headIcon;
            /**
             * Maps the JSON key "name" onto this field; Java code reaches it through getNameX and
             * setNameX.
             */
            @SerializedName("name")
            private String nameX;
            private String nickName;


            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public long getAuths() {
                return auths;
            }

            public void setAuths(long auths) {
                this.auths = auths;
            }

            public long getExpires() {
                return expires;
            }

            public void setExpires(long expires) {
                this.expires = expires;
            }

            public String getHeadIcon() {
                return headIcon;
            }

            public void setHeadIcon(String headIcon) {
                this.headIcon = headIcon;
            }

            public String getRegisterDays() {
                return registerDays;
            }

            public void setRegisterDays(String registerDays) {
                this.registerDays = registerDays;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}

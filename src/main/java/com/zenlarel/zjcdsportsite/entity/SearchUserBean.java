/*
 * Holds the users matched by a name search, each with a numeric id, nickname and avatar URL.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Users found by /global/get_users_by_name. */
public class SearchUserBean {

    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        /**
         * A primitive int, so a missing key reads as 0.
         */
        private int user_id;
        private String nick_name;
        private String header_icon;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_icon() {
            return header_icon;
        }
    }
}

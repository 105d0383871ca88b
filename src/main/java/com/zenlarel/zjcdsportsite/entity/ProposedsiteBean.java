/*
 * Holds a list of venue rows, each with a business id, name, address and image URL, all strings.
 * SitedetaillistBean extends this class unchanged, so any field added here changes both.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Venue rows of /playground/list. */
public class ProposedsiteBean {

    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        private String businessId;
        private String name;
        private String address;
        private String imgUrl;

        public String getBusinessId() {
            return businessId;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}

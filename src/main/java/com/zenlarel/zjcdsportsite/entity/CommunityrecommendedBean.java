/*
 * Holds the list of recommended community posts, each with a content id, title, source name and
 * avatar URL, all strings set by reflection when parsed.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Recommended posts of /community/hots. */
public class CommunityrecommendedBean {

    /**
     * Null, not an empty list, when the key is absent.
     */
    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        private String contentId;
        private String title;
        private String srcName;
        private String headImgUrl;

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }

        public String getSrcName() {
            return srcName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}

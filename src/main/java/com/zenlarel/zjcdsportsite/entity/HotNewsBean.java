/*
 * Holds the hot-article list; each entry carries an id, title, image string and publish-time text,
 * all strings filled by reflection when parsed.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Hot articles of /news/hots. */
public class HotNewsBean {

    /**
     * Null, not empty, when the key is absent.
     */
    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        private String articleId;
        private String articleTitle;
        /**
         * Kept as the raw string received.
         */
        private String imageStr;
        private String publishTimeStr;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getImageStr() {
            return imageStr;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }
    }
}

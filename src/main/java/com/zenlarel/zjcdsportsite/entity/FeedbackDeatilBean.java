/*
 * Holds the user's past feedback entries, each with its text, creation-date text and a list of
 * image objects that wrap one URL each.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** The user's past feedback from /profile/feedback_list. */
public class FeedbackDeatilBean {

    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        private String content;
        /**
         * Kept as the text sent; it is not parsed here.
         */
        private String createDate;
        /**
         * Each image is an object with a url field, not a bare string; the list may be null.
         */
        private List<ImagesBean> images;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}

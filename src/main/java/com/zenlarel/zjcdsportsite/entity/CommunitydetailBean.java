/*
 * Holds the parsed answer for one community post: val carries the post's title, body text, author
 * nickname and avatar URL, and publish-time text, plus a list of comments that each repeat the
 * author fields with their own text and time. There are no setters or constructors, so values can
 * only be set by reflection, as a JSON parser does, and any absent key leaves its field null.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** One post of /community/detail with its comments. */
public class CommunitydetailBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        private String title;
        private String contentTxt;
        private String nickName;
        private String headImgUrl;
        /**
         * pubTimeStr is already-formatted text; nothing here parses or converts it.
         */
        private String pubTimeStr;
        /**
         * Null rather than empty when the key is absent, so check it before iterating.
         */
        private List<CommentsBean> comments;

        public String getTitle() {
            return title;
        }

        public String getContentTxt() {
            return contentTxt;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getPubTimeStr() {
            return pubTimeStr;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean {
            private String nickName;
            private String headImgUrl;
            private String content;
            private String pubTimeStr;

            public String getNickName() {
                return nickName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getContent() {
                return content;
            }

            public String getPubTimeStr() {
                return pubTimeStr;
            }
        }
    }
}

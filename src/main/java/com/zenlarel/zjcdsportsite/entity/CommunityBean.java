/*
 * Parses a response whose val holds two lists for one page: banner image strings and community
 * posts. Every field of a post is a String, including the hit count, and is shown as it arrives.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** One page of a circle from /community/list, with its banner images. */
public class CommunityBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        /**
         * Each banner is a plain string; the bean does not say whether it is a full URL or a
         * relative path.
         */
        private List<String> banners;
        private List<CommunitysBean> communitys;

        public List<String> getBanners() {
            return banners;
        }

        public List<CommunitysBean> getCommunitys() {
            return communitys;
        }

        public static class CommunitysBean {
            /**
             * The id is kept as a String and passed on as is.
             */
            private String contentId;
            private String title;
            private String subtitle;
            private String nickName;
            private String headImgUrl;
            private String channelIconPath;
            private String srcName;
            private String pubTimeStr;
            /**
             * Although it is a count, it comes as a String, so it needs parsing before any
             * arithmetic.
             */
            private String hitsCount;

            public String getContentId() {
                return contentId;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getChannelIconPath() {
                return channelIconPath;
            }

            public String getSrcName() {
                return srcName;
            }

            public String getPubTimeStr() {
                return pubTimeStr;
            }

            public String getHitsCount() {
                return hitsCount;
            }
        }
    }
}

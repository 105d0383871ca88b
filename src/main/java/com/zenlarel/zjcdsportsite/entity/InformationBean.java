/*
 * Groups three independent lists under one val object: match entries in claslis, banner entries
 * and news entries. Each list is stored and returned by reference, with no validation or copying.
 * ClaslisBean carries the text fields of the other match beans plus enrollment fields, but three
 * of its fields are typed Object rather than String. NewsBean matches InforecommendedBean.ValBean
 * plus a subtitle. Every reference starts null and each int starts at 0.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

public class InformationBean {

    /**
     * Null until setVal; check it before reading any of the three lists.
     */
    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    public static class ValBean {
        /**
         * The three lists are set separately, so any of them may be null or empty while the others
         * hold data.
         */
        private List<ClaslisBean> claslis;
        private List<BannersBean> banners;
        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<ClaslisBean> getClaslis() {
            return claslis;
        }

        public void setClaslis(List<ClaslisBean> claslis) {
            this.claslis = claslis;
        }

        /**
         * Has the same fields as AgainstListBean's DetailBean plus banner_url, people_comparison,
         * title and two name fields. It has no common base type with the other match beans, so
         * shared handling must be written per class.
         */
        public static class ClaslisBean {
            /**
             * Typed Object, unlike the String banner_url in ActivitiesmatchListBean.ValBean.
             * Callers must test the runtime type before treating it as text, because a cast to
             * String throws ClassCastException if anything else was stored.
             */
            private Object banner_url;
            private String id;
            private String competitionprogress;
            private String competition_status;
            private String right_img;
            private String right_name;
            private String right_person_count;
            private String left_img;
            private String left_name;
            private String left_person_count;
            private String match_address;
            private String match_time;
            private String match_time_date;
            private String match_time_hour;
            private String middle_score;
            private String match_prize;
            /**
             * Primitive int, so an unset value reads as 0. Its companion is_can_enroll_name is a
             * separate Object field, and nothing keeps the number and the name consistent.
             */
            private int is_can_enroll;
            private Object is_can_enroll_name;
            /**
             * Works the same way as is_can_enroll: an int that defaults to 0, paired with an
             * independently set Object name field.
             */
            private int enroll_status;
            private Object enroll_status_name;
            /**
             * Free text, with no format enforced.
             */
            private String people_comparison;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompetitionprogress() {
                return competitionprogress;
            }

            public void setCompetitionprogress(String competitionprogress) {
                this.competitionprogress = competitionprogress;
            }

            public String getCompetition_status() {
                return competition_status;
            }

            public void setCompetition_status(String competition_status) {
                this.competition_status = competition_status;
            }

            public String getRight_img() {
                return right_img;
            }

            public void setRight_img(String right_img) {
                this.right_img = right_img;
            }

            public String getRight_name() {
                return right_name;
            }

            public void setRight_name(String right_name) {
                this.right_name = right_name;
            }

            public String getRight_person_count() {
                return right_person_count;
            }

            public void setRight_person_count(String right_person_count) {
                this.right_person_count = right_person_count;
            }

            public String getLeft_img() {
                return left_img;
            }

            public void setLeft_img(String left_img) {
                this.left_img = left_img;
            }

            public String getLeft_name() {
                return left_name;
            }

            public void setLeft_name(String left_name) {
                this.left_name = left_name;
            }

            public String getLeft_person_count() {
                return left_person_count;
            }

            public void setLeft_person_count(String left_person_count) {
                this.left_person_count = left_person_count;
            }

            public String getMatch_address() {
                return match_address;
            }

            public void setMatch_address(String match_address) {
                this.match_address = match_address;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public String getMatch_time_date() {
                return match_time_date;
            }

            public void setMatch_time_date(String match_time_date) {
                this.match_time_date = match_time_date;
            }

            public String getMatch_time_hour() {
                return match_time_hour;
            }

            public void setMatch_time_hour(String match_time_hour) {
                this.match_time_hour = match_time_hour;
            }

            public String getMiddle_score() {
                return middle_score;
            }

            public void setMiddle_score(String middle_score) {
                this.middle_score = middle_score;
            }

            public String getMatch_prize() {
                return match_prize;
            }

            public void setMatch_prize(String match_prize) {
                this.match_prize = match_prize;
            }

            public int getIs_can_enroll() {
                return is_can_enroll;
            }

            public void setIs_can_enroll(int is_can_enroll) {
                this.is_can_enroll = is_can_enroll;
            }

            /**
             * Returns whatever object was stored, possibly null, with no conversion to text.
             */
            public Object getIs_can_enroll_name() {
                return is_can_enroll_name;
            }

            /**
             * Accepts any object, since the parameter is untyped, and stores it as is.
             */
            public void setIs_can_enroll_name(Object is_can_enroll_name) {
                this.is_can_enroll_name = is_can_enroll_name;
            }

            public int getEnroll_status() {
                return enroll_status;
            }

            public void setEnroll_status(int enroll_status) {
                this.enroll_status = enroll_status;
            }

            public Object getEnroll_status_name() {
                return enroll_status_name;
            }

            /**
             * Like the other Object setter, this stores any value and never converts it to text.
             */
            public void setEnroll_status_name(Object enroll_status_name) {
                this.enroll_status_name = enroll_status_name;
            }

            public String getPeople_comparison() {
                return people_comparison;
            }

            public void setPeople_comparison(String people_comparison) {
                this.people_comparison = people_comparison;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Takes and returns Object, so any value compiles here. The type difference from the
             * String banner_url in the other bean only shows up when callers read it.
             */
            public Object getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(Object banner_url) {
                this.banner_url = banner_url;
            }
        }

        /**
         * One banner entry made of three text fields. url and link are separate values, and
         * nothing checks that either is well-formed or non-empty.
         */
        public static class BannersBean {
            private String id;
            private String url;
            private String link;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * One news entry. It has the same fields as InforecommendedBean.ValBean plus subtitle, but
         * the two types are unrelated.
         */
        public static class NewsBean {
            private String articleId;
            private String subtitle;
            private String articleTitle;
            /**
             * The view and good counts are kept as text, so callers must parse them before
             * comparing. As text, "100" is less than "20".
             */
            private String articleViewCount;
            private String articleGoodCount;
            private String articleArthurNickname;
            private String tagName;
            /**
             * publishTime and publishTimeStr are independent; setting one leaves the other as it
             * was.
             */
            private String publishTime;
            private String publishTimeStr;
            private String imageStr;
            private String articleContent;
            private String headImgUrl;

            /**
             * subtitle is set independently of articleTitle and stays null unless setSubtitle is
             * called.
             */
            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleViewCount() {
                return articleViewCount;
            }

            public void setArticleViewCount(String articleViewCount) {
                this.articleViewCount = articleViewCount;
            }

            public String getArticleGoodCount() {
                return articleGoodCount;
            }

            public void setArticleGoodCount(String articleGoodCount) {
                this.articleGoodCount = articleGoodCount;
            }

            public String getArticleArthurNickname() {
                return articleArthurNickname;
            }

            public void setArticleArthurNickname(String articleArthurNickname) {
                this.articleArthurNickname = articleArthurNickname;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getPublishTimeStr() {
                return publishTimeStr;
            }

            public void setPublishTimeStr(String publishTimeStr) {
                this.publishTimeStr = publishTimeStr;
            }

            public String getImageStr() {
                return imageStr;
            }

            public void setImageStr(String imageStr) {
                this.imageStr = imageStr;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public void setArticleContent(String articleContent) {
                this.articleContent = articleContent;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }
        }
    }
}

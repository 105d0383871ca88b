/*
 * Wraps a single article record under val, with pass-through accessors and no validation, defaults
 * or copying. The record's fields match InformationBean.NewsBean except that subtitle is absent.
 * The two are unrelated types, so converting between them means copying each field.
 */
package com.zenlarel.zjcdsportsite.entity;

public class InforecommendedBean {

    /**
     * Null until setVal is called; readers must check it before reaching any article field.
     */
    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    public static class ValBean {
        private String articleId;
        private String articleTitle;
        /**
         * The view and good counts are Strings, so comparing or summing them requires parsing. For
         * example, "9" sorts after "10" as text.
         */
        private String articleViewCount;
        private String articleGoodCount;
        private String articleArthurNickname;
        private String tagName;
        /**
         * publishTime and publishTimeStr are stored independently, and setting one never updates
         * the other.
         */
        private String publishTime;
        private String publishTimeStr;
        private String imageStr;
        /**
         * Held exactly as given, with no length limit, trimming or escaping applied here.
         */
        private String articleContent;
        private String headImgUrl;

        /**
         * headImgUrl is plain text; nothing checks that it is a well-formed address.
         */
        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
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
    }
}

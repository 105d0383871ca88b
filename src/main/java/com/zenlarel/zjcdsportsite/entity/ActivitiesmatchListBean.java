/*
 * Holds a list of match entries under a single val property, where each entry is a flat set of
 * text fields with matching getter and setter pairs. No method validates, converts or copies
 * anything: setters store the reference they receive and getters hand that same reference back. A
 * caller that changes the list returned by getVal therefore changes the state held here. Nothing
 * is initialized, so val and every entry field read as null until a setter runs.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

public class ActivitiesmatchListBean {

    /**
     * Starts as null, so callers must handle both a null list and an empty list.
     */
    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Passing null clears the held value.
     */
    public void setVal(List<ValBean> val) {
        this.val = val;
    }

    /**
     * One match entry, made up of two opposing sides (left and right fields) plus shared match
     * data. Every field is a String, including the person counts, the score and the time parts, so
     * no numeric or date checking happens here. A caller that needs arithmetic must parse these
     * itself and handle text that is empty or not a number.
     */
    public static class ValBean {
        private String banner_url;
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
        /**
         * match_time, match_time_date and match_time_hour are separate fields. Nothing here
         * derives one from another or keeps them consistent, so setting one leaves the other two
         * unchanged.
         */
        private String match_time_date;
        private String match_time_hour;
        /**
         * Held as opaque text; this class never splits it into the two sides' values.
         */
        private String middle_score;
        private String match_prize;
        private String people_comparison;
        private String title;

        /**
         * people_comparison and title use the same pass-through accessors as the other fields.
         * Either may stay null even when the other match fields are set.
         */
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

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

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

    }
}

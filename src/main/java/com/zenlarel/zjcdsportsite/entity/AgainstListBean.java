/*
 * Holds one val object that groups a single detail record with a list of battle entries. Each
 * battle carries its own score and type text plus two lists of side entries. Nesting is the only
 * structure: every level is a static nested class with pass-through accessors, no validation and
 * no defaults. Every reference starts null and each int starts at 0, so code walking from val to
 * battle_list to left or right must null-check at each step.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

public class AgainstListBean {

    /**
     * Here val is a single object rather than a list as in ActivitiesmatchListBean, so the two
     * wrappers cannot be read the same way.
     */
    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public void setVal(ValBean val) {
        this.val = val;
    }

    /**
     * Pairs one DetailBean with many BattleListBean entries. The two are set separately, and
     * nothing links a battle back to its detail beyond sitting in the same ValBean.
     */
    public static class ValBean {
        private DetailBean detail;
        /**
         * Kept exactly as set; nothing here sorts, filters or deduplicates battle entries.
         */
        private List<BattleListBean> battle_list;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<BattleListBean> getBattle_list() {
            return battle_list;
        }

        public void setBattle_list(List<BattleListBean> battle_list) {
            this.battle_list = battle_list;
        }

        /**
         * Has the same text fields as ActivitiesmatchListBean.ValBean except banner_url,
         * people_comparison and title, and adds two int fields. It shares no base type with that
         * class, so moving data between them means copying field by field.
         */
        public static class DetailBean {
            /**
             * is_can_enroll and enroll_status are primitive ints, so an unset value reads as 0 and
             * cannot be told apart from an explicit 0. This class defines no meaning for any
             * particular value.
             */
            private int is_can_enroll;
            private int enroll_status;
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
            /**
             * Stored as plain text with no parsing, so a score in any format is accepted.
             */
            private String middle_score;
            private String match_prize;

            public int getIs_can_enroll() {
                return is_can_enroll;
            }

            public void setIs_can_enroll(int is_can_enroll) {
                this.is_can_enroll = is_can_enroll;
            }

            public int getEnroll_status() {
                return enroll_status;
            }

            /**
             * Accepts any int, including negatives, since there is no range check.
             */
            public void setEnroll_status(int enroll_status) {
                this.enroll_status = enroll_status;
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

        /**
         * One battle entry. left and right are separate lists with separate element types, so
         * their sizes need not match, and nothing pairs left[i] with right[i].
         */
        public static class BattleListBean {
            /**
             * middle_clasli_score and middle_clasli_type are both free text; nothing checks their
             * format or relates them to the detail's middle_score.
             */
            private String middle_clasli_score;
            private String middle_clasli_type;
            private List<LeftBean> left;
            private List<RightBean> right;

            public String getMiddle_clasli_score() {
                return middle_clasli_score;
            }

            public void setMiddle_clasli_score(String middle_clasli_score) {
                this.middle_clasli_score = middle_clasli_score;
            }

            public String getMiddle_clasli_type() {
                return middle_clasli_type;
            }

            public void setMiddle_clasli_type(String middle_clasli_type) {
                this.middle_clasli_type = middle_clasli_type;
            }

            public List<LeftBean> getLeft() {
                return left;
            }

            /**
             * Stores the list reference as given. A null list and an empty list are both accepted
             * and remain distinguishable to readers.
             */
            public void setLeft(List<LeftBean> left) {
                this.left = left;
            }

            public List<RightBean> getRight() {
                return right;
            }

            public void setRight(List<RightBean> right) {
                this.right = right;
            }

            /**
             * LeftBean and RightBean have the same shape, an image and a name as text, but they
             * are distinct types. A LeftBean cannot go into the right list without its fields
             * first being copied into a new RightBean.
             */
            public static class LeftBean {
                private String left_clasli_img;
                private String left_clasli_name;

                public String getLeft_clasli_img() {
                    return left_clasli_img;
                }

                public void setLeft_clasli_img(String left_clasli_img) {
                    this.left_clasli_img = left_clasli_img;
                }

                public String getLeft_clasli_name() {
                    return left_clasli_name;
                }

                public void setLeft_clasli_name(String left_clasli_name) {
                    this.left_clasli_name = left_clasli_name;
                }
            }

            /**
             * Mirrors LeftBean field for field. Its prefixed names yield accessors such as
             * getRight_clasli_img, so renaming a field changes the bean property name.
             */
            public static class RightBean {
                private String right_clasli_img;
                private String right_clasli_name;

                public String getRight_clasli_img() {
                    return right_clasli_img;
                }

                public void setRight_clasli_img(String right_clasli_img) {
                    this.right_clasli_img = right_clasli_img;
                }

                public String getRight_clasli_name() {
                    return right_clasli_name;
                }

                public void setRight_clasli_name(String right_clasli_name) {
                    this.right_clasli_name = right_clasli_name;
                }
            }
        }
    }
}

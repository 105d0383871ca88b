/*
 * Parses a response whose val is a list of activity rows. Most fields are Strings shown as they
 * arrive, and the enroll state is the only field a screen can change after parsing. A null val
 * list means the response had none.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** Activity rows of /activity/page and /profile/activity_list. */
public class ActivityinfoListBean {

    private List<ValBean> val;

    public List<ValBean> getVal() {
        return val;
    }

    public static class ValBean {
        /**
         * This id is kept as a String and is passed on unchanged.
         */
        private String huodong_id;
        private String avatar;
        private String start_time_short;
        private String cat_short_name;
        private String address;
        /**
         * Although it is a count, it comes as a String and is shown as text.
         */
        private String count_person;
        private String club_name;
        private String status;
        private String content;
        private String user_name;
        /**
         * The only float field; it is returned as is, with no rounding.
         */
        private float actives;
        /**
         * Kept as an int, separate from the display string in status.
         */
        private int enroll_status;
        private int is_can_enroll;
        private List<TagsBean> tags;

        public String getHuodong_id() {
            return huodong_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStart_time_short() {
            return start_time_short;
        }

        public String getCat_short_name() {
            return cat_short_name;
        }

        public String getAddress() {
            return address;
        }

        public String getCount_person() {
            return count_person;
        }

        public String getClub_name() {
            return club_name;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getUser_name() {
            return user_name;
        }

        public float getActives() {
            return actives;
        }

        public int getEnroll_status() {
            return enroll_status;
        }

        /**
         * This is the only setter, so a screen can update a row it holds in memory without
         * fetching the list again.
         */
        public void setEnroll_status(int enroll_status) {
            this.enroll_status = enroll_status;
        }

        public int getIs_can_enroll() {
            return is_can_enroll;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        /**
         * Each tag carries only a name.
         */
        public static class TagsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

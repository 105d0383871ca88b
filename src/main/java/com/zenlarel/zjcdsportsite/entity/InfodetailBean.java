/*
 * Holds one activity's details: start time, avatar, category short name, address, phone,
 * coordinates, person count, club name, content, enrollment status and tags. With no mapping
 * annotations, a parser that matches by field name reads exactly these underscore names, so
 * renaming a field, even to camelCase, changes which key fills it. Every value except
 * enroll_status is a string, and an absent key leaves null.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** One activity of /activity/detail. */
public class InfodetailBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        private String huodong_id;
        private String start_time;
        private String avatar;
        private String cat_short_name;
        private String address;
        private String phone;
        /**
         * Coordinates are strings; MapUtil's navigation methods take numbers, so they must be
         * parsed first, and parsing null or "" throws.
         */
        private String latitude;
        private String longitude;
        private String count_person;
        private String club_name;
        private String content;
        /**
         * A primitive int, so a missing key reads as 0 and cannot be told apart from a sent 0.
         */
        private int enroll_status;
        private List<TagsBean> tags;

        public String getHuodong_id() {
            return huodong_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCat_short_name() {
            return cat_short_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getCount_person() {
            return count_person;
        }

        public String getClub_name() {
            return club_name;
        }

        public String getContent() {
            return content;
        }

        public int getEnroll_status() {
            return enroll_status;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

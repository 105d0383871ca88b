/*
 * Holds one venue's answer in two parts: data, a list of rows each with an address and string
 * coordinates, and detailed, one object with the telephone, an image URL list and a string per
 * facility or service. Only getters exist, so values are set by reflection during parsing and any
 * missing key stays null. The underscore names are the keys a name-matching parser reads, so
 * renaming one changes which key fills it.
 */
package com.zenlarel.zjcdsportsite.entity;

import java.util.List;

/** One venue of /playground/detail: location rows and details. */
public class PlaygrounddetailBean {

    private ValBean val;

    public ValBean getVal() {
        return val;
    }

    public static class ValBean {
        /**
         * May be null or empty; code that reads a single location must check before taking element
         * 0.
         */
        private List<DataBean> data;
        private DetailedBean detailed;

        public List<DataBean> getData() {
            return data;
        }

        public DetailedBean getDetailed() {
            return detailed;
        }

        public static class DataBean {
            private String address;
            /**
             * Coordinates are strings and must be parsed before use with MapUtil's Double
             * parameters; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on "".
             */
            private String latitude;
            private String longitude;

            public String getAddress() {
                return address;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        public static class DetailedBean {
            private String telephone;
            /**
             * Plain URL strings; null when absent, not empty.
             */
            private List<String> imgs;
            /**
             * Each facility field is free text as received; nothing here turns it into a flag.
             */
            private String floor_board;
            private String bus_pass;
            private String lamplight;
            private String resting_area;
            private String equipment_maintenance;
            private String equipment_rental;
            private String more_services;
            private String venue_sale;
            private String bath_facilities;
            private String invoice;
            private String park;

            public String getTelephone() {
                return telephone;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getFloor_board() {
                return floor_board;
            }

            public String getBus_pass() {
                return bus_pass;
            }

            public String getLamplight() {
                return lamplight;
            }

            public String getResting_area() {
                return resting_area;
            }

            public String getEquipment_maintenance() {
                return equipment_maintenance;
            }

            public String getEquipment_rental() {
                return equipment_rental;
            }

            public String getMore_services() {
                return more_services;
            }

            public String getVenue_sale() {
                return venue_sale;
            }

            public String getBath_facilities() {
                return bath_facilities;
            }

            public String getInvoice() {
                return invoice;
            }

            public String getPark() {
                return park;
            }
        }
    }
}

/*
 * Holds the detail reply for one flight experience as private fields with getters only. Nothing in
 * the class assigns them, so each field stays null unless something, such as a JSON parser, sets
 * it reflectively. The package prices and the aircraft model are nested objects, and each is null
 * when its object is absent. Every value, prices included, is kept as a String, so callers parse
 * or format it themselves.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of a flight experience detail: the fields sit next to result.
 */
public class FlightExperienceDetailBean {
    /**
     * Reply status; the detail fields are its siblings, not wrapped in a data object.
     */
    private String result;
    private String city;
    private String title;
    private String sold;
    private String phone;
    private String address;
    private String attractions;
    /**
     * price, origPrice and teamPrice are three separate strings; nothing here compares or converts
     * them.
     */
    private String price;
    private String remarks;
    private String company;
    private String origPrice;
    /**
     * Stays null when the reply has no packagePrice object, so reading any package price needs a
     * null check first.
     */
    private PackagePriceBean packagePrice;
    private String teamPrice;
    private PlaneModelBean planeModel;
    /**
     * image, image2 and image3 are fixed slots rather than a list, so a fourth image would need a
     * new field and getter.
     */
    private String image;
    private String image2;
    private String image3;
    private String precautions;
    private String collectionState;

    public String getResult() {
        return result;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public String getSold() {
        return sold;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAttractions() {
        return attractions;
    }

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCompany() {
        return company;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public PackagePriceBean getPackagePrice() {
        return packagePrice;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public PlaneModelBean getPlaneModel() {
        return planeModel;
    }

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getPrecautions() {
        return precautions;
    }

    public String getCollectionState() {
        return collectionState;
    }

    /**
     * Prices of the packages for 2 to 6 people.
     */
    public static class PackagePriceBean {
        /**
         * One field per party size from 2 through 6; there is no lookup by number, so a caller
         * picks the getter that matches the size.
         */
        private String packagePrice2;
        private String packagePrice3;
        private String packagePrice4;
        private String packagePrice5;
        private String packagePrice6;

        public String getPackagePrice2() {
            return packagePrice2;
        }

        public String getPackagePrice3() {
            return packagePrice3;
        }

        public String getPackagePrice4() {
            return packagePrice4;
        }

        public String getPackagePrice5() {
            return packagePrice5;
        }

        public String getPackagePrice6() {
            return packagePrice6;
        }
    }

    /**
     * Aircraft model of an experience: name, seats and maker.
     */
    public static class PlaneModelBean {
        private String modelName;
        /**
         * Seat count kept as a String, not a number.
         */
        private String seat;
        private String manufacturer;

        public String getModelName() {
            return modelName;
        }

        public String getSeat() {
            return seat;
        }

        public String getManufacturer() {
            return manufacturer;
        }
    }
}

/*
 * Holds an aircraft lease detail reply with all fields filled by name from JSON keys. Getters are
 * the only access, and any key the server omits leaves its field null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of an aircraft lease detail: the fields sit next to result.
 */
public class AircraftLeaseDetailBean {
    private String result;
    private String title;
    private String remarks;
    private String brand;
    /**
     * The contact name and contactNumber are separate keys, so either one can be present without
     * the other.
     */
    private String contact;
    private String model;
    private String contactNumber;
    private String address;
    /**
     * Up to three pictures, one per field; a missing key gives null, not an empty string.
     */
    private String image;
    private String image2;
    private String image3;
    /**
     * The collection state is a raw string; this class gives it no default.
     */
    private String collectionState;

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getBrand() {
        return brand;
    }

    public String getContact() {
        return contact;
    }

    public String getModel() {
        return model;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress() {
        return address;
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

    public String getCollectionState() {
        return collectionState;
    }
}

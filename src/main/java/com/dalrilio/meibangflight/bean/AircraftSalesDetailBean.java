/*
 * Holds an aircraft-for-sale detail reply in a flat shape, with every field a string filled by
 * name from JSON. Fields whose keys are missing stay null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of an aircraft-for-sale detail: the fields sit next to result.
 */
public class AircraftSalesDetailBean {
    private String result;
    private String title;
    private String remarks;
    /**
     * The sale status is raw text; this class does not restrict its values.
     */
    private String status;
    private String brand;
    private String model;
    private String contactNumber;
    /**
     * The price is text as sent, so parse it before comparing or calculating.
     */
    private String price;
    private String origin;
    /**
     * Up to three pictures, each one possibly null.
     */
    private String image;
    private String image2;
    private String image3;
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

    public String getStatus() {
        return status;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin() {
        return origin;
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

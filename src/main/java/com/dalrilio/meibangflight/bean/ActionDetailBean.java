/*
 * Holds an activity detail reply whose fields are filled by name from JSON. The three image fields
 * give up to three pictures, and any missing key leaves its field null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of an activity detail: the fields sit next to result.
 */
public class ActionDetailBean {
    private String result;
    private String title;
    private String time;
    private String remarks;
    /**
     * Number and price stay as the text sent, so parse them before calculating.
     */
    private String number;
    private String price;
    /**
     * No default is set here, so this is null when the key is absent.
     */
    private String collectionState;
    private String image;
    private String image2;
    private String image3;

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getCollectionState() {
        return collectionState;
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
}

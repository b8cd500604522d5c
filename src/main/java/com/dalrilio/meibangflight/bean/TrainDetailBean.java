/*
 * Maps one training course's detail. Unlike the list replies it has no data wrapper, so every
 * field is read straight off the top level beside result. All values are strings filled by
 * reflection and read through getters.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Flat reply of a training course detail: the fields sit next to result.
 */
public class TrainDetailBean {
    private String result;
    private String title;
    private String remarks;
    private String brand;
    private String model;
    private String contactNumber;
    /**
     * time, price and amount are strings as sent, so any sum or comparison needs parsing first.
     */
    private String time;
    private String price;
    private String amount;
    private String image;
    private String image2;
    private String image3;
    private String trainProcess;
    /**
     * collectionState is a string state, not a boolean, and the reply decides its values.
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

    public String getModel() {
        return model;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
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

    public String getTrainProcess() {
        return trainProcess;
    }

    public String getCollectionState() {
        return collectionState;
    }
}

/*
 * Request body that callers fill through setters and that the JSON converter writes out by field
 * name, so a renamed field changes the key sent. Any field left unset stays null, and a default
 * Gson instance, as built by GsonConverterFactory.create(), leaves null fields out of the JSON.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for adding or editing a passenger.
 */
public class AddPersonIn {
    private String name;
    private String cardNumber;
    private String cardType;
    private String personType;
    /**
     * The weight travels as a string, not a number, so its format is whatever the caller puts in.
     */
    private String personWeight;
    private String phone;
    private String orderId;
    /**
     * Sent next to orderId and userId in the same flat body.
     */
    private String passengerId;
    private String userId;

    public void setName(String name) {
        this.name = name;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

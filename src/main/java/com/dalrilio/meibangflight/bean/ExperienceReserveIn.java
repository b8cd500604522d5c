/*
 * Booking request body that callers fill through setters. The converter writes the field names as
 * keys, so pIds and eId go out under those exact names even though their setters are named setpIds
 * and seteId. Any field left unset stays null and a default Gson instance drops it.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for booking a flight experience.
 */
public class ExperienceReserveIn {
    private String packageType;
    /**
     * The amount is sent as text, so the caller decides its format.
     */
    private String amount;
    /**
     * This key matches the couponUserId that CouponBean.DataBean carries.
     */
    private String couponUserId;
    private String appointment;
    private String tickets;
    private String time;
    private String contactNumber;
    /**
     * Several passenger ids travel in one string; this class sets no format for joining them.
     */
    private String pIds;
    private String eId;
    /**
     * Sent as a separate key next to appointment, with both as plain strings.
     */
    private String appointment2;
    private String title;
    private String brand;
    private String userId;

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setpIds(String pIds) {
        this.pIds = pIds;
    }

    public void seteId(String eId) {
        this.eId = eId;
    }

    public void setAppointment2(String appointment2) {
        this.appointment2 = appointment2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

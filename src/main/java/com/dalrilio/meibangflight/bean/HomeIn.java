/*
 * Serves as one shared request body: a caller creates an instance, sets the fields its call uses
 * and hands it on to be serialized. The class has setters but no getters, so its values can only
 * be read reflectively by whatever turns it into the request. Fields never set stay null. Values
 * persist until overwritten, so reusing one instance for a second call would carry over anything
 * set for the first.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Common request body; each call sets only the fields it needs.
 */
public class HomeIn {
    /**
     * Every field here is a String except couponIds; nothing in the class checks format, range or
     * emptiness. If the body is serialized by field name, renaming a field changes the key that is
     * sent.
     */
    private String pageNo;
    private String repairType;
    private String model;
    private String regNumber;
    private String time;
    private String brand;
    private String description;
    private String contact;
    private String contactNumber;
    private String contactAddress;
    private String productionDate;
    private String remarks;
    private String orderId;
    /**
     * amount and total are independent strings; nothing here checks that they agree or that either
     * is numeric.
     */
    private String amount;
    private String payType;
    /**
     * payPassword and payPasswordRe are stored side by side; this class never compares them, so a
     * mismatch passes through unchanged.
     */
    private String payPassword;
    private String total;
    private String type;
    private String appNo;
    private String passengerId;
    private String nickname;
    private String userId;
    private String showId;
    private String state;
    /**
     * The only non-String field: a list of ids rather than one value.
     */
    private List<String> couponIds;
    private String hotFlag;
    private String status;
    private String loginAccount;
    /**
     * Separate from loginAccount; both can be set on the same body.
     */
    private String oldLoginAccount;
    private String code;
    private String appraiseLevel;
    private String appraiseContent;
    private String trainId;
    private String contactIdCard;
    private String userName;
    private String content;
    private String loginPassword;
    private String openId;
    /**
     * Numbered pairs such as appointment and appointment2, or leaseType and leaseType2, are
     * independent fields with no link in code between them.
     */
    private String appointment;
    private String appointment2;
    private String businessUse;
    private String area;
    private String payPasswordRe;
    private String icon;
    private String startLocation;
    private String endLocation;
    private String pilot;
    private String passengerNum;
    /**
     * Like the pay password pair, loginPassword and loginPasswordRe are never compared here.
     */
    private String loginPasswordRe;
    private String invitationCode;
    private String engineModel;
    private String planeAge;
    private String planeOrigin;
    private String leaseType;
    private String leaseType2;
    private String collectionId;
    private String activityId;
    private String aircraftLeaseId;
    private String tokenId;
    /**
     * The field is eId and its setter is seteId; the setter only assigns, so its spelling does not
     * affect a key taken from the field name.
     */
    private String eId;
    private String leaseId;
    /**
     * Set like any other field; nothing here reads or compares it.
     */
    private String curVerNo;
    private String newsType;
    private String aircraftSalesId;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Stores the caller's list itself, not a copy, so changing that list after this call changes
     * what this body holds.
     */
    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setOldLoginAccount(String oldLoginAccount) {
        this.oldLoginAccount = oldLoginAccount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAppraiseLevel(String appraiseLevel) {
        this.appraiseLevel = appraiseLevel;
    }

    public void setAppraiseContent(String appraiseContent) {
        this.appraiseContent = appraiseContent;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setContactIdCard(String contactIdCard) {
        this.contactIdCard = contactIdCard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setAppointment2(String appointment2) {
        this.appointment2 = appointment2;
    }

    public void setBusinessUse(String businessUse) {
        this.businessUse = businessUse;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPayPasswordRe(String payPasswordRe) {
        this.payPasswordRe = payPasswordRe;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setPilot(String pilot) {
        this.pilot = pilot;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setLoginPasswordRe(String loginPasswordRe) {
        this.loginPasswordRe = loginPasswordRe;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public void setPlaneAge(String planeAge) {
        this.planeAge = planeAge;
    }

    public void setPlaneOrigin(String planeOrigin) {
        this.planeOrigin = planeOrigin;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public void setLeaseType2(String leaseType2) {
        this.leaseType2 = leaseType2;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAircraftLeaseId(String aircraftLeaseId) {
        this.aircraftLeaseId = aircraftLeaseId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Plain assignment that keeps the lowercase e of the field.
     */
    public void seteId(String eId) {
        this.eId = eId;
    }

    public void setLeaseId(String leaseId) {
        this.leaseId = leaseId;
    }

    public void setCurVerNo(String curVerNo) {
        this.curVerNo = curVerNo;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setAircraftSalesId(String aircraftSalesId) {
        this.aircraftSalesId = aircraftSalesId;
    }
}

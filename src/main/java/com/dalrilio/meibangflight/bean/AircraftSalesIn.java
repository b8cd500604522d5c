/*
 * Request body filled through setters and written out by field name. The same type carries list
 * filters and a detail id, and any field left null is omitted by a default Gson instance.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for the aircraft sales list and detail calls.
 */
public class AircraftSalesIn {
    private String userId;
    private String hotFlag;
    private String brand;
    private String origin;
    /**
     * The page number is sent as a string, so callers convert their counter before setting it.
     */
    private String pageNo;
    private String sort;
    /**
     * Set for a detail request; it has the same String form as
     * AircraftSalesBean.DataBean.getAircraftSalesId.
     */
    private String aircraftSalesId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setAircraftSalesId(String aircraftSalesId) {
        this.aircraftSalesId = aircraftSalesId;
    }
}

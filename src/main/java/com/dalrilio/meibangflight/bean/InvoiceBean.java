/*
 * Collects invoice values through setters only, with no getters, so they leave the object only
 * through reflective serialization; unset fields stay null.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for applying for an invoice.
 */
public class InvoiceBean {
    private String invoiceType;
    private String taxNumber;
    private String invoice;
    private String content;
    /**
     * A String; nothing here checks that it is numeric or positive.
     */
    private String amount;
    private String contact;
    /**
     * Named contactNum, while HomeIn uses contactNumber, so the two bodies carry different keys if
     * serialized by field name.
     */
    private String contactNum;
    private String contactAddress;
    private String detailAddress;
    private String remarks;
    private String userId;

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

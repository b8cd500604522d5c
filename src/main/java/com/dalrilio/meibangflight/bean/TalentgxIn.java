/*
 * Request body for a job post, built through setters only and sent by serializing its fields. The
 * field names are the keys when Gson serializes it, as the screens do with HomeIn, so renaming one
 * changes the request; unset fields stay null, and Gson leaves them out by default.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for posting a job.
 */
public class TalentgxIn {
    /**
     * Unlike TalentIn there is no talentId, so this body carries only the post's content.
     */
    private String type;
    private String title;
    private String pay;
    private String company;
    private String contact;
    private String contactNum;
    private String address;
    private String education;
    private String investment;
    private String skill;
    private String experience;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}

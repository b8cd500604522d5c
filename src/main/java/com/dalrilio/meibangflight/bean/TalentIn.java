/*
 * Request body for a talent post, built through setters only and sent by serializing its fields.
 * When Gson serializes it, as the screens do with HomeIn, the field names become the JSON keys and
 * null fields are left out, so an unset field is absent rather than empty.
 */
package com.dalrilio.meibangflight.bean;

/**
 * Request body for posting a talent.
 */
public class TalentIn {
    private String talentId;
    private String type;
    private String address;
    private String contact;
    private String contactNum;
    private String sex;
    private String skill;
    private String experience;

    public void setTalentId(String talentId) {
        this.talentId = talentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}

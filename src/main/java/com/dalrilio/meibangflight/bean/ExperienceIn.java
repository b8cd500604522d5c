package com.dalrilio.meibangflight.bean;

/**
 * Request body for a flight experience detail.
 */
public class ExperienceIn {
    private String userId;
    private int experienceId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }
}

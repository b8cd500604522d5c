package com.dalrilio.meibangflight.bean;

/**
 * Name and flag of a local grid or footprint row; never sent to the server.
 */
public class TestInfo {
    private String name;
    private boolean type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}

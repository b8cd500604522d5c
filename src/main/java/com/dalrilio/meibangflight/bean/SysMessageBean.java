/*
 * Maps the system message reply: result and a list of messages under data, with no message field
 * at the top. Each message's url, title, content and updateTime are strings filled by reflection
 * and read through getters, so absent keys leave null.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing system messages: result and a data list.
 */
public class SysMessageBean {
    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One system message.
     */
    public static class DataBean {
        private String url;
        private String title;
        private String content;
        private String updateTime;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}

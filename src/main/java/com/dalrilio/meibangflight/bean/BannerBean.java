package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of jUser/bannerlist: result, the banner list in data and the ad list in adColumn.
 */
public class BannerBean {
    private String result;
    private List<DataBean> data;
    private List<AdColumnBean> adColumn;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<AdColumnBean> getAdColumn() {
        return adColumn;
    }

    /**
     * One banner: image, text and the page it opens.
     */
    public static class DataBean {
        private String image;
        private String target;
        private String content;

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One ad entry: image, text and the page it opens.
     */
    public static class AdColumnBean extends DataBean {
    }
}

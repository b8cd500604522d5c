package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Flat reply of getCommunity: shows and three news lists next to result.
 */
public class CommunityBean {
    private String result;
    private List<ShowBean> show;
    private List<News1Bean> news1;
    private List<News2Bean> news2;
    private List<News3Bean> news3;

    public String getResult() {
        return result;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public List<News1Bean> getNews1() {
        return news1;
    }

    public List<News2Bean> getNews2() {
        return news2;
    }

    public List<News3Bean> getNews3() {
        return news3;
    }

    /**
     * One circle post shown on the community page.
     */
    public static class ShowBean {
        private String content;
        private String userName;
        private String createTime;
        private String zanNum;
        private List<String> image;
        private String zanState;
        private String userIcon;

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getZanNum() {
            return zanNum;
        }

        public List<String> getImage() {
            return image;
        }

        public String getZanState() {
            return zanState;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }

    /**
     * One news row of the first community news list.
     */
    public static class News1Bean extends NewsBean.DataBean {
    }

    /**
     * One news row of the second community news list.
     */
    public static class News2Bean extends News1Bean {
    }

    /**
     * One news row of the third community news list.
     */
    public static class News3Bean extends News1Bean {
    }
}

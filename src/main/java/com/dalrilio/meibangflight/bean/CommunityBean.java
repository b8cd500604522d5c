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
    public static class News1Bean {
        private String newsId;
        private String title;
        private String content;
        private String url;
        private String type;
        private String photo;
        private String collectionState;
        private String collectNum;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public String getCollectNum() {
            return collectNum;
        }
    }

    /**
     * One news row of the second community news list.
     */
    public static class News2Bean {
        private String newsId;
        private String title;
        private String content;
        private String url;
        private String type;
        private String photo;
        private String collectionState;
        private String collectNum;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public String getCollectNum() {
            return collectNum;
        }
    }

    /**
     * One news row of the third community news list.
     */
    public static class News3Bean {
        private String newsId;
        private String title;
        private String content;
        private String url;
        private String type;
        private String photo;
        private String collectionState;
        private String collectNum;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCollectionState() {
            return collectionState;
        }

        public String getCollectNum() {
            return collectNum;
        }
    }
}

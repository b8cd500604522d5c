/*
 * Maps the circle post list, with result and message at the top and one row per post under data,
 * each post carrying its image urls and its comments nested inside. All values, counts and states
 * included, are strings filled by reflection from the reply keys and only read through getters, so
 * absent keys leave null.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply listing circle posts: result, message and a data list.
 */
public class ShowAllListBean {
    private String result;
    private String message;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One circle post with its images and comments.
     */
    public static class DataBean {
        private String showId;
        private String userName;
        private String content;
        private String createTime;
        /**
         * zanNum is a string, so a count must be parsed before any arithmetic, and zanState is a
         * string flag whose values the reply decides.
         */
        private String zanNum;
        private String zanState;
        /**
         * Comments arrive inside their post, so showing them needs no second call; a post without
         * the key gives null, not an empty list.
         */
        private List<CommentBean> comment;
        private List<String> images;
        private String userIcon;
        private String userId;
        private String zanPerson;

        public String getShowId() {
            return showId;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getZanNum() {
            return zanNum;
        }

        public String getZanState() {
            return zanState;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<String> getImages() {
            return images;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserId() {
            return userId;
        }

        public String getZanPerson() {
            return zanPerson;
        }

        /**
         * One comment on a circle post.
         */
        public static class CommentBean {
            /**
             * The comment keys carry a c prefix, so they stay distinct from the post's own
             * userName and userId keys.
             */
            private String cuserName;
            private String ccontent;
            private String cid;
            private String cuserId;

            public String getCuserName() {
                return cuserName;
            }

            public String getCcontent() {
                return ccontent;
            }

            public String getCid() {
                return cid;
            }

            public String getCuserId() {
                return cuserId;
            }
        }
    }
}

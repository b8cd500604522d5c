package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Reply of flightQA: result and a list of questions with answers.
 */
public class FlightQABean {
    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One question and its answer.
     */
    public static class DataBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}

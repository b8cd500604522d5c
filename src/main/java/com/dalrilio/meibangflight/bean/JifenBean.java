package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Flat reply of the balance and points history lists next to result.
 */
public class JifenBean {
    private String result;
    private List<BalanceDetailBean> balanceDetail;
    private List<IntegralDetailBean> integralDetail;

    public String getResult() {
        return result;
    }

    public List<BalanceDetailBean> getBalanceDetail() {
        return balanceDetail;
    }

    public List<IntegralDetailBean> getIntegralDetail() {
        return integralDetail;
    }

    /**
     * One balance history row; type is the int kind of change.
     */
    public static class BalanceDetailBean {
        private int type;
        private String balanceDetail;
        private String createTime;
        private String integralDetail;

        public int getType() {
            return type;
        }

        public String getBalanceDetail() {
            return balanceDetail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIntegralDetail() {
            return integralDetail;
        }
    }

    /**
     * One points history row; type is the int kind of change.
     */
    public static class IntegralDetailBean extends BalanceDetailBean {
    }
}

/*
 * Maps the getService reply, where the three lists sit at the top level beside result instead of
 * under data. The row types reuse other beans: hot sales take the aircraft-for-sale row and
 * training takes the home page training row, so those replies share field names.
 */
package com.dalrilio.meibangflight.bean;

import java.util.List;

/**
 * Flat reply of getService: hot sales, business and training lists next to result.
 */
public class ServiceBean {
    private String result;
    private List<HotSalesBean> hotSales;
    private List<BusinessListBean> businessList;
    private List<TrainBean> train;

    public String getResult() {
        return result;
    }

    public List<HotSalesBean> getHotSales() {
        return hotSales;
    }

    public List<BusinessListBean> getBusinessList() {
        return businessList;
    }

    public List<TrainBean> getTrain() {
        return train;
    }

    /**
     * One hot aircraft-for-sale row.
     */
    public static class HotSalesBean extends AircraftSalesBean.DataBean {
    }

    /**
     * One business service row.
     */
    public static class BusinessListBean {
        /**
         * Each business row holds only brand, model, type and one image; any list absent from the
         * reply is null, not empty.
         */
        private String brand;
        private String model;
        private String businessType;
        private String image;

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One training course row.
     */
    public static class TrainBean extends HomeOutBean.TrainBean {
    }
}

/*
 * Payment order as the server answers it: order number, pay time, fee as a double, signature and
 * the nested WeChat pay request. The request fields are public strings so they can be read
 * directly, and toString turns them back into JSON.
 */
package com.weltenor.xxapp.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class RewardBean {
    private String orderNum;
    private String payTime;
    private double onlineFee;
    private String sign;
    private UnifiedorderBean unifiedorder;

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getOnlineFee() {
        return onlineFee;
    }

    public String getSign() {
        return sign;
    }

    public UnifiedorderBean getUnifiedorder() {
        return unifiedorder;
    }

    // WeChat pay request; toString() is the same JSON that Gson writes for it.
    public static class UnifiedorderBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * Java cannot name a field package, so this annotation makes Gson read and write the field
         * under that key.
         */
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;

        @Override
        public String toString() {
            // Builds a new Gson on each call; fields that are null are left out, since Gson skips
            // nulls by default.
            return new Gson().toJson(this);
        }
    }
}

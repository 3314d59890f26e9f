/*
 * Holds one page of water-card recharge records and a separate total, on top of the inherited
 * result fields; the class only stores what is set.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 水卡充值记录分页结果
 */
public class CardRechargeRecordBean extends BaseResultBean {

    /**
     * Set on its own, so nothing here keeps it equal to data.size(); callers must not derive one
     * from the other.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One recharge record. Its time and amount are kept as text, so any formatting or numeric
     * parsing is left to the caller.
     */
    public static class DataBean {

        /**
         * type and syncStatus are raw ints whose codes are not defined in this class; both read 0
         * when unset.
         */
        private int type;
        private int syncStatus;
        private String payTime;
        private String recharge;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSyncStatus() {
            return syncStatus;
        }

        public void setSyncStatus(int syncStatus) {
            this.syncStatus = syncStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }
    }
}

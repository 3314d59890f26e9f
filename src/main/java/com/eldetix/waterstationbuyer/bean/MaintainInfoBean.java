/*
 * Holds one repair order under data, on top of the inherited result fields. The order carries id
 * and number, a status code with its description, a reminder flag, the apply and reservation times
 * as text, and a description.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 待确认的报修单
 */
public class MaintainInfoBean extends BaseResultBean {

    /**
     * A single object, not a list; null when no order was set, so check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * repairId is the numeric id; repairNo is the separate order number kept as text.
         */
        private int repairId;
        private String repairNo;
        /**
         * Raw code; hpStatusDesc holds its text, and nothing here keeps the two in step.
         */
        private int hpStatus;
        private String hpStatusDesc;
        /**
         * An int flag, not a boolean; it reads 0 when unset.
         */
        private int isRemind;
        /**
         * Both times are kept as text; parsing or formatting is left to the caller.
         */
        private String applyAt;
        private String description;
        private String reservationServiceAt;

        public int getRepairId() {
            return repairId;
        }

        public void setRepairId(int repairId) {
            this.repairId = repairId;
        }

        public String getRepairNo() {
            return repairNo;
        }

        public void setRepairNo(String repairNo) {
            this.repairNo = repairNo;
        }

        public int getHpStatus() {
            return hpStatus;
        }

        public void setHpStatus(int hpStatus) {
            this.hpStatus = hpStatus;
        }

        public String getHpStatusDesc() {
            return hpStatusDesc;
        }

        public void setHpStatusDesc(String hpStatusDesc) {
            this.hpStatusDesc = hpStatusDesc;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public String getApplyAt() {
            return applyAt;
        }

        public void setApplyAt(String applyAt) {
            this.applyAt = applyAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReservationServiceAt() {
            return reservationServiceAt;
        }

        public void setReservationServiceAt(String reservationServiceAt) {
            this.reservationServiceAt = reservationServiceAt;
        }
    }
}

/*
 * Holds one page of repair records as a result bean: total is a count reported alongside the page,
 * and data lists the DataBean entries. Each entry carries ids, two status codes with a text for
 * the second one, a remind flag and several time values kept as strings.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 报修记录分页结果
 */
public class RepairRecordBean extends BaseResultBean {

    /**
     * total is separate from data.size(), so a list can hold fewer items than total when only one
     * page has been loaded.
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

    public static class DataBean {

        /**
         * repairId is the int key and repairNo is a separate string number; both are stored as
         * received.
         */
        private int repairId;
        private String repairNo;
        /**
         * status and hpStatus are independent int codes. Only hpStatus comes with its own text,
         * hpStatusDesc, so display code can show that text without mapping the code itself.
         */
        private int status;
        private int hpStatus;
        private String hpStatusDesc;
        /**
         * isRemind is an int flag rather than a boolean, so callers compare it to a number.
         */
        private int isRemind;
        /**
         * The time fields are strings, not parsed dates, so any formatting or comparison is left
         * to callers.
         */
        private String applyAt;
        private String description;
        private String reservationServiceAt;
        private String complatedAt;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getComplatedAt() {
            return complatedAt;
        }

        public void setComplatedAt(String complatedAt) {
            this.complatedAt = complatedAt;
        }
    }
}

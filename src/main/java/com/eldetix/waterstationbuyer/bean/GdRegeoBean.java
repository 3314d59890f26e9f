/*
 * Holds a reverse-geocoding reply in three nested levels. At the top is a status and info text.
 * Below it is a regeocode block with the formatted address, the address parts and nearby points of
 * interest. Every level is a plain holder, so a caller must check status first and then null-check
 * each block before going deeper.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 高德逆地理编码接口的结果；status 为 "1" 时成功
 */
public class GdRegeoBean {

    /**
     * Text, not a number or boolean, so compare with equals against "1"; null when never set.
     */
    private String status;
    private String info;
    /**
     * Nothing here keeps this consistent with status, so read it only after checking status and
     * still guard against null.
     */
    private RegeocodeBean regeocode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public static class RegeocodeBean {

        /**
         * The underscore in the name is part of the accessor names getFormatted_address and
         * setFormatted_address.
         */
        private String formatted_address;
        /**
         * The address split into province, city, district and township strings.
         */
        private AddressComponentBean addressComponent;
        /**
         * Nearby points in list order; may be null or empty.
         */
        private List<PoisBean> pois;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public void setPois(List<PoisBean> pois) {
            this.pois = pois;
        }

        /**
         * Four administrative levels, each a plain string that may be null.
         */
        public static class AddressComponentBean {

            private String province;
            private String city;
            private String district;
            private String township;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getTownship() {
                return township;
            }

            public void setTownship(String township) {
                this.township = township;
            }
        }

        /**
         * One nearby point: id, name, address and distance.
         */
        public static class PoisBean {

            private String id;
            private String name;
            private String address;
            /**
             * Distance is text, so sorting or comparing by distance requires parsing by the
             * caller.
             */
            private String distance;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }
    }
}

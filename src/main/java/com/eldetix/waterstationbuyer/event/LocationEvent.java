/*
 * Immutable carrier of a location fix. Longitude, latitude and address are kept as the strings
 * passed in, with no parsing or range check, so receivers must convert the coordinates themselves.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * 定位结果事件（粘性）：经纬度和地址
 */
public class LocationEvent {

    private String longitude;
    private String latitude;
    private String address;

    public LocationEvent(String longitude, String latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}

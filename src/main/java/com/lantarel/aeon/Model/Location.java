/*
 * Mutable holder for a latitude, a longitude and a sitio, all kept as strings, built empty or with
 * all three values.
 */
package com.lantarel.aeon.Model;

public class Location {

    /**
     * Coordinates are strings, not numbers, so no range check applies and callers must parse them
     * before doing any arithmetic.
     */
    private String latitude;
    private String longitude;
    private String sitio;

    public Location() {

    }

    public  Location(String latitude, String longitude, String sitio) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.sitio = sitio;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSitio() {
        return sitio;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSitio(String sitio) {
        this.sitio = sitio;
    }
}

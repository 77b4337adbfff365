/*
 * A single display-ready address string, filled by the database mapper through the no-argument
 * constructor and setter.
 */
package com.lantarel.aeon.Model;

public class Address {

    private String fullAddress;

    public Address() {

    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}

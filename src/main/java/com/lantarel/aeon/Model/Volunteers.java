/*
 * A bean for a volunteer record, mapped from the database through the no-argument constructor and
 * setters. It has no uid field, because the id is the record's key rather than a stored child.
 */
package com.lantarel.aeon.Model;

import java.util.List;

/**
 * One volunteer, keyed by uid. assignedPatients holds the ids of the patients in their care.
 */
public class Volunteers {

    private String firstName;
    private String lastName;
    private Address address;
    private String image;
    /**
     * Null when the stored record has no such child, since the mapper leaves missing fields at
     * their default.
     */
    private List<String> assignedPatients;

    public Volunteers() {

    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Address getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public List<String> getAssignedPatients() {
        return assignedPatients;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAssignedPatients(List<String> assignedPatients) {
        this.assignedPatients = assignedPatients;
    }
}

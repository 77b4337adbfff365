/*
 * A plain bean that database snapshots map into through the no-argument constructor and setters,
 * so field names must match the stored child keys. It carries the patient's name, the photo
 * location that Picasso loads, the address, the PIN, and a list of prescriptions that each hold
 * medicines.
 */
package com.lantarel.aeon.Model;

import java.util.List;

/**
 * One patient, keyed by patientId. pin is what the patient gives to confirm a delivery.
 */
public class Patients {

    private String patientId;
    private String firstName;
    private String lastName;
    private Address address;
    private String image;
    private String pin;
    /**
     * Each prescription has its own medicine list; the details screen shows the medicines of all
     * of them together.
     */
    private List<Prescriptions> prescription;

    /**
     * Needed by the database mapper; without it getValue(Patients.class) cannot build the object.
     */
    public Patients() {

    }

    public String getPatientId() {
        return patientId;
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

    public String getPin() {
        return pin;
    }

    public List<Prescriptions> getPrescription() {
        return prescription;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPrescription(List<Prescriptions> prescription) {
        this.prescription = prescription;
    }
}

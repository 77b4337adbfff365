package com.lantarel.aeon.Model;

/**
 * One prescribed medicine: its name beside the counts that Medicines holds.
 */
public class MedicinePrescription extends Medicines {

    private String name;

    public MedicinePrescription() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

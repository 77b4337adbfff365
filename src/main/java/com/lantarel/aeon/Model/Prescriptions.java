/*
 * One prescription as stored under a patient: only its list of medicines, mapped through the
 * no-argument constructor and setter.
 */
package com.lantarel.aeon.Model;

import java.util.List;

public class Prescriptions {

    private List<MedicinePrescription> medicine;

    public Prescriptions() {

    }

    public List<MedicinePrescription> getMedicine() {
        return medicine;
    }

    public void setMedicine(List<MedicinePrescription> medicine) {
        this.medicine = medicine;
    }
}

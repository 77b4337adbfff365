/*
 * Wrapper holding one Dates value of consumed and returned totals, read and replaced through its
 * getter and setter.
 */
package com.lantarel.aeon.Model;

public class MedicineStatus {

    private Dates date;

    public MedicineStatus() {

    }
    public Dates getDate() {
        return date;
    }

    public void setDate(Dates date) {
        this.date = date;
    }

}

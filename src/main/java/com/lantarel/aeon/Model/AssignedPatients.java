/*
 * Mutable holder for one string field, built empty or with the value and read or replaced through
 * its getter and setter.
 */
package com.lantarel.aeon.Model;

public class AssignedPatients {

    private String assignedPatients;

    public AssignedPatients(){

    }

    public AssignedPatients(String assignedPatients) {
        this.assignedPatients = assignedPatients;
    }

    public String getAssignedPatients() {
        return assignedPatients;
    }

    public void setAssignedPatients(String assignedPatients) {
        this.assignedPatients = assignedPatients;
    }
}

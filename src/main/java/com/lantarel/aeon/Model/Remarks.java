/*
 * Mutable note record of four strings (patient id, priority, remarks text and date), built empty
 * or all at once.
 */
package com.lantarel.aeon.Model;

public class Remarks {

    private String patientId;
    /**
     * Priority and date are free text with no allowed values or format enforced, so sorting or
     * filtering on them relies on callers using one consistent form.
     */
    private String priority;
    private String remarks;
    private String date;

    public Remarks(){

    }

    public Remarks(String patientId, String priority, String remarks, String date) {
        this.patientId = patientId;
        this.priority = priority;
        this.remarks = remarks;
        this.date = date;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPriority() {
        return priority;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDate() {
        return date;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

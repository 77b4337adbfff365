/*
 * Mutable record of four strings (date, patient, volunteer, time), built empty or all at once and
 * accessed through getters and setters.
 */
package com.lantarel.aeon.Model;

public class Deliveries {

    /**
     * Date and time are kept as plain strings, so no format is checked or parsed here and any text
     * is accepted.
     */
    private String date;
    private String patient;
    private String volunteer;
    private String time;

    public Deliveries(){

    }

    public Deliveries(String date, String patient, String volunteer, String time) {
        this.date = date;
        this.patient = patient;
        this.volunteer = volunteer;
        this.time = time;
    }

    public String getVolunteer() {
        return volunteer;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getPatient() {
        return patient;
    }

    public void setVolunteer(String volunteer) {
        this.volunteer = volunteer;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }
}

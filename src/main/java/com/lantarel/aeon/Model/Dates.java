/*
 * Mutable pair of int counters for consumed and returned totals, built empty or with both values
 * and exposed through getters and setters.
 */
package com.lantarel.aeon.Model;

public class Dates {

    private int total_consumed;
    private int total_returned;

    public Dates() {

    }

    public Dates(int total_consumed, int total_returned) {
        this.total_consumed = total_consumed;
        this.total_returned = total_returned;
    }

    /**
     * The int field is widened to long on return, but the setters take int, so stored values never
     * exceed the int range.
     */
    public long getTotal_consumed() {
        return total_consumed;
    }

    public long getTotal_returned() {
        return total_returned;
    }

    public void setTotal_consumed(int total_consumed) {
        this.total_consumed = total_consumed;
    }

    public void setTotal_returned(int total_returned) {
        this.total_returned = total_returned;
    }
}

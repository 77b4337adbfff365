/*
 * Mutable pair of long counters for delivered and pending totals, which can be built empty and
 * filled through the setters or built with both values at once.
 */
package com.lantarel.aeon.Model;

public class BarangayDeliveryStatus {

    /**
     * Both counters default to 0 when the no-argument constructor is used.
     */
    private long total_delivered;
    private long total_pending;

    public BarangayDeliveryStatus() {

    }

    public BarangayDeliveryStatus(long total_delivered, long total_pending) {
        this.total_delivered = total_delivered;
        this.total_pending = total_pending;
    }

    public long getTotal_delivered() {
        return total_delivered;
    }

    public long getTotal_pending() {
        return total_pending;
    }

    public void setTotal_delivered(long total_delivered) {
        this.total_delivered = total_delivered;
    }

    public void setTotal_pending(long total_pending) {
        this.total_pending = total_pending;
    }
}

/*
 * Mutable set of four int values for daily dispense, days consumable, quantity and unit, built
 * empty or all at once.
 */
package com.lantarel.aeon.Model;

public class Medicines {

    /**
     * Nothing here computes one value from another, so quantity is not derived from daily dispense
     * and days, and each field must be set on its own.
     */
    private int daily_dispense;
    private int days_consumable;
    private int quantity;
    /**
     * All four fields default to 0 when the no-argument constructor is used.
     */
    private int unit;

    public Medicines(){

    }

    public Medicines(int daily_dispense, int days_consumable, int quantity, int unit) {
        this.daily_dispense = daily_dispense;
        this.days_consumable = days_consumable;
        this.quantity = quantity;
        this.unit = unit;
    }

    public int getDaily_dispense() {
        return daily_dispense;
    }

    public int getDays_consumable() {
        return days_consumable;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUnit() {
        return unit;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDaily_dispense(int daily_dispense) {
        this.daily_dispense = daily_dispense;
    }

    public void setDays_consumable(int days_consumable) {
        this.days_consumable = days_consumable;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }
}

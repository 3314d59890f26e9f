/*
 * Holds one int position with a getter and no setter, so it cannot change after construction.
 */
package com.eldetix.waterstationbuyer.event;

public class TaskEvent {


    private int position;

    public TaskEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

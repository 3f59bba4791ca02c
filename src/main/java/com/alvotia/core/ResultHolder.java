/*
 * Wraps one AppUser, possibly null, and returns it through getResult() as a Marker3.
 */
package com.alvotia.core;

public class ResultHolder implements Marker3 {

    /**
     * Set only by the constructor, since no setter exists.
     */
    private AppUser result;

    public ResultHolder(AppUser result) {
        this.result = result;
    }

    public AppUser getResult() {
        return result;
    }

}

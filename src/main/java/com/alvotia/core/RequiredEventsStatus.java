/*
 * Holds a three-state flag for whether the device state event was sent: null means nothing is
 * recorded, and otherwise the flag is true or false.
 */
package com.alvotia.core;

public class RequiredEventsStatus {

    private final Boolean deviceStateEventSent;

    public RequiredEventsStatus(Boolean deviceStateEventSent) {
        this.deviceStateEventSent = deviceStateEventSent;
    }

    /**
     * Equality and hashCode depend only on the flag, and null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RequiredEventsStatus that = (RequiredEventsStatus) o;

        if (deviceStateEventSent != null ?
                !deviceStateEventSent.equals(that.deviceStateEventSent) :
                that.deviceStateEventSent != null) {
            return false;
        }
        return true;
    }

    public boolean isPresent() {
        return deviceStateEventSent != null;
    }

    /**
     * Reads a missing flag as not sent, so call isPresent first when unknown and false must be
     * told apart.
     */
    public boolean isSent() {
        return deviceStateEventSent != null ? deviceStateEventSent : false;
    }

    @Override
    public int hashCode() {
        return deviceStateEventSent != null ? deviceStateEventSent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RequiredEventsStatus{" +
                "deviceStateEventSentSuccessfully=" + deviceStateEventSent +
                '}';
    }
}

/*
 * Marker3 payload that pairs a screen session record with a user session record. Equality and
 * hashing are defined over both fields, so two events built from equal records compare equal.
 */
package com.alvotia.core;

public class ScreenViewEvent implements Marker3 {

    private SeenRecord screenSession;
    private SeenRecord userSession;


    public ScreenViewEvent(SeenRecord screenSession, SeenRecord userSession) {
        this.screenSession = screenSession;
        this.userSession = userSession;
    }

    public SeenRecord getScreenSession() {
        return screenSession;
    }

    public SeenRecord getUserSession() {
        return userSession;
    }

    @Override
    public String toString() {
        return "ScreenViewEvent{" +
                "screenSession=" + screenSession +
                ", userSession=" + userSession +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required. Each record is then compared with null matching only
        // null.
        if (o == null || getClass() != o.getClass()) return false;

        ScreenViewEvent that = (ScreenViewEvent) o;

        if (screenSession != null ? !screenSession.equals(that.screenSession) : that.screenSession != null)
            return false;
        return userSession != null ? userSession.equals(that.userSession) : that.userSession == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; for example, both null gives 0, and only userSession
        // set gives its hashCode.
        int result = screenSession != null ? screenSession.hashCode() : 0;
        result = 31 * result + (userSession != null ? userSession.hashCode() : 0);
        return result;
    }

}

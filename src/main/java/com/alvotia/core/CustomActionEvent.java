/*
 * Holds an action name with an optional Bundle of extras, and builds equality and the hash from
 * both fields.
 */
package com.alvotia.core;

import android.os.Bundle;

public class CustomActionEvent implements Marker3 {

    private final String action;
    private final Bundle extras;

    public CustomActionEvent(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        CustomActionEvent that = (CustomActionEvent) other;

        // action is dereferenced without a null check here and in hashCode, so it must be
        // non-null. extras may be null, and two null extras compare equal; the hash counts a null
        // extras as 0.
        if (!action.equals(that.action)) return false;
        return extras != null ? extras.equals(that.extras) : that.extras == null;
    }

    @Override
    public int hashCode() {
        int result = action.hashCode();
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    public String getAction() {
        return action;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "CustomActionEvent{" +
            "action='" + action + '\'' +
            ", extras=" + extras +
            '}';
    }

}

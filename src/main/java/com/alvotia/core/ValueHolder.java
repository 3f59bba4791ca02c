/*
 * Wraps a RemoteConfigData value so it can be passed as a Marker3. Equality and hashing delegate
 * to the wrapped value, with null matching only null.
 */
package com.alvotia.core;

public class ValueHolder implements Marker3 {
    private RemoteConfigData value;

    public ValueHolder(RemoteConfigData value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueHolder that = (ValueHolder) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    public RemoteConfigData getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}

package com.alvotia.core;

/**
 * A flag that a task sets; the holder also serves as the lock its waiters wait on.
 */
public class ValueHolder2 {
    private boolean value;

    public synchronized void setValue(boolean value) {
        this.value = value;
    }
}

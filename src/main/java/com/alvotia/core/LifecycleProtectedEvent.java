/*
 * Immutable event holding one boolean flag; two events are equal only when they are of exactly
 * this class and carry the same flag.
 */
package com.alvotia.core;

/*
* Event carrying whether the lifecycle is protected.
* */
public class LifecycleProtectedEvent implements Marker3 {

    private final boolean lifecycleProtected;

    public LifecycleProtectedEvent(boolean lifecycleProtected) {
        this.lifecycleProtected = lifecycleProtected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LifecycleProtectedEvent that = (LifecycleProtectedEvent) o;

        return lifecycleProtected == that.lifecycleProtected;
    }

    public boolean isLifecycleProtected() {
        return lifecycleProtected;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which keeps the hash consistent with equals.
        return (lifecycleProtected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LifecycleProtectedEvent{" +
                "lifecycleProtected=" + lifecycleProtected +
                '}';
    }
}

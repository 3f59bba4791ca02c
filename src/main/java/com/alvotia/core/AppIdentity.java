/*
 * Contract for objects that expose a name and a boxed Long id.
 */
package com.alvotia.core;

public interface AppIdentity {
    String getName();

    Long getId();
}

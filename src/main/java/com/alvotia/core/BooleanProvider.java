/*
 * Supplies a boxed Boolean on request, so callers must allow null.
 */
package com.alvotia.core;

public interface BooleanProvider {

    public Boolean getValue();
}

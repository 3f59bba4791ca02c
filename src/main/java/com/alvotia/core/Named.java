/*
 * Contract for objects that report a name through getName.
 */
package com.alvotia.core;

public interface Named {

    String getName();
}

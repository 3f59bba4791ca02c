/*
 * Interface for anything that can report a name as a string.
 */
package com.alvotia.core;

public interface NameProvider {
    String getName();
}

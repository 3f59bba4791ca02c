/*
 * Declares one int value that can be read and replaced.
 */
package com.alvotia.core;

public interface IntValueHolder {
    int getValue();

    void setValue(int value);
}

/*
 * Single-method callback that receives a boolean whenever the value changes.
 */
package com.alvotia.core;

public interface BooleanListener {
    void onValueChanged(boolean value);
}

/*
 * Declares a single method that reports a weight as a float.
 */
package com.alvotia.core;

public interface Weighted {
    float getWeight();
}

/*
 * Single-method contract for objects that can be asked to refresh.
 */
package com.alvotia.core;

public interface Refreshable {
    void refresh();
}

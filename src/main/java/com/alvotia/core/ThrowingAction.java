/*
 * Single-method action whose run may fail with NetworkUnavailableException.
 */
package com.alvotia.core;

public interface ThrowingAction {
    void run() throws NetworkUnavailableException;
}

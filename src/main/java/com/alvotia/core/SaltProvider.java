/*
 * Returns whatever KeyFactory2.create produces, as a SecureBytes, on each call.
 */
package com.alvotia.core;

public class SaltProvider {
    public static SecureBytes getProvider() {
        return KeyFactory2.create();
    }
}

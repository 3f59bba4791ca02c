package com.alvotia.core;

/**
 * Checks at runtime whether a class is available.
 */
public class ClassChecker {

    public boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
        } catch (Throwable e) {
            return false;
        }
        return true;
    }
}

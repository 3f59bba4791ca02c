/*
 * Item that can be tracked and is identified by a string key.
 */
package com.alvotia.core;

public interface TrackedItem {
    void track();

    String getKey();
}

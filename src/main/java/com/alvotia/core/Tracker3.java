/*
 * Lifecycle contract for a tracker whose state is an AlvotiaUser.
 */
package com.alvotia.core;

public interface Tracker3 {
    void setId(String id);

    void start();

    void stop();

    AlvotiaUser getState();

    void release();

    void setCallback(UserAddress address);
}

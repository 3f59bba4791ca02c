/*
 * Event type that carries no fields and has a fixed string form.
 */
package com.alvotia.core;

public class StandbyBucketRequest implements Marker3 {
    @Override
    public String toString() {
        return "StandbyBucketRequest{}";
    }
}

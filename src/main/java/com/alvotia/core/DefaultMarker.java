/*
 * A Marker3 implementation with no state and no behavior beyond a public no-argument constructor.
 */
package com.alvotia.core;

public class DefaultMarker
        implements Marker3
{

    public DefaultMarker() {
    }
}

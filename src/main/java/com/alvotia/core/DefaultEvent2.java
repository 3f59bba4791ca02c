package com.alvotia.core;

/**
 * Event carrying no data.
 */
public class DefaultEvent2 implements Marker3 {

    public DefaultEvent2() {
    }

}

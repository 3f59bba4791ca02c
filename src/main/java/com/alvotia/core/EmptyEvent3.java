package com.alvotia.core;

/**
 * A marker event that carries no data.
 */
public class EmptyEvent3 implements Marker3 {
}

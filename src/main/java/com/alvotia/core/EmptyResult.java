/*
 * Marker3 result that carries no data and does not override equals, so instances compare by
 * identity.
 */
package com.alvotia.core;

public class EmptyResult implements Marker3 {
}

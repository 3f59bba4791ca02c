/*
 * A Marker3 implementation with no fields or methods of its own.
 */
package com.alvotia.core;

public class EmptyPayload
    implements Marker3
{
}

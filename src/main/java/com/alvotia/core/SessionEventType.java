/*
 * Empty marker interface with no methods.
 */
package com.alvotia.core;

public interface  SessionEventType {
}

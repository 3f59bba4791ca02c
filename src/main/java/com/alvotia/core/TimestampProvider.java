/*
 * Contract for any source that supplies a timestamp as a boxed Long.
 */
package com.alvotia.core;

public interface TimestampProvider {
  Long getTimestamp();
}

/*
 * Produces a TelephonyInfo from openSession; implementations decide how it is obtained.
 */
package com.alvotia.core;

public interface SessionSource
{
    TelephonyInfo openSession();
}

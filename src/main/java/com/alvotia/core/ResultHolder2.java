/*
 * Contract for objects that expose a StorageInfo result.
 */
package com.alvotia.core;

public interface ResultHolder2 {

    StorageInfo getResult();
}

/*
 * Common key-value contract for the storage services; get returns null when nothing is stored.
 */
package com.drabeza.faster.sdk.services.storage

interface Storage<S> {
    operator fun get(key: String): S?
    fun put(key: String, data: S)
    fun remove(key: String)
}

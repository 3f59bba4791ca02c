package com.drabeza.faster.sdk.services.storage

/**
 * Key/value store; get returns null when the key is absent or cannot be read.
 */
internal interface Storage<S> {
    fun get(key: String): S?
    fun put(key: String, data: S)
    fun remove(key: String)
}

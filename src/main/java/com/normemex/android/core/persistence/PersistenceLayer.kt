/*
 * Contract for a Closeable key-value store where each entry sits under a bucket and key; saves and
 * deletes report success, and deleteAll empties one bucket.
 */
package com.normemex.android.core.persistence

import com.google.gson.reflect.TypeToken
import java.io.Closeable
import kotlin.reflect.KClass

interface PersistenceLayer: Closeable {
    fun <T> save(bucket: String, key: String, value: T): Boolean

    fun <T: Any> load(bucket: String, key: String, type: KClass<T>): T

    fun <T> load(bucket: String, key: String, type: TypeToken<T>): T

    fun contains(bucket: String, key: String): Boolean

    fun delete(bucket: String, key: String): Boolean

    fun deleteAll(bucket: String): Boolean
}

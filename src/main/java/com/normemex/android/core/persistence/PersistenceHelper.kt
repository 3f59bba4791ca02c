/*
 * Thin wrapper over the JSON utility: deserialize parses a nullable string into a KClass or Gson
 * TypeToken type, and serialize turns any object into a string.
 */
package com.normemex.android.core.persistence

import com.google.gson.reflect.TypeToken
import com.normemex.android.core.commons.serialization.JSON
import kotlin.reflect.KClass

/**
 * Helper class to serialize or deserialize/parse custom objects
 */
object PersistenceHelper {

    fun <T: Any> deserialize(obj: String?, type: KClass<T>): T? {
        return JSON.parse(obj, type)
    }

    fun <T> deserialize(obj: String?, type: TypeToken<T>): T? {
        return JSON.parse(obj, type)
    }

    fun serialize(obj: Any?): String? {
        return JSON.stringify(obj)
    }
}

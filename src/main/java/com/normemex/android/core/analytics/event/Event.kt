/*
 * Base for analytics events. It holds a trimmed name and a parameter map that subclasses fill
 * through addParam in their init blocks. Subclasses may override onEventSent and isEventEnabled,
 * whose defaults do nothing and return true.
 */
package com.normemex.android.core.analytics.event

import org.json.JSONArray

abstract class Event protected constructor(name: String) {

    /**
     * The map is declared read-only but created mutable, and addParam casts it in order to write.
     */
    private val params: Map<String, Any?> = mutableMapOf()
    private val name: String = name.trim { it <= ' ' }

    fun getName(): String {
        return name
    }

    /**
     * Returns the live map, not a copy.
     */
    fun getParams(): Map<String, Any?> {
        return params
    }

    /**
     * Keys are trimmed of spaces and control characters, and a repeated key overwrites the earlier
     * value. Values that are neither String nor Array, including null, are stored unchanged.
     */
    fun addParam(key: String, value: Any?) {

        when (value) {
            is String -> {
                var stringValue = value
                if (stringValue.isEmpty()) {
                    stringValue = ""
                }

                (params as MutableMap<String, String>)[key.trim { it <= ' ' }] =
                    stringValue.trim { it <= ' ' }
            }
            is Array<*> -> {
                // Array items are copied in order into a JSONArray.
                val jsonArray = JSONArray()

                for (item in value) {
                    jsonArray.put(item)
                }

                (params as MutableMap<String, JSONArray>)[key.trim { it <= ' ' }] = jsonArray
            }
            else -> {
                (params as MutableMap<String, Any?>)[key.trim { it <= ' ' }] = value
            }
        }
    }

    open fun onEventSent() {}

    open val isEventEnabled: Boolean get() = true


}

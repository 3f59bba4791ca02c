/*
 * Wraps one lazily built Gson, which has URITypeAdapter registered for URI and its subtypes,
 * behind static parse and stringify helpers. Every helper catches any Throwable and returns null,
 * so a null result covers both a failure and a null or empty input.
 */
package com.normemex.android.core.commons.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.net.URI
import kotlin.reflect.KClass

class JSON {

    companion object {
        /**
         * Built on the first helper call, then shared by all later calls.
         */
        private val gson: Gson by lazy {
            builder()
        }

        /**
         * Returns a new Gson on each call; the lazy field calls it just once.
         */
        internal fun builder(): Gson {
            //noinspection GsonVulnerableApi
            return GsonBuilder().apply {
                registerTypeHierarchyAdapter(URI::class.java, URITypeAdapter())
            }.create()
        }

        fun <T : Any> parse(json: String?, clazz: KClass<T>): T? {
            return try {
                gson.fromJson(json, clazz.java)
            } catch (e: Throwable) {
                null
            }
        }

        fun <T> parse(json: String?, clazz: TypeToken<T>): T? {
            return try {
                // The cast is not checked at runtime; the TypeToken's type decides what Gson
                // builds.
                @Suppress("UNCHECKED_CAST") //checked by TypeToken
                gson.fromJson(json, clazz.type) as T
            } catch (e: Throwable) {
                null
            }
        }

        fun stringify(obj: Any?): String? {
            return try {
                gson.toJson(obj)
            } catch (e: Throwable) {
                null
            }
        }
    }

}

/*
 * Holds the current session and its two checkpoints, mirroring each of the three into internal
 * storage on every assignment and reloading them when the store is built. Checkpoints are stored
 * as decimal strings, e.g. 1700 becomes "1700". The session is stored as JSON produced by the
 * Moshi adapter for Session.
 */
package com.drabeza.faster.sdk.analytics.persistence

import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.services.storage.StorageType
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class SessionStore(
    private val storage: StorageService,
    moshi: Moshi
) {
    companion object {
        const val SESSION_CHECKPOINT = "faster_session_checkpoint"
        const val SESSION_NTP_CHECKPOINT = "faster_session_ntp_checkpoint"
        const val SESSION_KEY = "faster_session"
    }

    private val sessionJsonAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java)

    /**
     * Setting null removes the key instead of storing a value; ntpCheckpoint and session behave
     * the same way.
     */
    var checkpoint: Long? = null
        set(value) {
            field = value
            if (value !== null) {
                storage.take(StorageType.INTERNAL).put(SESSION_CHECKPOINT, value.toString())
            } else {
                storage.take(StorageType.INTERNAL).remove(SESSION_CHECKPOINT)
            }
        }
    var ntpCheckpoint: Long? = null
        set(value) {
            field = value
            if (value !== null) {
                storage.take(StorageType.INTERNAL).put(SESSION_NTP_CHECKPOINT, value.toString())
            } else {
                storage.take(StorageType.INTERNAL).remove(SESSION_NTP_CHECKPOINT)
            }
        }
    var session: Session? = null
        set(value) {
            field = value
            if (value !== null) {
                storage.take(StorageType.INTERNAL).put(SESSION_KEY, sessionJsonAdapter.toJson(value))
            } else {
                storage.take(StorageType.INTERNAL).remove(SESSION_KEY)
            }
        }

    init {
        // All three loads share one try block in this order. A value that fails to parse, such as
        // a non-numeric checkpoint, skips the loads after it, while values already set are kept.
        try {
            storage.take(StorageType.INTERNAL)[SESSION_CHECKPOINT]
                ?.let(String::toLong)
                ?.let { checkpoint = it }
            storage.take(StorageType.INTERNAL)[SESSION_NTP_CHECKPOINT]
                ?.let(String::toLong)
                ?.let { ntpCheckpoint = it }
            storage.take(StorageType.INTERNAL)[SESSION_KEY]
                ?.let { session = sessionJsonAdapter.fromJson(it) }
        } catch (ignored: Exception) {
            Log.error("""
                |Error on retrieve session from storage.
                |Session will be null and should be recreated by installation flow.""".trimMargin())
        }
        Log.config("Service loaded: Session")
    }
}

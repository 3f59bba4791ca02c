/*
 * Holds the current analytics Session and mirrors it as JSON in internal storage: assigning a
 * value stores it, and assigning null removes the stored entry.
 */
package app.device

import app.logging.Logger
import com.drabeza.faster.sdk.analytics.model.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import storage.fallback.StorageManager
import storage.fallback.StorageType

class SessionManager(
    private val storage: StorageManager, moshi: Moshi
) {
    companion object Factory

    private val sessionJsonAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java)

    var session: Session? = null
        set(value) {
            // update local data
            field = value

            // updates storage
            if (value != null) {
                val json = sessionJsonAdapter.toJson(value)
                storage.resolve(StorageType.INTERNAL).store("faster_session", json)
            } else {
                storage.resolve(StorageType.INTERNAL).remove("faster_session")
            }
        }

    /**
     * At startup any stored JSON is parsed and assigned through the setter, which writes it back.
     * A read or parse failure leaves the session null and is only logged as a warning.
     */
    init {
        try {
            storage.resolve(StorageType.INTERNAL).get("faster_session")?.also { json ->
                session = sessionJsonAdapter.fromJson(json)
            }
        } catch (e: Exception) {
            Logger.warn(
                "Error on retrieve session from storage.\n" + "Session will be null and should be recreated by installation flow."
            )
        }

        Logger.info("Service loaded: Session")
    }

}

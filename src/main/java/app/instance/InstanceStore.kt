/*
 * Keeps a per-install identifier and other string values in a private SharedPreferences file named
 * after the package. The identifier is read, or created and saved, once at construction and then
 * served from memory.
 */
package app.instance

import android.content.Context
import android.content.SharedPreferences
import app.startup.OneTimeInitializer
import java.util.UUID

/**
 * Holds a UUID uniquely identifying this application package instance on one device,
 * along with string values stored under prefixed keys.
 */
class InstanceStore(context: Context) {
    /**
     * prefs must stay declared before cachedInstanceId, because initializers run in order and
     * loadInstanceId reads prefs.
     */
    private val prefs: SharedPreferences = createPreferences(context)
    private val cachedInstanceId: String = loadInstanceId()

    fun getInstanceId(): String = cachedInstanceId

    private fun loadInstanceId(): String {
        // An empty stored value counts as missing and is replaced by a fresh random UUID; apply
        // writes it asynchronously.
        return prefs.getString(INSTANCE_ID, "").orEmpty().ifEmpty {
            val uuid = UUID.randomUUID()
            prefs.edit().putString(INSTANCE_ID, uuid.toString()).apply()
            uuid.toString()
        }
    }

    fun getValue(key: String): String =
        prefs.getString(keyWithPrefix(key), "").orEmpty()

    fun putValue(key: String, value: String) {
        prefs.edit().putString(keyWithPrefix(key), value).apply()
    }

    private fun keyWithPrefix(key: String): String {
        // The prefix keeps caller keys apart from the id entry: putValue("instanceId", x) writes
        // "_instanceId" and leaves the identifier intact.
        return "_$key"
    }

    private fun createPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            context.packageName + ".InstanceStore",
            Context.MODE_PRIVATE
        )
    }

    companion object {
        private const val INSTANCE_ID = "instanceId"
    }

    init {
        OneTimeInitializer.initOnce()
    }
}

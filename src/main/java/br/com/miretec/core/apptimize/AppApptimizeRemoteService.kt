/*
 * Reads Apptimize remote variables and feature flags and keeps each result per key in an in-memory
 * map. Each typed getter checks its own map, asks the SDK on a miss, and stores whatever the SDK
 * returned. Later reads of that key return the stored value for the life of this instance. Only
 * the cached feature-flag map can be emptied; the variable maps have no clearing method.
 */
package br.com.miretec.core.apptimize

import com.apptimize.Apptimize
import com.apptimize.ApptimizeVar

class AppApptimizeRemoteService : ApptimizeRemoteService {

    companion object {
        const val KEY_HIDE_CVV_DIALOG = "HideDialogCVV"
        const val KEY_SHOW_OFFLINE_PAYMENTS_ON_DIFFERENT_VIEW = "ShowOfflinePaymentOnDifferentView"
        const val KEY_SHOULD_SEGMENT_HOME_USER = "ShouldSegmentHomeUser"
    }

    private val strings = mutableMapOf<String, String>()
    private val booleans = mutableMapOf<String, Boolean>()
    private val mapsOfStrings = mutableMapOf<String, Map<String, String>>()
    private val listsOfStrings = mutableMapOf<String, List<String>>()
    private val cachedBooleans = mutableMapOf<String, Boolean>()

    /**
     * The stored value wins over the arguments. For example, getString("k", "a") followed by
     * getString("k", "b") returns the value fetched on the first call, so defaultValue only
     * matters on a key's first fetch.
     */
    override fun getString(key: String, defaultValue: String): String =
        if (strings.containsKey(key)) {
            strings[key] ?: defaultValue
        } else {
            ApptimizeVar.createString(key, defaultValue).value().also {
                strings[key] = it
            }
        }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (booleans.containsKey(key)) {
            booleans[key] ?: defaultValue
        } else {
            ApptimizeVar.createBoolean(key, defaultValue).value().also {
                booleans[key] = it
            }
        }
    }

    override fun createMapOfStrings(key: String, defaultValue: Map<String, String>): Map<String, String> =
        if (mapsOfStrings.containsKey(key)) {
            mapsOfStrings[key] ?: defaultValue
        } else {
            ApptimizeVar.createMapOfStrings(key, defaultValue).value().also {
                mapsOfStrings[key] = it
            }
        }

    override fun createListOfStrings(key: String, defaultValue: List<String>): List<String> =
        if (listsOfStrings.containsKey(key)) {
            listsOfStrings[key] ?: defaultValue
        } else {
            // Null elements from the SDK list are dropped before the list is stored, so callers
            // only ever receive non-null strings.
            ApptimizeVar.createListOfStrings(key, defaultValue).value().filterNotNull().also {
                listsOfStrings[key] = it
            }
        }

    /**
     * Queries the SDK on every call and does not use defaultValue.
     */
    override fun isFeatureFlagOn(key: String, defaultValue: Boolean): Boolean = Apptimize.isFeatureFlagOn(key)

    /**
     * Caches the first SDK answer per key until clearCachedBooleans is called.
     */
    override fun isFeatureFlagOnCached(key: String, defaultValue: Boolean): Boolean =
        if (cachedBooleans.containsKey(key)) {
            cachedBooleans[key] ?: defaultValue
        } else {
            Apptimize.isFeatureFlagOn(key).also {
                cachedBooleans[key] = it
            }
        }

    /**
     * Empties only the flag cache, so the next isFeatureFlagOnCached call for each key asks the
     * SDK again.
     */
    override fun clearCachedBooleans() {
        cachedBooleans.clear()
    }
}

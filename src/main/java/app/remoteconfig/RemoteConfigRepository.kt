/*
 * Contract for a remote configuration store that keeps a key list, feature assignments and a
 * sorted, thread-safe, duplicate-free set of pending flags. It reports whether it is ready, and it
 * fetches a response for a location, a context map and fallback keys, returning null when there is
 * none.
 */
package app.remoteconfig

import app.config13.Geolocation
import app.config8.AlviViaEntry
import app.experiment.FeatureAssignment
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import java.util.concurrent.ConcurrentSkipListSet

interface RemoteConfigRepository {
    val keys: List<String>

    val configs: List<FeatureAssignment>

    val pendingFlags: ConcurrentSkipListSet<String>

    fun setListener(callback: AlviViaEntry)
    fun addConfig(config: FeatureAssignment): Boolean
    fun updateKeys(newKeys: List<String>)

    val isReady: Boolean

    fun fetchConfig(location: Geolocation?, context: Map<String, String>, fallbacks: List<String>): RemoteConfigResponse?

    fun removeKey(key:String)
}

/*
 * Startup step, run with an activity, that sets an analytics session flag from whether the map
 * config reports itself enabled, and reports itself under its own library id.
 */
package app.initializers2

import analytics.flags.configure
import android.app.Activity
import app.startup3.ActivityLibraryInitializer
import app.startup3.LibraryId
import kotlinx.coroutines.CoroutineScope
import maps.MapConfig

internal class MapInitializer(
    private val ifoodMapCofig: MapConfig,
) : ActivityLibraryInitializer {

    override suspend fun initialize(activity: Activity, coroutineScope: CoroutineScope) {
        configure {
            setSessionFlag(ifoodMapCofig.isEnabled())
        }
    }

    override fun id(): LibraryId {
        return LibraryId.IFOOD_MAP
    }
}

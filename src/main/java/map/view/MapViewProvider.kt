package map.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.map.MapControl

/**
 * Creates a map control bound to the given lifecycle, or null when no map is available.
 */
interface MapViewProvider {
    fun create(context: Context, lifecycleOwner: LifecycleOwner): MapControl?
}

/*
 * Supplies a Google map view tied to the given lifecycle only while the analytics flag is enabled.
 * Otherwise callers receive null and must cope with having no map.
 */
package map.view

import analytics.flags.AnalyticsFlags
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.map.MapControl
import br.com.miretec.ifoodmap.widget.CustomGoogleMapView

class MapViewFactory : MapViewProvider {

    override fun create(context: Context, lifecycleOwner: LifecycleOwner): MapControl? {
        return if (AnalyticsFlags.isEnabled()) {
            CustomGoogleMapView(context, lifecycleOwner)
        } else {
            null
        }
    }
}

/*
 * Callback that receives the Location once a request succeeds.
 */
package location

import android.location.Location

interface LocationSuccessListener {
    fun onLocationReceived(location: Location)
}

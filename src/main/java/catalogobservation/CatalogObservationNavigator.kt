package catalogobservation

import android.app.Activity
import androidx.fragment.app.Fragment
import checkout.entry.CheckoutEntryPoint

/**
 * Opens the observation (free-text note) screen of a catalog item; the text comes back to the
 * fragment's onActivityResult under the given request code.
 */
interface CatalogObservationNavigator {
    fun startObservationForResult(
        fragment: Fragment,
        activity: Activity,
        observation: String?,
        accessPoint: CheckoutEntryPoint,
        maxLength: Int?,
        requestCode: Int
    )
}

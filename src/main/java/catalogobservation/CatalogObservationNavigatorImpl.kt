package catalogobservation

import android.app.Activity
import androidx.fragment.app.Fragment
import br.com.miretec.dalredor.presentation.CatalogItemAddObservationActivity
import checkout.entry.CheckoutEntryPoint
import javax.inject.Inject

/**
 * Starts CatalogItemAddObservationActivity; the note is returned under RESULT_EXTRA_COMPLEMENT_DATA,
 * the extra the dish screens read.
 */
class CatalogObservationNavigatorImpl @Inject constructor() : CatalogObservationNavigator {

    override fun startObservationForResult(
        fragment: Fragment,
        activity: Activity,
        observation: String?,
        accessPoint: CheckoutEntryPoint,
        maxLength: Int?,
        requestCode: Int
    ) {
        val intent = CatalogItemAddObservationActivity.createIntent(
            activity,
            observation,
            accessPoint,
            maxLength,
            RESULT_EXTRA_COMPLEMENT_DATA
        )
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val RESULT_EXTRA_COMPLEMENT_DATA = "RESULT_EXTRA_COMPLEMENT_DATA"
    }
}

/*
 * Contract for turning a FilterAction into UI, given the fragment manager, filter store, page
 * origin and view reference id that it may need.
 */
package app.filter.dispatch

import androidx.fragment.app.FragmentManager
import app.catalog.context.PageOrigin
import app.payment.waiting.WaitingPaymentStore

interface FilterActionHandler {
    fun handle(
        action: FilterAction,
        childFragmentManager: FragmentManager,
        filterable: WaitingPaymentStore,
        dynamicContentContext: PageOrigin,
        viewReferenceId: String
    )
}

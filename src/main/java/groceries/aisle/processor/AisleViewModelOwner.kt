/*
 * Exposes the shared view model and coroutine scope, and posts events to the view model's events
 * stream.
 */
package groceries.aisle.processor

import kotlinx.coroutines.CoroutineScope
import app.discovery.DiscoveryViewModel

interface AisleViewModelOwner {

    val viewModel: DiscoveryViewModel
    val scope: CoroutineScope
    fun sendViewModelAction(viewModelAction: DiscoveryViewModel.Event2) {
        viewModel.events.postValue(viewModelAction)
    }
}

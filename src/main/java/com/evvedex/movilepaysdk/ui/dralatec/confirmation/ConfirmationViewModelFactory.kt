/*
 * Builds the view model for the card confirmation screen from the configured navigator and one
 * dependency resolved through Injector.
 */
package com.evvedex.movilepaysdk.ui.dralatec.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.elvirel.EvveDexConfig
import com.normemex.android.core.injector.Injector
import evvedex.viewmodel.EvveDexEventsViewModel

class ConfirmationViewModelFactory: ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so asking this factory for any type other than
        // EvveDexEventsViewModel fails once the result is used as that type.
        return EvveDexEventsViewModel(EvveDexConfig.navigator, Injector.get()) as T
    }
}

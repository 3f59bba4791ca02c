/*
 * Builds the card validation view model from the configured navigator and two dependencies
 * resolved through Injector.
 */
package com.evvedex.movilepaysdk.ui.dralatec.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.elvirel.EvveDexConfig
import com.normemex.android.core.injector.Injector
import dralatec.validation.CardValidationViewModel

class ValidationViewModelFactory: ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored, so this factory only works when CardValidationViewModel
        // is the type asked for.
        return CardValidationViewModel(EvveDexConfig.navigator, Injector.get(), Injector.get()) as T
    }
}

/*
 * Keeps the payment methods chosen on a filter screen. The screen seeds the choice with
 * setSelectedPayments, and each checkbox toggle rebuilds the list in onPaymentOptionClick.
 * onBackButtonPressed then emits a Finish action carrying the current list. The choice lives in
 * LiveData so the view can observe it, while actions go out through a one-shot event.
 */
package br.com.miretec.search.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.search.data.SelectedItem
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class FilterPaymentViewModel @Inject constructor(
    private val imageLoader: ImageLoaderUseCases
) : ViewModel() {

    private val action = SingleLiveEvent<Action>()

    private var multipleFilterOption: MultipleFilterOption? = null
    private val selectedCodes: MutableLiveData<List<SelectedItem>> = MutableLiveData()

    fun action(): SingleLiveEvent<Action> = action

    fun selectedCodes(): MutableLiveData<List<SelectedItem>> = selectedCodes

    /**
     * A null argument is ignored, so any option set earlier is kept.
     */
    fun setMultipleFilterOption(multipleFilterOption: MultipleFilterOption?) {
        multipleFilterOption?.let {
            this.multipleFilterOption = multipleFilterOption
        }
    }

    fun setSelectedPayments(codes: List<SelectedItem>) {
        selectedCodes.value = codes
    }

    fun onPaymentOptionClick(singleOption: SingleFilterOption, isChecked: Boolean) {
        // Each toggle copies the list and reassigns it, so observers fire. A repeated check adds a
        // second entry. Unchecking removes only the first entry equal under SelectedItem's
        // equality.
        if (isChecked) {
            (selectedCodes.value ?: emptyList()).toMutableList()
                .also { it.add(SelectedItem(singleOption.code, singleOption.name)) }
                .apply { selectedCodes.value = this }
        } else {
            (selectedCodes.value ?: emptyList()).toMutableList()
                .also { it.remove(SelectedItem(singleOption.code, singleOption.name)) }
                .apply { selectedCodes.value = this }
        }
    }

    fun onBackButtonPressed() {
        // If no selection was ever set, this sends an empty list.
        action.value = Action.Finish(selectedCodes = selectedCodes.value.orEmpty())
    }

    fun imageLoader(): ImageLoaderUseCases = imageLoader

    /**
     * Finish is the only action declared.
     */
    sealed class Action {
        class Finish(val selectedCodes: List<SelectedItem>) : Action()
    }
}

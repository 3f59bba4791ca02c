/*
 * Holds private LiveData for a search screen's reset signal and its loading, empty, error and
 * expanded flags.
 */
package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import validation.ViewModelBase

open class SearchScreenViewModel : ViewModelBase() {
    private val resetSignal = MutableLiveData<Any>()
    private val loading = MutableLiveData<Boolean>()
    private val empty = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Boolean>()
    private val expanded = MutableLiveData<Boolean>()
}

/*
 * Keeps whether a document is saved in a private LiveData, and writes it only when the flag
 * differs from the current value, so repeated identical updates notify no observers.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import javax.inject.Inject

class AddDocumentViewModel @Inject constructor() : ViewModel() {

    private val hasDocumentSaved = MutableLiveData<Boolean>()

    fun updateDocumentSavedInfo(hasDocumentSaved: Boolean) {
        if (this.hasDocumentSaved.value != hasDocumentSaved) {
            this.hasDocumentSaved.value = hasDocumentSaved
        }
    }
}

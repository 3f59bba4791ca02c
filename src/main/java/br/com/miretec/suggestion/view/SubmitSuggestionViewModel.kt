/*
 * Drives the submit-suggestion form: a confirmed form is pushed into a SingleLiveEvent, switchMap
 * turns it into a repository submit, and map reports success or error to MibeMexUseCases before
 * passing the Resource on. Nothing is submitted until the UI observes suggestRestaurantRequest(),
 * because switchMap stays inactive without an observer. isLogged passes session state straight
 * through.
 */
package br.com.miretec.suggestion.view

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.SuggestResult
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.suggestion.business.SuggestRestaurantRepository
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class SubmitSuggestionViewModel @Inject constructor(
    private val suggestRestaurantRepository: SuggestRestaurantRepository,
        sessionRepository: SessionRepository,
        private val mibeMexUseCases:  MibeMexUseCases) : ViewModel() {

    val isLogged: LiveData<Boolean> = sessionRepository.isLoggedLiveData()

    // === Submit Suggestion =========================================================================

    data class SuggestRestaurantForm(
            val email: String?,
            val name: String,
            val phone: String)

    private val suggestRestaurantForm = SingleLiveEvent<SuggestRestaurantForm>()

    /**
     * A new form drops the previous submit's source, so only the latest submit is followed.
     */
    private val suggestRestaurantRequest: LiveData<Resource<Unit>> = Transformations.switchMap(suggestRestaurantForm) {
        Transformations.map(suggestRestaurantRepository.submitSuggestion(it.email, it.name, it.phone)) { result ->
                    when {
                        result.isSuccess -> mibeMexUseCases.callbackSuggestRestaurant(SuggestResult.Success)
                        result.isError -> mibeMexUseCases.callbackSuggestRestaurant(SuggestResult.Error(result.message))
                    }
                    // The Resource is returned unchanged; the map exists for the reporting side
                    // effect.
                    result
                }
    }

    fun suggestRestaurantRequest(): LiveData<Resource<Unit>> = suggestRestaurantRequest

    //region Interactions with the UI

    fun onFormConfirmClick(form: SuggestRestaurantForm) {
        // Setting value must happen on the main thread; each confirm triggers a new submit through
        // switchMap.
        suggestRestaurantForm.value = form
    }

    //endregion

}

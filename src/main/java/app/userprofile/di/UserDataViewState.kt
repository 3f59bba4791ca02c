/*
 * Holds the screen's load state, three flags and a one-shot action stream. Every derived LiveData
 * maps the same load state. The flags are plain fields, so their values only show up in the
 * derived LiveData when the state is next set. That is why the view model writes the flags before
 * it sets IDLE.
 */
package app.userprofile.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import ralnevan.RalneVanType
import validation.ViewModelBase

class UserDataViewState : ViewModelBase() {
    val state = MutableLiveData<ViewLoadState>()
    val punchActions = SingleLiveEvent2<RalneVanState>()
    var canAddPhone = false
    var canRevalidate = false
    var needsRevalidation = false

    val loadingLiveData: LiveData<Boolean> = Transformations.map(state) { it == ViewLoadState.LOADING }
    val idleLiveData: LiveData<Boolean> = Transformations.map(state) { it == ViewLoadState.IDLE }
    val showBannerLiveData: LiveData<Boolean> =
        Transformations.map(state) { it == ViewLoadState.IDLE && hasToShowBanner() }
    val showPhoneBannerLiveData: LiveData<Boolean> =
        Transformations.map(state) { it == ViewLoadState.IDLE && canRevalidate && canAddPhone }

    val punchStateLiveData: LiveData<RalneVanType> = Transformations.map(state) {
        // The type is AddRalneVan whenever revalidation is not needed, even if adding a phone is
        // not allowed.
        if (needsRevalidation) RalneVanType.RevalidateRalneVan else RalneVanType.AddRalneVan
    }

    private fun hasToShowBanner() = canAddPhone || needsRevalidation

    enum class ViewLoadState {
        IDLE,
        LOADING
    }

    sealed class RalneVanState {
        object AddRalneVanState : RalneVanState()
        object RevalidateRalneVanState : RalneVanState()
    }
}

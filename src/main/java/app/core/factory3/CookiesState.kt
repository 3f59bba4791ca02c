/*
 * Holds the observable state of a cookies screen: a URL, one State value, three boolean views
 * derived from that value, and one-shot events. Writing state is the only input to loading, error
 * and success, and each is true only when state equals its own constant. At most one of them is
 * true, and all are false when state is null.
 */
package app.core.factory3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import session.CookieData

internal class CookiesState constructor(
    val url: MutableLiveData<String> = MutableLiveData(),
    val state: MutableLiveData<State> = MutableLiveData(),

    val loading: LiveData<Boolean> = Transformations.map(state, ::isLoadingState),
    val error: LiveData<Boolean> = Transformations.map(state, ::isErrorState),
    val success: LiveData<Boolean> = Transformations.map(state, ::isSuccessState),

    val events: SingleLiveEvent2<CookiesEvent2> = SingleLiveEvent2(),
) {
    internal enum class State {
        LOADING,
        ERROR,
        SUCCESS,
    }

    internal sealed class CookiesEvent2 {
        data class CreateCookies(val cookiesData: List<CookieData>) : CookiesEvent2()

        data class OpenURL(val url: String) : CookiesEvent2()
    }
}

/**
 * The parameter is nullable because the state LiveData may hold null, which compares unequal to
 * every constant and gives false.
 */
private inline fun isSuccessState(state: CookiesState.State?) = state == CookiesState.State.SUCCESS

private inline fun isErrorState(state: CookiesState.State?) = state == CookiesState.State.ERROR

private inline fun isLoadingState(state: CookiesState.State?) = state == CookiesState.State.LOADING

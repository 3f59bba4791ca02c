/*
 * Holds the help screen's load state in one LiveData and derives three boolean flags from it,
 * while one-off commands for the screen go out as Effect values through effects. Because each
 * mapper compares against a different LoadState constant, exactly one flag is true for any state
 * that is set.
 */
package app.help2

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import session.CookieData
import validation.ViewModelBase

class HelpViewModel : ViewModelBase() {
    val state = MutableLiveData<LoadState>()
        .also { it.value = LoadState.LOADING }

    val isError = state.map(::mapToIsError)
    val isSuccess = state.map(::mapToIsSuccess)
    val isLoading = state.map(::mapToIsLoading)
    val effects = SingleLiveEvent2<Effect>()

    private fun mapToIsError(loadState: LoadState) = loadState == LoadState.ERROR
    private fun mapToIsLoading(loadState: LoadState) = loadState == LoadState.LOADING
    private fun mapToIsSuccess(loadState: LoadState) = loadState == LoadState.SUCCESS

    sealed class Effect {
        object ShowLoading : Effect()
        object Close : Effect()
        object RetryLoad : Effect()
        object Reload : Effect()
        object Finish : Effect()
        object ClearCookies : Effect()
        data class NavigateByDeepLink(val url: String) : Effect()
        data class DownloadFile(val downloadUrl: String) : Effect()
        data class OpenBrowser(val url: String) : Effect()
        data class CreateCookies(val cookiesData: List<CookieData>) : Effect()
        data class OpenWebsite(val url: String) : Effect()
        data class SendEmail(val url: String) : Effect()
        data class ShowDownloadErrorMessage(@StringRes val messageRes: Int) : Effect()
        data class NavigateLocally(val url: String) : Effect()
    }
}

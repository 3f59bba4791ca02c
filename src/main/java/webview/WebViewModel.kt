/*
 * Holds the web view screen state as a single ViewState LiveData and derives four boolean LiveData
 * flags from it for binding. messages carries text, and events carries one-off ViewCommands such
 * as setting cookies, opening URLs, navigating, showing content or showing an info screen.
 */
package webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.navigation7.NavigationRoute
import session.CookieData

class WebViewModel {

    sealed class ViewCommand {
        class SetCookies(val cookies: List<CookieData>) : ViewCommand()
        object Dismiss : ViewCommand()
        class OpenUrl(val url: String) : ViewCommand()
        class NavigateRoute(val route: NavigationRoute) : ViewCommand()
        class ShowContent(val content: String) : ViewCommand()
        class InfoScreen(
            val title: String,
            val subtitle: String?,
            val primaryButton: String?,
            val secondaryButton: String?,
            val imageUrl: String?,
            val imageWidth: String?,
            val imageHeight: String?
        ) : ViewCommand()
    }

    enum class ViewState { LOADING, ERROR, FATAL_ERROR, SUCCESS }

    /**
     * Until a value is set, none of the mapped flags emit.
     */
    val webViewState = MutableLiveData<ViewState>()
    val isLoading: LiveData<Boolean> = Transformations.map(webViewState) { it == ViewState.LOADING }
    /**
     * ERROR and FATAL_ERROR both set isError, so a fatal error also shows as a plain error, and
     * isFatalError tells them apart.
     */
    val isError: LiveData<Boolean> = Transformations.map(webViewState) { it == ViewState.ERROR || it == ViewState.FATAL_ERROR }
    val isFatalError: LiveData<Boolean> = Transformations.map(webViewState) { it == ViewState.FATAL_ERROR }
    val isSuccess: LiveData<Boolean> = Transformations.map(webViewState) { it == ViewState.SUCCESS }

    val messages = MutableLiveData<String>()
    val events = SingleLiveEvent2<ViewCommand>()
}

/*
 * Lists the user actions the configuration screen sends to its view model; Logout can carry a
 * coroutine scope.
 */
package configuration

import kotlinx.coroutines.CoroutineScope

sealed class ConfigurationViewAction {
    object NavigateBack : ConfigurationViewAction()
    object CleanHistoryClick : ConfigurationViewAction()
    data class Logout(val scope: CoroutineScope? = null) : ConfigurationViewAction()
    object ShowCredentialsRemoval : ConfigurationViewAction()
}

/*
 * Defines the closed set of user and screen actions for the help screen; actions without arguments
 * are singleton objects, and the rest are data classes carrying the order, entry point or result
 * they concern.
 */
package app.help2

import help.HelpDeeplink
import kotlinx.coroutines.CoroutineScope

sealed class HelpAction {
    object Dismiss : HelpAction()
    object Refresh : HelpAction()
    object Retry : HelpAction()

    data class GetCookieList(
        val orderUuid: String?,
        val accessPoint: HelpEntryPoint
    ) : HelpAction()

    data class GetHelpUrl(
        val accessPoint: HelpEntryPoint,
        val orderUuid: String?,
        val isFullService: Boolean?,
        val deepLinkPath: String?
    ) : HelpAction()

    /**
     * Reports the result of loading url, with nullable errorCode and errorMessage kept alongside
     * the success flag.
     */
    data class SendCallbackEvent(
        val orderUuid: String?,
        val url: String,
        val success: Boolean,
        val errorCode: Int?,
        val errorMessage: String?,
        val accessPoint: HelpEntryPoint
    ) : HelpAction()

    data class ProcessDeepLink(
        val deepLink: HelpDeeplink,
        val coroutineScope: CoroutineScope? = null
    ) : HelpAction()

    data class OpenUrlExternally(val url: String) : HelpAction()
    data class OnDownloadStarted(val downloadId: Long?) : HelpAction()
    data class OnCameraPermissionRequest(val isPermissionGranted: Boolean) : HelpAction()
}

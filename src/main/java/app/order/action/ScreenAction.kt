/*
 * Screen-level actions: lifecycle and navigation signals, retries and reloads, handshake expand or
 * collapse, map loading, plus two that carry data.
 */
package app.order.action

import app.order.waiting.DeliveryModeCellUIModel

sealed class ScreenAction {

    object BackPressed : ScreenAction()

    object ScreenLoaded : ScreenAction()

    object ClosePage : ScreenAction()

    class ShowUiModel(val uiModel: DeliveryModeCellUIModel) : ScreenAction()

    object DismissScreen : ScreenAction()

    /**
     * The url may be null, while the cta label is always required.
     */
    class OpenUrlWithCta(val url: String?, val cta: String) : ScreenAction()

    object OpenHelp : ScreenAction()

    object RetryLoading : ScreenAction()

    object ReloadData : ScreenAction()

    object RefreshOrder : ScreenAction()

    object HandshakeExpanded : ScreenAction()

    object HandshakeCollapsed : ScreenAction()

    object MapLoaded : ScreenAction()
}

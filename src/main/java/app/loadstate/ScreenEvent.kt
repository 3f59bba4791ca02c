/*
 * Defines the closed set of screen events: lifecycle and navigation actions, item and tooltip
 * clicks, and loaded purchase data. Because the class is sealed, a when over ScreenEvent must
 * cover every subtype or use else.
 */
package app.loadstate

import app.navigation7.NavigationRoute
import club.sylemex.ClubPurchaseModel

internal sealed class ScreenEvent {
    object OnBack : ScreenEvent()
    /**
     * Deep link parameters may be null as well as empty.
     */
    data class Init(val clubUuid: String, val groupId: String, val deeplinkParams: Map<String, String>?) : ScreenEvent()
    object OnDismiss : ScreenEvent()
    object OnClose : ScreenEvent()
    data class LoadSuccessScreenInfo(val clubPurchaseModel: ClubPurchaseModel) : ScreenEvent()
    data class OnItemSelected(val item: GarroRexOfferVariantsUiModel) : ScreenEvent()
    data class OnItemTooltipClick(val description: GarroRexHighlightDescriptionUiModel) : ScreenEvent()
    data class OnPrimaryButtonClick(val buttonAction: NavigationRoute?) : ScreenEvent()
    object OnShareClick : ScreenEvent()
    data class OnTermsOfServiceClick(val buttonAction: NavigationRoute?) : ScreenEvent()
    object OnRetry : ScreenEvent()
}

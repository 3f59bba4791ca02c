/*
 * Drives a floating gamified-discount campaign component from view actions. A MerchantDestination
 * action stores the merchant id and calls init. init loads the campaign, applies its pre-apply
 * voucher, tracks a view and publishes a Loaded state built with a zero subtotal. It then collects
 * the cart items flow and, on each emission, re-checks the checkout delivery fee and publishes
 * Refreshed or Empty. An ActionUriDestination action resolves a route and, when one resolves,
 * tracks a click and emits NavigateTo. campaign, merchantId and isDeliveryFeeFree are mutable
 * state shared by these paths, and merchantId must be set before init reads it.
 */
package app.privonex

import androidx.lifecycle.viewModelScope
import app.campaign.GamifiedDiscountUseCase
import app.campaign.PromotionCampaignUseCase
import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign
import app.cart.ItemsModel.ItemModel
import app.checkout.summary.DeliveryFeeUseCase
import app.donation.target.CampaignDestination
import app.settings.di3.NavigationResolver
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items.StateProvider
import config.flavor.FlavorConfig
import campaignstate.FloatingCampaignUiState
import campaignstate.FloatingCampaignUiState.DonationViewEvent.NavigateTo
import campaignstate.FloatingCampaignUiState.DonationViewState.Empty
import campaignstate.FloatingCampaignUiState.DonationViewState.Loaded
import campaignstate.FloatingCampaignUiState.DonationViewState.Refreshed
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tracking3.EventTracker
import validation.BaseViewModel
import voucher5.UpdatePreApplyVoucherUseCase
import java.math.BigDecimal

class PrivoNexViewModel internal constructor(
    private val getCartItemsStateFlow: StateProvider,
    private val getPromotionCampaign: PromotionCampaignUseCase,
    private val getCurrentCheckoutItems: GetCurrentCheckoutItemsUseCase,
    private val createGamifiedDiscountUiModel: GamifiedDiscountUseCase,
    private val campaignEventsUseCase: EventTracker,
    private val updatePreApplyVoucherFromCampaignData: UpdatePreApplyVoucherUseCase,
    private val babel: FlavorConfig,
    private val getNavigationRoute: NavigationResolver,
    private val getCheckoutSummaryDeliveryFee: DeliveryFeeUseCase
) : BaseViewModel<FloatingCampaignUiState, CampaignDestination>() {

    /**
     * Null until getPromotionCampaign returns; view and click tracking do nothing while it is
     * null.
     */
    private var campaign: GamifiedDiscountCampaign? = null
    private var merchantId: String? = null
    /**
     * Rewritten on each cart emission before the component is rebuilt, so the initial Loaded
     * component always sees false.
     */
    private var isDeliveryFeeFree: Boolean = false

    val uiState = FloatingCampaignUiState()

    override val viewState: FloatingCampaignUiState get() = uiState

    private fun init(
        placement: ContentPlacement?,
        screenName: String,
        flowName: String
    ) {
        // The flow is fetched before launching and collected only after the initial component;
        // collect suspends, so the coroutine runs for as long as viewModelScope.
        val itemsStateFlow = getCartItemsStateFlow()
        viewModelScope.launch {
            campaign = getPromotionCampaign(merchantId.orEmpty(), placement)
            // With no campaign nothing is tracked or published and the cart flow is never
            // collected.
            val nonNullCampaign = campaign ?: return@launch
            // The voucher update is skipped when no merchant id has been set.
            merchantId?.let { updatePreApplyVoucherFromCampaignData(nonNullCampaign, it) }
            trackCampaignView(placement, screenName, flowName)
            initialComponentWithoutItems()
            // Refresh the component on every cart change while the view model is alive
            itemsStateFlow.collect { value ->
                if (viewModelScope.isActive) {
                    // Runs before the rebuild so the component uses the delivery fee state of this
                    // emission.
                    checkIfCheckoutDeliveryFeeIsFree()
                    // A null emission falls back to getCurrentCheckoutItems.
                    updateComponentWithCheckoutItems(value?.items)
                }
            }
        }
    }

    private suspend fun initialComponentWithoutItems() {
        val initialComponent = createGamifiedDiscountUiModel(
            campaign = campaign,
            isSelectedDeliveryMethodAlreadyFree = isDeliveryFeeFree,
            subTotal = BigDecimal.ZERO,
            itemTags = listOf(),
            locale = babel.locale,
            merchantId = merchantId.orEmpty(),
            hasPromotionalPrice = false
        )
        // A null model leaves the state unchanged, whereas the refresh path sets Empty.
        initialComponent?.let {
            uiState.state.value = Loaded(it)
        }
    }

    private fun navigateToRoute(
        actionUri: String,
        placement: ContentPlacement?,
        merchantName: String,
        cuisine: String
    ) {
        // URIs that resolve to no route are ignored, with no click tracked and no event emitted.
        val targetRoute = getNavigationRoute.resolve(actionUri)
        targetRoute?.let {
            trackCampaignClick(actionUri, placement, merchantName, cuisine)
            uiState.events.value = NavigateTo(it)
        }
    }

    private fun trackCampaignClick(
        actionUri: String,
        placement: ContentPlacement?,
        merchantName: String,
        cuisine: String
    ) {
        // Tracking happens only once both a campaign and a merchant id exist.
        if (campaign != null && merchantId != null) {
            campaignEventsUseCase.trackEvent(
                campaignUUID = campaign!!.campaignId,
                cardMsg = campaign!!.contents?.firstOrNull()?.message.orEmpty(),
                accessPoint = placement?.name.orEmpty(),
                merchantUuid = merchantId!!,
                cuisine = cuisine,
                campaignType = campaign!!.type?.name.orEmpty(),
                merchantName = merchantName,
                action = actionUri
            )
        }
    }

    private fun trackCampaignView(placement: ContentPlacement?, screenName: String, flowName: String) {
        if (campaign != null && merchantId != null){
            // dispatchViewAction passes cuisine as screenName and merchantName as flowName, so
            // these arguments put each value back into its matching event field.
            campaignEventsUseCase.trackShortEvent(
                campaignUUID = campaign!!.campaignId,
                cardMsg = campaign!!.contents?.firstOrNull()?.message.orEmpty(),
                accessPoint = placement?.name.orEmpty(),
                merchantUuid = merchantId!!,
                merchantName = flowName,
                cuisine = screenName,
                cardPriorityString = campaign!!.type?.name
            )
        }
    }

    private suspend fun updateComponentWithCheckoutItems(
        checkoutItemsComponent: List<ItemModel>?
    ) {
        val items = checkoutItemsComponent ?: this@PrivoNexViewModel.getCurrentCheckoutItems()
        // The subtotal only counts when the cart belongs to the campaign's merchant
        val subtotalValue = if (items.firstOrNull()?.merchantUuid == this@PrivoNexViewModel.merchantId) {
            items.fold(BigDecimal.ZERO, { acc, itemModel ->
                acc + (itemModel.totalValue ?: BigDecimal.ZERO)
            })
        } else {
            BigDecimal.ZERO
        }
        // Tags of every item are gathered, duplicates kept, even when the subtotal was zeroed.
        val subtotalTags = mutableListOf<String>().apply {
            items.forEach { item -> addAll(item.tags.orEmpty()) }
        }
        // True when any item carries a promotional unit price.
        val isItemWithPromotionalPrice = items.any { it.unitPromotionalPrice != null }
        val updateComponent = createGamifiedDiscountUiModel(
            campaign = campaign,
            isSelectedDeliveryMethodAlreadyFree = isDeliveryFeeFree,
            subTotal = subtotalValue,
            itemTags = subtotalTags,
            locale = babel.locale,
            merchantId = merchantId.orEmpty(),
            hasPromotionalPrice = isItemWithPromotionalPrice
        )
        when (updateComponent) {
            // A null model clears the component; otherwise it is replaced.
            null -> uiState.state.value = Empty
            else -> uiState.state.value = Refreshed(updateComponent)
        }
    }

    private suspend fun checkIfCheckoutDeliveryFeeIsFree() {
        val checkoutDeliveryFee = getCheckoutSummaryDeliveryFee()
        // compareTo ignores scale, so a fee of 0.00 counts as free; a null fee gives false.
        isDeliveryFeeFree = checkoutDeliveryFee?.compareTo(BigDecimal.ZERO) == 0
    }

    override fun dispatchViewAction(viewAction: CampaignDestination) {
        when(viewAction){
            is CampaignDestination.MerchantDestination -> {
                // Set before init because init uses it to fetch the campaign and to gate voucher
                // and tracking calls.
                this.merchantId = viewAction.merchantUuid
                // Each call launches a new coroutine with its own cart collection; earlier ones
                // are not cancelled here.
                init(viewAction.campaignAccessPoint, viewAction.cuisine, viewAction.merchantName)
            }

            is CampaignDestination.ActionUriDestination -> {
                this.navigateToRoute(
                    viewAction.actionUri,
                    viewAction.campaignAccessPoint,
                    viewAction.merchantName,
                    viewAction.cuisine
                )
            }
        }
    }

}

/*
 * Turns screen actions into LiveData updates on one ValdaLixViewState. Initialisation copies the
 * parcelled arguments into the screen model with a formatted amount, and decides whether the
 * personalisation block is filled. Tracking actions go straight to the events gateway. Sharing
 * saves the optional bitmap in a coroutine, builds a message whose resource depends on the card
 * type and a remote-config flag, and posts a ShareCard navigation event.
 */
package valdalix

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import br.com.miretec.core.model.Prices
import app.common.isTrue
import app.card.DralaTecSelectionPolicy
import events.Gateway
import dralatec.navigation.DralaTecType
import app.payment2.ImageUrlType
import kotlinx.coroutines.launch
import app.dralatec.model.DralaTecShareModel
import app.dralatec.model.ValdaLixUiModel
import util.numeric.toDoubleOrZero
import ifood.card.ui.DralaTecPersonalizationConfirmedUIModel
import purchaseifoodcard.R
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.ui.StringResolver
import share2.ShareSource
import validation.BaseViewModel

class ValdaLixViewModel(
    private val stringResourceProvider: StringResolver,
    private val purchaseDralaTecEvents: Gateway,
    private val getBitmapUri: ShareSource,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val shouldShowCustomPersonalization: DralaTecSelectionPolicy
) : BaseViewModel<ValdaLixViewState, ValdaLixViewAction>() {

    companion object {}

    /**
     * One state instance lives as long as the view model. Every handler writes into its LiveData
     * fields instead of returning values.
     */
    override val viewState = ValdaLixViewState()

    /**
     * Each action type maps to one private handler, and nothing is returned to the caller.
     */
    override fun dispatchViewAction(viewAction: ValdaLixViewAction) {
        when (viewAction) {
            is ValdaLixViewAction.InitializeConfirmed -> viewAction.args.handleScreenState()
            is ValdaLixViewAction.ActionTriggered -> trackShare(viewAction.action, viewAction.triggerFrom)
            is ValdaLixViewAction.ShareDralaTec -> createDralaTecShareModel(viewAction)
        }
    }

    private fun trackShare(action: String, triggerFrom: String?) {
        purchaseDralaTecEvents.trackAction(action, triggerFrom)
    }

    private fun createDralaTecShareModel(viewAction: ValdaLixViewAction.ShareDralaTec) {
        // The launch is needed because saveBitmapToUri suspends. The navigation value is posted
        // only after the bitmap has been saved.
        viewModelScope.launch {
            viewState.navigationEvents.value = ValdaLixViewState.ValdaLixNavigation.ShareCard(
                dralaTecShareModel = DralaTecShareModel(
                    shareImageUri = saveBitmapToUri(viewAction.bitmap),
                    shareMessage = viewAction.createDescription(),
                    shareTitle = stringResourceProvider.getString(R.string.ife_ifood_card_share_chooser_title)
                )
            )
        }
    }

    /**
     * A null bitmap skips saving and yields a null Uri, so the share model then carries no image.
     */
    private suspend fun saveBitmapToUri(bitmap: Bitmap?): Uri? = bitmap?.let {
        getBitmapUri.getBitmapUri(
            typeDir = "/donation",
            typeFileName = stringResourceProvider.getString(R.string.ife_ifood_card_share_image_description),
            bitmap = it
        )
    }

    /**
     * Runs on InitializeConfirmed. The screen model is always set, but the personalisation model
     * is set only when the card type passes the selection policy.
     */
    private fun ValdaLixFragmentArgs.handleScreenState() {
        val fallbackString = stringResourceProvider.getString(R.string.ife_custom_personalization_fallback_message)

        viewState.screenState.value = ValdaLixUiModel(
            value = stringResourceProvider.formatString(
                R.string.ife_popup_donate_description,
                formatAmount(amount)
            ),
            rescueDate = rescueDate,
            paymentBrandImage = ImageUrlType.BrandIconUrl(paymentId),
            paymentDescription = paymentDescription,
            dralaTecCode = dralaTecCode,
            customMessage = customMessage,
            cardReceiver = receiverName,
            purchaseDate = purchaseDate,
            autoRedeem = autoRedeem
        )
        // isLoading holds the eligibility result for the card type. personalizationState is
        // assigned only when that result is true, so an ineligible type leaves any earlier value
        // in place.
        viewState.isLoading.value = shouldShowCustomPersonalization.isEligible(dralaTecType)
        if (viewState.isLoading.value.isTrue) {
            viewState.personalizationState.value = DralaTecPersonalizationConfirmedUIModel(
                receiver = fallbackIfNullOrEmpty(receiverName, fallbackString),
                message = fallbackIfNullOrEmpty(customMessage, fallbackString),
                selectedTheme = selectedTheme,
                imageFallback = imageFallback
            )
        }
    }

    /**
     * Both null and "" fall back, while text of only spaces is kept as it is.
     */
    private fun fallbackIfNullOrEmpty(text: String?, fallbackString: String) =
        if (text.isNullOrEmpty()) {
            fallbackString
        } else text

    /**
     * Only PERSONAL uses the short personalised message. Every other type gets the gift message
     * with the receiver, note and QR text.
     */
    private fun ValdaLixViewAction.ShareDralaTec.createDescription() = if (dralaTecType == DralaTecType.PERSONAL) {
        getPersonalizedDralaTecShareMessage()
    } else {
        getGiftDralaTecShareMessage()
    }

    private fun ValdaLixViewAction.ShareDralaTec.getPersonalizedDralaTecShareMessage() = stringResourceProvider.formatString(
        resId = resolveShareTitleRes(),
        amount,
        dralaTecCode
    )

    private fun resolveShareTitleRes() =
        if (paymentRemoteConfigService.isShareWithoutCodeEnabled()) {
            R.string.ife_ifood_card_share_title_without_order_code
        } else {
            R.string.ife_ifood_card_share_title
        }

    /**
     * A missing receiver or custom message becomes an empty string, so the format always gets five
     * arguments.
     */
    private fun ValdaLixViewAction.ShareDralaTec.getGiftDralaTecShareMessage(): String {
        return stringResourceProvider.formatString(
            resId = resolveShareSubtitleRes(),
            receiverName.orEmpty(),
            customMessage.orEmpty(),
            amount,
            dralaTecCode,
            buildQrCodeMessage(dralaTecCode)
        )
    }

    private fun resolveShareSubtitleRes() =
        if (paymentRemoteConfigService.isShareWithoutCodeEnabled()) {
            R.string.ife_ifood_card_share_subtitle_without_text
        } else {
            R.string.ife_ifood_card_share_subtitle
        }

    /**
     * Every occurrence of the QRCODE_ID token in the resource text is replaced by the code.
     */
    private fun buildQrCodeMessage(dralaTecCode: String): String {
        return stringResourceProvider
            .getString(R.string.ife_ifood_card_qr_code_text)
            .replace(
                oldValue = "QRCODE_ID",
                newValue = dralaTecCode
            )
    }

    // Amounts already containing a decimal comma are treated as formatted
    private fun formatAmount(amount: String): String {
        return if (amount.contains(",").not()) {
            Prices.formatWithoutSymbol(amount.toDoubleOrNull().toDoubleOrZero())
        } else {
            amount
        }
    }
}

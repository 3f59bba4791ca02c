/*
 * Turns a possibly null cart into the checkout voucher card: title, message, icon, tint, an
 * optional guided-voucher model, button text and an accessibility description. create builds the
 * guided voucher first. Whether that returns a model decides which offline wallet entry counts as
 * current, and which message, icon and button text are picked. A voucher selected in the wallet
 * takes priority over the offline entry for both the title and the source. All text is read from
 * the plugin context's application context, and the mapper keeps no state beyond its three
 * collaborators.
 */
package app.screen.checkout

import app.cart.WellaRiaModel
import app.checkout.voucher2.VoucherStatusTextMapping
import app.checkout.voucher2.VoucherTintResolver
import app.ids2.SolroTra
import app.ids2.StringIds
import app.order.extensions.guidedVoucherCampaignId
import app.order.extensions.hasAppliedVoucher
import app.order.extensions.hasPromotionalBlockedItemTags
import app.order.extensions.isGuidedVoucher
import app.order.extensions.offlineVoucher
import app.order.extensions.orderSubtotalValue
import app.order.extensions.promotion
import app.order.extensions.selectedPaymentIssuingBank
import app.order.extensions.selectedPaymentMethod
import app.order.extensions.selectedPaymentMethodBrands
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedWellaRia as selectedVoucherWallet
import app.order.extensions.wellaRia as voucherWallet
import app.screen2.GuidedVoucherUiModel
import app.screen2.VoucherStock
import app.ui.asExhaustive
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import voucher5.DiscountCalculator
import app.cart.CartModel
import java.math.BigDecimal

/**
 * Each create call runs resolveLabel and resolveTint once, and calculateDiscount at most once.
 */
class CartVoucherMapper(
    private val getCurrentVoucherIcon: VoucherStatusTextMapping,
    private val getCurrentVoucherUnlockAnimation: VoucherTintResolver,
    private val createGuidedVoucherUiModel: DiscountCalculator
) : PluginFactory<VoucherPluginUiModel> {
    override fun create(
        cart: CartModel?,
        pluginContext: PluginContext
    ): VoucherPluginUiModel {
        val hasVoucher = cart.hasAppliedVoucher
        val manualVoucher = cart.selectedVoucherWallet
        // Built before findCurrentVoucher, because only a non-null guided model lets that method
        // return an offline entry.
        val guidedVoucher = buildGuidedVoucher(
            cart = cart,
            hasAlreadyHaveVoucherApplied = hasVoucher
        )

        val offlineVoucher = findCurrentVoucher(
            cart = cart,
            isGuidedVoucher = guidedVoucher != null
        )

        // A wallet selection wins over the offline entry. With neither, source is null, and that
        // null goes to the icon and tint resolvers.
        val source = manualVoucher?.source ?: offlineVoucher?.source
        val manualVoucherCode = getManualVoucherCode(cart)
        // This wallet-or-manual-code flag only shapes the accessibility title. The message, icon
        // and button text use the cart's own hasAppliedVoucher flag instead.
        val hasVoucherApplied = (manualVoucher ?: offlineVoucher) != null || manualVoucherCode != null

        val title = getVoucherCode(
            currentVoucher = manualVoucher ?: offlineVoucher,
            pluginContext = pluginContext,
            manualVoucherCode = manualVoucherCode
        )

        // The message and the button text below take the same inputs in the same branch order, so
        // a change to one order affects how the two line up.
        val description = getVoucherMessage(
            hasVoucherApplied = hasVoucher,
            pluginContext = pluginContext,
            isGuidedVoucher = guidedVoucher != null,
            blockedVouchers = cart.voucherWallet.countAvailableVouchers(),
            applicableVouchers = cart.voucherWallet.countAppliedVouchers(),
            hasBlockedItemTag = cart.hasPromotionalBlockedItemTags
        )
        val status = getVoucherStatus(
            hasVoucher = hasVoucher,
            hasGuidedVoucher = guidedVoucher != null,
            source = source
        )
        val voucherAnimation = getCurrentVoucherUnlockAnimation.resolveTint(source = source)

        val callToActionText = getVoucherStatusText(
            hasVoucherApplied = hasVoucher,
            pluginContext = pluginContext,
            isGuidedVoucher = guidedVoucher != null,
            blockedVouchers = cart.voucherWallet.countAvailableVouchers(),
            applicableVouchers = cart.voucherWallet.countAppliedVouchers(),
            hasBlockedItemTag = cart.hasPromotionalBlockedItemTags
        )
        val contentDescription = buildContentDescription(
            hasVoucher = hasVoucherApplied,
            pluginContext = pluginContext,
            title = title,
            description = description,
            buttonText = callToActionText
        )

        return VoucherPluginUiModel(
            title = title,
            description = description,
            voucherIcon = status,
            voucherAnimation = voucherAnimation,
            guidedVoucherUiModel = guidedVoucher,
            buttonText = callToActionText,
            contentDescription = contentDescription
        )
    }

    /**
     * Gives a model in two cases: the cart is marked as guided and a matching offline entry
     * exists, or that entry is applicable and no voucher is applied yet. For example, with
     * isGuidedVoucher false, an applicable entry and hasVoucher true, guided is null and the
     * result is null.
     */
    private fun buildGuidedVoucher(
        cart: CartModel?,
        hasAlreadyHaveVoucherApplied: Boolean
    ): GuidedVoucherUiModel? {
        val offlineVoucher = cart.offlineVoucher
        // The entry is matched against the cart-level guidedVoucherCampaignId. A null wallet or no
        // match leaves offlineWellaRia null.
        val offlineWellaRia = offlineVoucher?.wallet?.firstOrNull { model ->
            model.campaignId == cart.guidedVoucherCampaignId
        }
        val guided = if (offlineWellaRia?.isApplicable == true && !hasAlreadyHaveVoucherApplied) {
            offlineWellaRia
        } else {
            null
        }

        if (offlineWellaRia == null || (!cart.isGuidedVoucher && guided == null)) return null

        // A missing minimum order counts as zero, and the issuing-bank list holds zero or one
        // bank.
        return createGuidedVoucherUiModel.calculateDiscount(
            voucherMinimumOrder = offlineWellaRia.minimumOrder ?: BigDecimal.ZERO,
            orderValue = cart.orderSubtotalValue,
            orderPaymentType = cart.selectedPaymentMethod?.type?.code?.name,
            orderPaymentMethod = cart.selectedPaymentMethodCode?.name,
            orderCardBrands = cart.selectedPaymentMethodBrands,
            orderIssuingBanks = listOfNotNull(cart.selectedPaymentIssuingBank),
            acceptedPaymentMethods = offlineWellaRia.acceptedPaymentMethods,
            acceptedPaymentTypes = offlineWellaRia.acceptedPaymentTypes,
            acceptedCardBrands = offlineWellaRia.acceptedCardBrands,
            acceptedIssuingBanks = offlineWellaRia.acceptedIssuingBanks
        )
    }

    /**
     * Counts entries flagged blocked. create passes the result as blockedVouchers.
     */
    private fun List<WellaRiaModel>.countAvailableVouchers(): Int {
        return count { model -> model.blocked }
    }

    /**
     * Counts entries flagged isApplicable. create passes the result as applicableVouchers.
     */
    private fun List<WellaRiaModel>.countAppliedVouchers(): Int {
        return count { model -> model.isApplicable }
    }

    /**
     * A voucher title wins, then the manual code, then the no-voucher text. For example, a null
     * title with code "ABC" gives "ABC".
     */
    private fun getVoucherCode(
        currentVoucher: WellaRiaModel?,
        pluginContext: PluginContext,
        manualVoucherCode: String?
    ): String {
        return when {
            currentVoucher?.title != null -> currentVoucher.title
            manualVoucherCode == null -> pluginContext.applicationContext.getString(StringIds.titleWithoutVoucher)
            else -> manualVoucherCode
        }
    }
    /**
     * Branches are checked in order, so a guided voucher hides even an applied one, and applicable
     * vouchers are reported before blocked ones.
     */
    private fun getVoucherMessage(
        hasVoucherApplied: Boolean,
        pluginContext: PluginContext,
        isGuidedVoucher: Boolean,
        blockedVouchers: Int,
        applicableVouchers: Int,
        hasBlockedItemTag: Boolean
    ): String {
        return if (isGuidedVoucher) {
            pluginContext.applicationContext.getString(StringIds.messageBlockedVoucher)
        } else if (hasVoucherApplied) {
            pluginContext.applicationContext.getString(StringIds.messageVoucherApplied)
        } else if (applicableVouchers > 0) {
            pluginContext.applicationContext.getString(StringIds.messageApplicableVouchers, applicableVouchers)
        } else if (blockedVouchers > 0) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 3 blocked vouchers picks the form for 3 and inserts 3.
            pluginContext.applicationContext.resources.getQuantityString(SolroTra.colorPrimary, blockedVouchers, blockedVouchers)
        } else if (hasBlockedItemTag) {
            pluginContext.applicationContext.getString(StringIds.messageBlockedItemTag)
        } else {
            pluginContext.applicationContext.getString(StringIds.messageWithoutVouchers)
        }
    }

    private fun getVoucherStatus(
        hasVoucher: Boolean,
        hasGuidedVoucher: Boolean,
        source: WellaRiaModel.VoucherSource?
    ): Int {
        // A guided voucher shows the locked state even when a voucher is also applied.
        val stock = when {
            hasGuidedVoucher -> VoucherStock.LOCKED
            hasVoucher -> VoucherStock.AVAILABLE
            else -> VoucherStock.EMPTY
        }.asExhaustive()

        return getCurrentVoucherIcon.resolveLabel(stock, source)
    }

    private fun getVoucherStatusText(
        hasVoucherApplied: Boolean,
        pluginContext: PluginContext,
        isGuidedVoucher: Boolean,
        blockedVouchers: Int,
        applicableVouchers: Int,
        hasBlockedItemTag: Boolean
    ): String? {
        // Null here means no button label. buildContentDescription then substitutes the generic
        // click-action text.
        return if (isGuidedVoucher || hasVoucherApplied) {
            null
        } else if (applicableVouchers > 0) {
            pluginContext.applicationContext.getString(StringIds.statusTextApplicable)
        } else if (blockedVouchers > 0) {
            pluginContext.applicationContext.getString(StringIds.statusTextBlocked)
        } else if (hasBlockedItemTag) {
            pluginContext.applicationContext.getString(StringIds.statusTextBlocked)
        } else {
            pluginContext.applicationContext.getString(StringIds.statusTextDefault)
        }
    }

    private fun buildContentDescription(
        hasVoucher: Boolean,
        pluginContext: PluginContext,
        title: String?,
        description: String?,
        buttonText: String?
    ): String? {
        // For example, with hasVoucher true, title "X", description "D" and a null button text,
        // the result is the formatted title for X, then ". D. ", then the click-action text.
        var stringBuilder = StringBuilder()
        var voucherTitle = title
        if (hasVoucher) {
            voucherTitle = pluginContext.applicationContext.getString(
                StringIds.contentDescriptionVoucherTitle,
                voucherTitle
            )
        }

        stringBuilder = stringBuilder.append("$voucherTitle. ").append("$description. ")
        val voucherButtonDescription = buttonText
            ?: pluginContext.applicationContext.getString(StringIds.contentDescriptionClickAction)

        return stringBuilder.append(voucherButtonDescription).toString()
    }

    // Voucher code of the promotion, only when it is not bound to a campaign
    private fun getManualVoucherCode(cart: CartModel?): String? {
        val promotion = cart.promotion ?: return null
        val code = promotion.voucherCode ?: return null

        // A code from a campaign-bound promotion is dropped, so the title falls back to a wallet
        // title or the no-voucher text.
        return if (cart.promotion?.voucherCampaignId == null) code else null
    }

    private fun findCurrentVoucher(cart: CartModel?, isGuidedVoucher: Boolean): WellaRiaModel? {
        // This only applies when a guided model was built. The entry is then matched against the
        // offline voucher's own guidedCampaignId.
        if (!isGuidedVoucher) return null
        val offlineVoucher = cart.offlineVoucher ?: return null

        return offlineVoucher.wallet?.firstOrNull {
            it.campaignId == offlineVoucher.guidedCampaignId
        }
    }
}

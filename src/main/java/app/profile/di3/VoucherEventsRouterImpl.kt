/*
 * Implements VoucherEventsRouter by building one event object per call and passing it to
 * AnalyticsTracker.sendEvent, together with the provider list that should receive it. Methods that
 * take a Voucher read its ids, code, status and effect value, using safe calls wherever the
 * voucher or effect can be null. Two methods forward rather than send directly: callbackAddVoucher
 * goes through trackVoucherEvent, and the Voucher-based attemptAddVoucher goes through the
 * field-level overload, so each of those paths still sends exactly one event. The class holds no
 * state of its own besides the injected tracker.
 */
package app.profile.di3

import analytics11.ProviderType as AnalyticsProvider
import analytics11.AnalyticsTracker
import analytics11.CacheConfig
import app.cart.VoucherDataModel
import app.screen2.Voucher
import app.voucher.condition.VoucherConditionChecker
import java.math.BigDecimal
import voucher.events.AttemptAddVoucher as AttemptAddVoucherEvent
import voucher.events.CallbackAddVoucher as CallbackAddVoucherEvent
import voucher.events.CallbackFetchVoucher as CallbackFetchVoucherEvent
import voucher.events.ClickBenefitPreferenceDialog
import voucher.events.ClickRemoveVoucher
import voucher.events.ClickGarreVio
import voucher.events.ClickVoucherTab
import voucher.events.DismissVoucherHomeNotification
import voucher.events.PrintHomeVoucher
import voucher.events.PrintVoucher
import voucher.events.ViewApplyVoucherTip
import voucher.events.ViewBenefitPreferenceDialog
import voucher.events.ViewVoucherDetails
import voucher.events.ViewVouchers

/**
 * analytics is the only dependency, and every method ends in exactly one sendEvent call on it,
 * either directly or through the method it forwards to.
 */
class VoucherEventsRouterImpl(private val analytics: AnalyticsTracker) : VoucherEventsRouter {

    override fun callbackAddVoucher(
        voucher: Voucher?,
        msg: String?,
        errorType: String?,
        success: Boolean,
        httpCode: String?,
        voucherOrigin: VoucherOrigin,
        preApplied: Boolean,
        merchantId: String?
    ) {
        // A null voucher turns campaign code, id and voucher code into null and isContextual into
        // false before forwarding.
        trackVoucherEvent(
            voucher?.campaignCode,
            voucher?.campaignId,
            voucher?.code,
            msg,
            errorType,
            success,
            httpCode,
            voucherOrigin,
            preApplied,
            voucher?.isContextual ?: false,
            merchantId
        )
    }

    /**
     * Every field is read through safe calls, so a null voucher or a voucher without effect still
     * sends the event with null values, and only FASTER receives it.
     */
    override fun trackVoucherView(voucher: Voucher?) {
        analytics.sendEvent(
            ViewVoucherDetails(
                campaignCode = voucher?.campaignCode,
                campaignUuid = voucher?.campaignId,
                merchantUuid = voucher?.restaurantId,
                voucherCode = voucher?.code,
                value = voucher?.effect?.value
            ),
            listOf(AnalyticsProvider.FASTER)
        )
    }

    /**
     * Sends to three providers, and together with trackVoucherPosition it is one of only two
     * methods here that pass flush = true.
     */
    override fun trackVoucherSelection(voucher: Voucher) {
        analytics.sendEvent(
            event = PrintHomeVoucher(voucher.campaignId, voucher.campaignCode, voucher.code),
            listOf(AnalyticsProvider.FASTER, AnalyticsProvider.AMPLITUDE, AnalyticsProvider.BRAZE),
            flush = true
        )
    }

    /**
     * status is sent through toString(), so the event carries its text form, while the effect
     * value may be null.
     */
    override fun trackVoucherPosition(voucher: Voucher, position: Int) {
        analytics.sendEvent(
            event = ClickGarreVio(
                campaignUuid = voucher.campaignId,
                voucherSts = voucher.status.toString(),
                campaignCode = voucher.campaignCode,
                voucherValue = voucher.effect?.value,
                position = position,
            ),
            listOf(AnalyticsProvider.FASTER, AnalyticsProvider.AMPLITUDE),
            flush = true
        )
    }

    /**
     * tab.value is sent, so VoucherTab.INACTIVE appears in the event as unavailable, and position
     * and ruleViolationCode pass through even when null.
     */
    override fun trackVoucherAvailability(
        voucher: Voucher,
        isApplicable: Boolean,
        position: Int?,
        tab: VoucherTab,
        ruleViolationCode: String?
    ) {
        analytics.sendEvent(
            PrintVoucher(
                campaignUuid = voucher.campaignId,
                voucherSts = voucher.status.toString(),
                voucherCode = voucher.code,
                campaignCode = voucher.campaignCode,
                applicable = isApplicable,
                position = position,
                tab = tab.value,
                ruleViolationCode = ruleViolationCode
            ),
            listOf(AnalyticsProvider.FASTER)
        )
    }

    /**
     * Each id list is flattened with joinToString's default separator, so listOf("A", "B") becomes
     * "A, B". A null list stays null, and an empty list becomes an empty string.
     */
    override fun callbackFetchVoucher(
        success: Boolean,
        msg: String?,
        activeCampaignUuids: List<String>?,
        activeCampaignCodes: List<String>?,
        activeVoucherCodes: List<String>?,
        inactiveCampaignUuids: List<String>?,
        inactiveCampaignCodes: List<String>?,
        inactiveVoucherCodes: List<String>?,
        useCache: Boolean
    ) {
        val event = CallbackFetchVoucherEvent(
            success = success,
            msg = msg,
            activeCampaignUuids = activeCampaignUuids?.joinToString(),
            activeCampaignCodes = activeCampaignCodes?.joinToString(),
            inactiveCampaignCodes = inactiveCampaignCodes?.joinToString(),
            inactiveCampaignUuids = inactiveCampaignUuids?.joinToString(),
            activeVoucherCodes = activeVoucherCodes?.joinToString(),
            inactiveVoucherCodes = inactiveVoucherCodes?.joinToString()
        )

        // When useCache is set, the config is keyed by the event's id; otherwise an uncached
        // config is used. This choice is the only difference between the two paths.
        val cacheConfig = if (useCache) CacheConfig.create(event.id) else CacheConfig.createUncached()
        analytics.sendEvent(event, listOf(AnalyticsProvider.FASTER), cacheConfig = cacheConfig)
    }

    /**
     * Sends ViewBenefitPreferenceDialog with frnUuid as its only field, to FASTER alone.
     */
    override fun trackFrn(frnUuid: String) {
        analytics.sendEvent(ViewBenefitPreferenceDialog(frnUuid), listOf(AnalyticsProvider.FASTER))
    }

    /**
     * Sends a ClickRemoveVoucher event whose origin field comes from the voucher rather than from
     * the caller.
     */
    override fun trackVoucherOrigin(voucher: Voucher) {
        // isManualVoucher true gives manual and false gives wallet, and the event receives
        // origin.value.
        val origin = if (voucher.isManualVoucher) VoucherOrigin.MANUAL else VoucherOrigin.WALLET
        analytics.sendEvent(
            ClickRemoveVoucher(
                voucherValue = voucher.effect?.value,
                campaignUuid = voucher.campaignId,
                campaignCode = voucher.campaignCode,
                voucherOrigin = origin.value,
                voucherCode = voucher.code
            ),
            listOf(AnalyticsProvider.FASTER)
        )
    }

    override fun attemptAddVoucher(
        voucher: Voucher,
        success: Boolean,
        position: Int?,
        preApplied: Boolean,
        origin: VoucherOrigin,
        merchantId: String?,
        ruleViolationCode: String?,
        voucherDataModel: VoucherDataModel?
    ) {
        // Named arguments map the voucher's own conditions and the order's selected values into
        // the field-level overload. With a null voucherDataModel every selected field is null
        // except selectedIssuingBank: listOfNotNull yields an empty list when the model or its
        // bank is null, and the overload joins that into an empty string rather than null.
        attemptAddVoucher(
            campaignId = voucher.campaignId,
            campaignCode = voucher.campaignCode,
            voucherCode = voucher.code,
            voucherOrderValue = voucher.minimumPrice,
            voucherOrderPaymentType = VoucherConditionChecker.collectPaymentTypes(voucher.conditions),
            voucherOrderPaymentMethod = VoucherConditionChecker.collectPaymentMethods(voucher.conditions),
            voucherCardBrand = VoucherConditionChecker.collectCardBrands(voucher.conditions),
            voucherIssuingBank = VoucherConditionChecker.collectIssuingBanks(voucher.conditions),
            selectedOrderValue = voucherDataModel?.orderTotalValue?.toDouble(),
            selectedOrderPaymentType = voucherDataModel?.selectedPaymentMethodType,
            selectedOrderPaymentMethod = voucherDataModel?.selectedPaymentMethodCode,
            selectedCardBrand = voucherDataModel?.selectedPaymentCardBrands,
            selectedIssuingBank = listOfNotNull(voucherDataModel?.selectedPaymentIssuingBank),
            success = success,
            position = position,
            preApplied = preApplied,
            origin = origin,
            merchantId = merchantId,
            ruleViolationCode = ruleViolationCode
        )
    }

    /**
     * Builds the add-voucher result event for both AMPLITUDE and FASTER, sending voucherOrigin as
     * its string value, so WALLET becomes wallet.
     */
    override fun trackVoucherEvent(
        campaignCode: String?,
        campaignUuid: String?,
        voucherCode: String?,
        msg: String?,
        errorType: String?,
        success: Boolean,
        httpCode: String?,
        voucherOrigin: VoucherOrigin,
        preApplied: Boolean,
        isContextual: Boolean,
        merchantId: String?
    ) {

        analytics.sendEvent(
            CallbackAddVoucherEvent(
                msg = msg,
                campaignUuid = campaignUuid,
                errorType = errorType,
                success = success,
                httpCode = httpCode,
                voucherOrigin = voucherOrigin.value,
                voucherCode = voucherCode,
                campaignCode = campaignCode,
                preApplied = preApplied,
                merchantId = merchantId
            ),
            listOf(AnalyticsProvider.AMPLITUDE, AnalyticsProvider.FASTER)
        )
    }

    /**
     * tab is sent as given, unlike trackVoucherAvailability, which maps a VoucherTab to its value.
     */
    override fun trackTabView(tab: String) {
        analytics.sendEvent(
            ClickVoucherTab(tab),
            listOf(AnalyticsProvider.FASTER, AnalyticsProvider.AMPLITUDE)
        )
    }

    /**
     * Sends ViewApplyVoucherTip with the entered code, to FASTER only.
     */
    override fun trackVoucherCodeEntry(voucherCode: String) {
        analytics.sendEvent(ViewApplyVoucherTip(voucherCode), listOf(AnalyticsProvider.FASTER))
    }

    /**
     * Sends DismissVoucherHomeNotification identified by the voucher's campaign code and id, and
     * either threshold may be null.
     */
    override fun trackScrollThreshold(voucher: Voucher, notificationTimeout: Long?, scrollThreshold: Int?) {
        analytics.sendEvent(
            DismissVoucherHomeNotification(
                campaignCode = voucher.campaignCode,
                campaignUuid = voucher.campaignId,
                notificationTimeout = notificationTimeout,
                scrollDismissThreshold = scrollThreshold
            ),
            listOf(AnalyticsProvider.FASTER)
        )
    }

    /**
     * This is the only place that builds AttemptAddVoucherEvent, so both overloads produce the
     * same event shape and send it only to FASTER.
     */
    override fun attemptAddVoucher(
        campaignCode: String?,
        campaignId: String?,
        voucherCode: String?,
        success: Boolean,
        position: Int?,
        preApplied: Boolean,
        origin: VoucherOrigin,
        merchantId: String?,
        ruleViolationCode: String?,
        voucherOrderValue: BigDecimal?,
        voucherOrderPaymentType: List<String>?,
        voucherOrderPaymentMethod: List<String>?,
        voucherCardBrand: List<String>?,
        voucherIssuingBank: List<String>?,
        selectedOrderValue: Double?,
        selectedOrderPaymentType: String?,
        selectedOrderPaymentMethod: String?,
        selectedCardBrand: List<String>?,
        selectedIssuingBank: List<String>?
    ) {

        // position becomes a string: 3 gives "3" and null gives "", never null. List fields are
        // joined with ", ", so ["A", "B"] becomes "A, B". voucherOrderValue and selectedOrderValue
        // pass through unchanged.
        analytics.sendEvent(
            AttemptAddVoucherEvent(
                campaignUuid = campaignId,
                success = success,
                campaignCode = campaignCode,
                position = position?.toString().orEmpty(),
                preApplied = preApplied,
                voucherOrigin = origin.value,
                voucherCode = voucherCode,
                //Rule Violation
                ruleViolationCode = ruleViolationCode,
                //Default Voucher Conditions
                voucherOrderValue = voucherOrderValue,
                voucherOrderPaymentType = voucherOrderPaymentType?.joinToString(),
                voucherOrderPaymentMethod = voucherOrderPaymentMethod?.joinToString(),
                voucherCardBrand = voucherCardBrand?.joinToString(),
                voucherIssuingBank = voucherIssuingBank?.joinToString(),
                //Selected Order Conditions
                selectedOrderValue = selectedOrderValue,
                selectedOrderPaymentType = selectedOrderPaymentType,
                selectedOrderPaymentMethod = selectedOrderPaymentMethod,
                selectedCardBrand = selectedCardBrand?.joinToString(),
                selectedIssuingBank = selectedIssuingBank?.joinToString(),

                merchantId = merchantId
            ),
            listOf(AnalyticsProvider.FASTER)
        )
    }

    /**
     * Both counts may be null and are sent unchanged with the access point, to AMPLITUDE and
     * FASTER.
     */
    override fun trackAccessPoint(accessPoint: String, availableVouchersQtt: Int?, unavailableTabVoucherQtt: Int?) {
        analytics.sendEvent(
            ViewVouchers(
                availableVouchersQtt = availableVouchersQtt,
                accessPoint = accessPoint,
                unavailableTabVoucherQtt = unavailableTabVoucherQtt
            ),
            listOf(AnalyticsProvider.AMPLITUDE, AnalyticsProvider.FASTER)
        )
    }

    /**
     * Arguments are passed positionally, preference value first and frnUuid second, so their order
     * matters.
     */
    override fun trackPreference(frnUuid: String, preference: BenefitPreference) {
        analytics.sendEvent(
            ClickBenefitPreferenceDialog(preference.value, frnUuid),
            listOf(AnalyticsProvider.FASTER)
        )
    }
}

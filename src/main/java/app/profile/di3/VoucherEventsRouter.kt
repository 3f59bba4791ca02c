/*
 * Declares the voucher analytics contract: screens report voucher views, selections, add attempts,
 * add and fetch results, and tab and dialog interactions through these methods, and
 * VoucherEventsRouterImpl turns each call into one event sent to analytics providers. Default null
 * arguments let callers pass only the fields they have. The Voucher-based attemptAddVoucher
 * overload expands a voucher into the field-level one, and callbackAddVoucher forwards to
 * trackVoucherEvent.
 */
package app.profile.di3

import app.cart.VoucherDataModel
import app.screen2.Voucher
import java.math.BigDecimal

interface VoucherEventsRouter {

    /**
     * When user attempts to add voucher
     */
    fun callbackAddVoucher(
        voucher: Voucher? = null,
        msg: String? = null,
        errorType: String? = null,
        success: Boolean,
        httpCode: String? = null,
        voucherOrigin: VoucherOrigin,
        preApplied: Boolean,
        merchantId: String?
    )

    /**
     * Takes a nullable voucher, and the implementation then sends each voucher field as null.
     */
    fun trackVoucherView(voucher: Voucher?)
    fun trackVoucherSelection(voucher: Voucher)
    /**
     * Reports a voucher together with its list position, which the implementation sends as a
     * number.
     */
    fun trackVoucherPosition(voucher: Voucher, position: Int)
    /**
     * ruleViolationCode may be null, and the tab is sent by its string value, so ACTIVE is
     * reported as available.
     */
    fun trackVoucherAvailability(
        voucher: Voucher,
        isApplicable: Boolean,
        position: Int?,
        tab: VoucherTab,
        ruleViolationCode: String?
    )

    /**
     * When all vouchers are fetched
     */
    fun callbackFetchVoucher(
        success: Boolean,
        msg: String?,
        activeCampaignUuids: List<String>? = null,
        activeCampaignCodes: List<String>? = null,
        activeVoucherCodes: List<String>? = null,
        inactiveCampaignUuids: List<String>? = null,
        inactiveCampaignCodes: List<String>? = null,
        inactiveVoucherCodes: List<String>? = null,
        useCache: Boolean = false
    )

    /**
     * Reports a view of the benefit preference dialog for the given frnUuid.
     */
    fun trackFrn(frnUuid: String)
    /**
     * The origin is not passed in, because the implementation derives manual or wallet from the
     * voucher itself.
     */
    fun trackVoucherOrigin(voucher: Voucher)

    /**
     * Overload that reads campaign, code and voucher conditions from the voucher and the current
     * selection from voucherDataModel, then delegates to the field-level overload.
     */
    fun attemptAddVoucher(
        voucher: Voucher,
        success: Boolean,
        position: Int? = null,
        preApplied: Boolean,
        origin: VoucherOrigin,
        merchantId: String?,
        ruleViolationCode: String?,
        voucherDataModel: VoucherDataModel? = null
    )

    /**
     * Target of callbackAddVoucher, and callers without a Voucher object can pass the identifiers
     * directly.
     */
    fun trackVoucherEvent(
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
    )

    fun trackTabView(tab: String)
    fun trackVoucherCodeEntry(voucherCode: String)

    /**
     * Both thresholds are optional and are sent unchanged, so null stays null in the event.
     */
    fun trackScrollThreshold(voucher: Voucher, notificationTimeout: Long?, scrollThreshold: Int?)

    /**
     * Field-level overload: list arguments are sent as comma-joined strings and a null position as
     * an empty string.
     */
    fun attemptAddVoucher(
        campaignCode: String? = null,
        campaignId: String? = null,
        voucherCode: String? = null,
        success: Boolean,
        position: Int? = null,
        preApplied: Boolean,
        origin: VoucherOrigin,
        merchantId: String?,
        ruleViolationCode: String?,
        voucherOrderValue: BigDecimal? = null,
        voucherOrderPaymentType: List<String>? = null,
        voucherOrderPaymentMethod: List<String>? = null,
        voucherCardBrand: List<String>? = null,
        voucherIssuingBank: List<String>? = null,
        selectedOrderValue: Double? = null,
        selectedOrderPaymentType: String? = null,
        selectedOrderPaymentMethod: String? = null,
        selectedCardBrand: List<String>? = null,
        selectedIssuingBank: List<String>? = null
    )

    fun trackAccessPoint(accessPoint: String, availableVouchersQtt: Int?, unavailableTabVoucherQtt: Int?)
    /**
     * Sends the preference by its lowercase string value along with frnUuid.
     */
    fun trackPreference(frnUuid: String, preference: BenefitPreference)
}

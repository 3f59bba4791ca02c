/*
 * Turns wallet screen actions and payment results into analytics events and sends each one through
 * the shared EvveDexConfig.evveDexAnalytics client. Each public method, including the
 * WalletCallbacks overrides, builds one WalletAnalyticsEvent from its arguments and passes it to
 * track() with its own provider list. The private label() extensions turn enums into display
 * strings, and toDecimal() turns cent amounts into BigDecimal values. The payment callback,
 * payment success, QR callback and wallet home flows also send a second copy through the
 * two-argument trackEvent. Before that copy goes out, some properties may be renamed to af_ keys,
 * and normalizeParams() rewrites the keys and replaces null values. The class holds no state, so
 * its methods can be called in any order.
 */
package app.analytics7

import android.content.Context.ACCESSIBILITY_SERVICE
import android.view.accessibility.AccessibilityManager
import activities.ui.ActivityType
import app.analytics7.AnalyticsProvider2.AMPLITUDE
import app.analytics7.AnalyticsProvider2.BRAZE
import app.analytics7.AnalyticsProvider2.FASTER
import app.checkout14.SuccessType
import app.delivery.DeliveryType
import app.elvirel.EvveDexConfig
import app.error5.PaymentErrorType
import app.wallet.analytics.BalanceActivitiesEvent
import app.wallet.analytics.CheckoutEvent
import app.wallet.analytics.ConfirmationCardEvent
import app.wallet.analytics.EnterCodeEvent
import app.wallet.analytics.EnterPriceEvent
import app.wallet.analytics.HomeEvent
import app.wallet.analytics.ModalEvent
import app.wallet.analytics.OnboardingEvent
import app.wallet.analytics.PaymentSuccessEvent
import app.wallet.analytics.QrCodeEvent
import app.wallet.analytics.SuccessCardEvent
import app.wallet.analytics.WalletAnalyticsEvent
import app.wallet.analytics.WalletAttemptPaymentEvent
import app.wallet.analytics.WalletCallbackInputCodeEvent
import app.wallet.analytics.WalletCallbackPaymentEvent
import app.wallet.analytics.WalletCallbackQrCodeEvent
import app.wallet.analytics.WalletClickAddMealVoucherEvent
import app.wallet.analytics.WalletClickBalanceSwitchEvent
import app.wallet.analytics.WalletClickHomeFunctionsEvent
import app.wallet.analytics.WalletClickEvdaDorCardEvent
import app.wallet.analytics.WalletClickMerchantDetailsButtonEvent
import app.wallet.analytics.WalletClickModalButtonEvent
import app.wallet.analytics.WalletClickOnboardingEvent
import app.wallet.analytics.WalletClickShareReceiptEvent
import app.wallet.analytics.WalletExperimentClickRewardEvent
import app.wallet.analytics.WalletExperimentViewRewardsDetailsEvent
import app.wallet.analytics.WalletViewTransactionDetailsEvent
import app.wallet.analytics.WalletViewTransactionsListEvent
import app.wallet.analytics.WalletViewWebPageEvent
import com.evvedex.movilepaysdk.model.Type
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale

/**
 * Implements WalletCallbacks so that wallet UI callbacks are routed here. The class has no fields,
 * so one instance can serve every caller.
 */
class AnalyticsEventLogger : WalletCallbacks {

	// Payment
	fun trackPaymentRequest(
		accessPoint: AccessPoint,
		merchantName: String,
		cardAvailable: Boolean,
		isStatic: Boolean,
		availableBalanceCents: Long,
		priceCents: Long,
		acceptedCards: String,
		context: SuccessType
	) {
		// The QR type comes only from isStatic: true gives "STATIC", false gives "DYNAMIC". Both
		// cent amounts are divided by 100, so priceCents = 1250 is sent as 12.5.
		track(
			CheckoutEvent(
				price = priceCents.toDecimal(),
				acceptedCards = acceptedCards,
				isCardAvailable = cardAvailable,
				qrCodeType = (if (isStatic) "STATIC" else "DYNAMIC"),
				accessPoint = accessPoint.label(),
				merchantName = merchantName,
				availableBalance = availableBalanceCents.toDecimal(),
				context = context.label()
			),
			providers = listOf(AMPLITUDE, FASTER, BRAZE)
		)
	}

	fun trackPaymentSent(
		merchantName: String,
		frnUUID: String,
		totalAmountCents: Long,
		balanceValueUsedCents: Long,
		paymentDescription: String,
		cardType: Type?,
		context: SuccessType
	) {
		// A null cardType falls through to the else branch of Type?.label() and is sent as "None".
		// This event goes to two providers, not BRAZE.
		track(
			WalletAttemptPaymentEvent(
				merchantName = merchantName,
				totalAmount = totalAmountCents.toDecimal(),
				balanceValueUsed = balanceValueUsedCents.toDecimal(),
				frnUuid = frnUUID,
				cardType = cardType.label(),
				paymentDescription = paymentDescription,
				context = context.label()
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	fun trackPaymentCallback(
		callbackPayment: WalletCallbacks.PaymentCallback,
		context: SuccessType
	) {
		// Null totalAmount and balanceUsedAmount are sent as 0. httpCode stays null when absent.
		// serverCode is dropped (null) for network and generic errors, even when a code is
		// present.
		val event = WalletCallbackPaymentEvent(
			didSucceed = callbackPayment.didSucceed,
			totalAmount = (callbackPayment.totalAmount ?: 0L).toDecimal(),
			cardType = callbackPayment.cardType.label(),
			errorType = callbackPayment.errorType?.getValue(),
			frnUuid = callbackPayment.frnUUID.toString(),
			transactionId = callbackPayment.transactionId.toString(),
			merchantName = callbackPayment.merchantName.toString(),
			paymentDescription = callbackPayment.paymentDescription.toString(),
			balanceValueUsed = (callbackPayment.balanceUsedAmount ?: 0L).toDecimal(),
			httpCode = callbackPayment.httpCode?.toString(),
			serverCode = callbackPayment.errorType.errorCodeString(callbackPayment.serverCode),
			context = context.label()
		)
		// Amplitude, Faster e Braze
		track(
			event,
			providers = listOf(AMPLITUDE, FASTER, BRAZE)
		)
		// Appsflyer
		val propertyMap = event.properties.toMutableMap()
		// remove() returns the old value and deletes the key, so each value moves under its af_
		// name instead of being duplicated. The key strings must match the property names this
		// event produces exactly; if one is absent, the af_ key gets null, which normalizeParams()
		// later sends as an empty string.
		propertyMap["af_content_id"] = propertyMap.remove("Frn Uuid")
		propertyMap["af_receipt_id"] = propertyMap.remove("Transaction Id")
		propertyMap["af_revenue"] = propertyMap.remove("Total Amount")
		// af_price is rebuilt from the raw callback amount, so it equals af_revenue. For example,
		// a totalAmount of 3990 gives 39.9 for both.
		propertyMap["af_price"] = (callbackPayment.totalAmount ?: 0L).toDecimal()
		// A fixed quantity of one is sent for every payment callback.
		propertyMap["af_quantity"] = 1
		// The two-argument trackEvent takes no version and no provider list. normalizeParams()
		// lowercases the keys and turns spaces into underscores, so "Merchant Name" becomes
		// "merchant_name".
		EvveDexConfig.evveDexAnalytics.trackEvent(event.id, normalizeParams(propertyMap))
	}

	fun trackPaymentSuccess(
		merchantName: String,
		frnUUID: String,
		priceCents: Long,
		didReceiveCashback: Boolean,
		cashbackValueCents: Long,
		isFirstPayment: Boolean,
		balanceValueUsedCents: Long,
		pricePaidCents: Long,
		paymentDescription: String,
		accessPoint: AccessPoint,
		context: SuccessType
	) {
		val event = PaymentSuccessEvent(
			isFirstPayment = isFirstPayment,
			price = priceCents.toDecimal(),
			frnUuid = frnUUID,
			didReceiveCashback = didReceiveCashback,
			cashbackValue = cashbackValueCents.toDecimal(),
			pricePaid = pricePaidCents.toDecimal(),
			balanceValueUsed = balanceValueUsedCents.toDecimal(),
			merchantName = merchantName,
			paymentDescription = paymentDescription,
			accessPoint = accessPoint.label(),
			context = context.label()
		)
		// Amplitude, Faster e Braze
		track(
			event,
			providers = listOf(AMPLITUDE, FASTER, BRAZE)
		)
		// Appsflyer
		val propertyMap = event.properties.toMutableMap()
		// These renames look for the keys "frnUuid" and "price" in PaymentSuccessEvent.properties.
		// This event must expose those exact names, or af_content_id and af_price end up as empty
		// strings.
		propertyMap["af_content_id"] = propertyMap.remove("frnUuid")
		// af_revenue is taken from priceCents, not pricePaidCents, so it reports the full price
		// even when balance or cashback lowered the amount actually paid.
		propertyMap["af_revenue"] = priceCents.toDecimal()
		propertyMap["af_price"] = propertyMap.remove("price")
		EvveDexConfig.evveDexAnalytics.trackEvent(event.id, normalizeParams(propertyMap))
	}

	// Balance List
	fun trackTransactionsList(
		accessPoint: AccessPoint,
		requestType: String
	) {
		// valueOf() throws IllegalArgumentException unless requestType is exactly the name of an
		// ActivityType constant, for example "QR_TRANSACTIONS". The when covers both constants and
		// needs no else branch.
		val list = when(ActivityType.valueOf(requestType)) {
			ActivityType.BALANCE_TRANSACTIONS ->
				BalanceActivitiesEvent(accessPoint = accessPoint.label())
			ActivityType.QR_TRANSACTIONS ->
				WalletViewTransactionsListEvent(accessPoint = accessPoint.label())
		}
		// List views are reported to FASTER only.
		track(list, listOf(FASTER))
	}


	// QR Code Scan
	fun trackScannerStart(
		accessPoint: AccessPoint,
		context: DeliveryType
	) {
		track(
			QrCodeEvent(
				accessPoint = accessPoint.label(),
				context = context.label()
			),
			providers = listOf(FASTER, AMPLITUDE)
		)
	}

	fun trackScannerOpened(
		accessPoint: AccessPoint,
		scannerContext: DeliveryType
	) {
		track(
			EnterCodeEvent(
				accessPoint = accessPoint.label(),
				context = scannerContext.label(),
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	fun trackQrCodeCallback(
		callbackQrCode: WalletCallbacks.QrCodeCallback,
		context: DeliveryType
	) {
		// The accessibility manager is looked up through ContextHolder's application context on
		// every call. Touch exploration being enabled is taken to mean a screen reader is in use,
		// and is reported as "On".
		val manager = ContextHolder.get().applicationContext.getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
		val screenreader = if (manager.isTouchExplorationEnabled) "On" else "Off"

		val event = WalletCallbackQrCodeEvent(
			didSucceed = callbackQrCode.didSucceed,
			frnUuid = callbackQrCode.frnUUID,
			screenReader = screenreader,
			merchantName = callbackQrCode.merchantName.toString(),
			context = context.label()
		)
		track(event, providers = listOf(AMPLITUDE, FASTER))
		// Appsflyer
		val propertyMap = event.properties.toMutableMap()
		// Only the frnUuid property is renamed for the second copy; every other key passes through
		// normalizeParams() unchanged apart from case and spaces.
		propertyMap["af_content_id"] = propertyMap.remove("frnUuid")
		EvveDexConfig.evveDexAnalytics.trackEvent(event.id, normalizeParams(propertyMap))
	}

	/**
	 * Emits EnterPriceEvent when a merchant is chosen, sending the merchant name and the labelled
	 * access point.
	 */
	fun trackMerchantSelected(
		accessPoint: AccessPoint,
		merchantName: String
	) {
		track(
			EnterPriceEvent(
				merchantName = merchantName,
				accessPoint = accessPoint.label()
			),
			providers = listOf(FASTER, AMPLITUDE)
		)
	}


	// Wallet Home
	fun trackFunctionCall(
		functionName: String
	) {
		// functionName is forwarded as given, with no mapping or validation.
		track(
			WalletClickHomeFunctionsEvent(
				functionName = functionName
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	/**
	 * Position and distance are passed as plain Ints, with no unit conversion.
	 */
	fun trackMerchantCounts(
		merchantName: String,
		position: Int,
		merchantDistance: Int
	) {
		track(
			WalletClickEvdaDorCardEvent(
				merchantName = merchantName,
				position = position,
				merchantDistance = merchantDistance
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	fun trackButtonTap(
		merchantName: String,
		buttonType: WalletAction
	) {
		// The button names are sent as the Portuguese strings "Pagar" and "Traçar". Adding a
		// WalletAction constant requires a new branch here.
		val button = when(buttonType) {
			WalletAction.PAY -> "Pagar"
			WalletAction.TRACE_ROUTE -> "Traçar"
		}
		track(
			WalletClickMerchantDetailsButtonEvent(
				merchantName = merchantName,
				buttonName = button
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	fun trackRewardsCount(
		totalAmount: Int
	) {
		track(
			SuccessCardEvent(
				totalAmount = totalAmount
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	fun trackBalanceExpired(
		accessPoint: AccessPoint,
		totalAmount: Int,
		expireDate: String
	) {
		// expireDate is forwarded as an unparsed string, and totalAmount is an Int with no cent
		// conversion.
		val event = ConfirmationCardEvent(
			totalAmount = totalAmount,
			accessPoint = accessPoint.label(),
			creditExpiredDate = expireDate
		)
		track(event, listOf(AMPLITUDE, FASTER))
	}

	fun trackCardLimit(
		isEnabled: Boolean,
		isOn: Boolean,
		availableBalanceCents: Long,
		cardType: Type?,
		context: SuccessType
	) {
		// Unlike the other methods, availableBalance is sent as raw cents rather than through
		// toDecimal(). For example, 1500 stays 1500 instead of becoming 15.
		track(
			WalletClickBalanceSwitchEvent(
				isEnabled = isEnabled,
				state = if (isOn) "On" else "Off",
				availableBalance = availableBalanceCents,
				cardType = cardType.label(),
				context = context.label()
			),
			providers = listOf(FASTER)
		)
	}


	// Delivery
	fun trackDeliveryView(
		context: SuccessType
	) {
		// Uses the SuccessType labels, so the context is sent as either "Delivery" or "Qr Code".
		track(
			event = WalletClickAddMealVoucherEvent(
				context = context.label()
			),
			providers = listOf(FASTER)
		)
	}


	// WalletCallbacks
	override fun viewIfoodWallet(
		accessPoint: AccessPoint,
		firstOpen: Boolean,
		loggedIn: Boolean,
		cardAvailable: Boolean
	) {
		// The wallet home view goes to three providers through track(). The same properties are
		// then sent again through the two-argument path, with only key normalization and no af_
		// renames.
		val event = HomeEvent(
			firstOpen = firstOpen,
			isLoggedIn = loggedIn,
			isCardAvailable = cardAvailable,
			accessPoint = accessPoint.label()
		)
		track(event, listOf(FASTER, AMPLITUDE, BRAZE))
		// Appsflyer
		EvveDexConfig.evveDexAnalytics.trackEvent(event.id, normalizeParams(event.properties))
	}

	/**
	 * Sends WalletExperimentViewRewardsDetailsEvent. numberOfPoints is nullable and is passed on
	 * as it is.
	 */
	override fun openQrCodeScan(accessPoint: AccessPoint, numberOfPoints: String?) {
		track(
			event = WalletExperimentViewRewardsDetailsEvent(
				numberOfPoints = numberOfPoints,
				accessPoint = accessPoint.label()
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	override fun openQrPriceInput(
		accessPoint: AccessPoint,
		actionIdentifier: String
	) {
		// actionIdentifier becomes the event's action property. This event goes to FASTER only.
		track(
			event = WalletClickModalButtonEvent(
				accessPoint = accessPoint.label(),
				action = actionIdentifier
			),
			providers = listOf(FASTER)
		)
	}

	override fun openSuccessScreen(
		accessPoint: AccessPoint,
		modalType: String
	) {
		// modalType is forwarded unmapped, alongside the labelled access point.
		track(
			ModalEvent(
				accessPoint = accessPoint.label(),
				modalType = modalType
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	override fun openPaymentDetails(accessPoint: AccessPoint, identifier: String, transactionType: String) {
		// identifier and transactionType are forwarded as given. This event goes to FASTER only.
		track(
			event = WalletViewTransactionDetailsEvent(
				identifier = identifier,
				transactionType = transactionType,
				accessPoint = accessPoint.label()
			),
			providers = listOf(FASTER)
		)
	}

	override fun showErrorCode(feature: String, readPercentage: Int) {
		// Sends WalletClickOnboardingEvent with the feature name and the readPercentage value,
		// passed as is.
		track(
			WalletClickOnboardingEvent(
				feature = feature,
				readPercentage = readPercentage
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	override fun openUrl(feature: String) {
		// Sends OnboardingEvent for the given feature.
		track(
			event = OnboardingEvent(
				feature = feature
			),
			providers = listOf(AMPLITUDE, FASTER)
		)
	}

	override fun close() {
		// WalletClickShareReceiptEvent takes no properties here, so each call sends the same
		// payload.
		track(
			WalletClickShareReceiptEvent(),
			providers = listOf(FASTER)
		)
	}

	override fun openDeepLink(identifier: String) {
		// identifier is passed straight into WalletExperimentClickRewardEvent.
		track(
			event = WalletExperimentClickRewardEvent(
				identifier = identifier
			),
			providers = listOf(FASTER)
		)
	}

	override fun openPaymentResult(pageUrl: String, title: String?, accessPoint: AccessPoint) {
		// title may be null and is passed on as it is. The URL is not modified.
		track(
			event = WalletViewWebPageEvent(
				pageUrl = pageUrl,
				title = title,
				accessPoint = accessPoint.label()
			),
			providers = listOf(FASTER)
		)
	}

	override fun walletCallbackInputCode(
		context: DeliveryType,
		didSucceed: Boolean,
		frnUuid: String?,
		merchantName: String?
	) {
		// frnUuid and merchantName may be null, and they are forwarded without defaults or
		// toString().
		val event = WalletCallbackInputCodeEvent(
			context = context.label(),
			didSucceed = didSucceed,
			frnUuid = frnUuid,
			merchantName = merchantName
		)
		track(
			event,
			listOf(FASTER, AMPLITUDE)
		)
	}


	// Utils
	private fun AccessPoint.label(): String {
		// The when has no else branch, so every new AccessPoint constant needs a label here before
		// the code compiles. BALANCE_TRANSACTIONS_LIST and EMPTY_STATE both report "Balance List".
		return when(this) {
			AccessPoint.USER_AREA -> "User Area"
			AccessPoint.DEEP_LINK -> "External Deeplink"
			AccessPoint.SUCCESS_SCREEN -> "QR Payment Confirmation"
			AccessPoint.SUCCESS_SCREEN_DELIVERY -> "Delivery Payment Confirmation"
			AccessPoint.HOME_SHORTCUT -> "Home Shortcut"
			AccessPoint.LOCAL_PUSH -> "Local Push Deeplink"
			AccessPoint.HOME -> "Wallet Home"
			AccessPoint.QR_CODE_SCAN -> "QR Code Scan"
			AccessPoint.QR_PRICE_INPUT -> "QR Price Input"
			AccessPoint.QR_TRANSACTIONS_LIST -> "Transactions List"
			AccessPoint.BALANCE_TRANSACTIONS_LIST, AccessPoint.EMPTY_STATE -> "Balance List"
			AccessPoint.IFOOD_CARD_QR_SCAN -> "iFood Card QR Scan"
			AccessPoint.IFOOD_CARD_INPUT -> "iFood Card Input"
			AccessPoint.IFOOD_CARD_VALIDATION -> "iFood Card Validation"
			AccessPoint.IFOOD_CARD_CONFIRMATION -> "iFood Card Confirmation"
			AccessPoint.PAYMENT_DETAILS -> "Payment Details"
			AccessPoint.ONBOARDING -> "Onboarding"
			AccessPoint.REWARDS_DASHBOARD -> "Rewards Dashboard"
			AccessPoint.QR_CODE_DELIVERY_SCAN -> "Delivery Scan"
			AccessPoint.QR_CODE_DELIVERY_INPUT -> "Delivery Input"
			AccessPoint.HOME_INDOOR -> "Indoor Home"
			AccessPoint.EXTERNAL_SHORTCUT -> "External Shortcut"
			AccessPoint.CHECKOUT_DEFAULT -> "QR Checkout"
			AccessPoint.CHECKOUT_DELIVERY -> "Delivery Checkout"
			AccessPoint.WAITING -> "Waiting"
		}
	}

	private fun SuccessType.label(): String {
		// SuccessType has two constants, and each is mapped to the same text DeliveryType uses for
		// its matching constant.
		return when(this) {
			SuccessType.QR_CODE_DELIVERY -> "Delivery"
			SuccessType.DEFAULT -> "Qr Code"
		}
	}

	private fun DeliveryType.label(): String {
		// INDOOR shares its "Indoor Home" text with AccessPoint.HOME_INDOOR.
		return when(this) {
			DeliveryType.DEFAULT -> "Qr Code"
			DeliveryType.INDOOR -> "Indoor Home"
			DeliveryType.QR_CODE_DELIVERY -> "Delivery"
			DeliveryType.IFOOD_CARD -> "iFood Card"
		}
	}

	private fun Type?.label(): String {
		// The receiver is nullable. null, and any constant not listed, falls to the else branch
		// and becomes "None".
		return when(this) {
			Type.UNKNOWN -> "Unknown"
			Type.DEBIT -> "Debit Card"
			Type.CREDIT -> "Credit Card"
			Type.MEAL -> "Meal Card"
			Type.MULTI -> "Multiple Card"
			else -> "None"
		}
	}

	private fun PaymentErrorType?.errorCodeString(code: Int?): String? {
		// Returns null for network or generic errors, or when there is no code; otherwise it
		// returns the code as text. For example, another error type with code 422 gives "422". A
		// null error type with a non-null code also yields the code.
		return if (this is PaymentErrorType.NetworkError || this is PaymentErrorType.GenericError || (code == null)) {
			null
		} else {
			code.toString()
		}
	}

	private fun Long.toDecimal(): BigDecimal {
		// Divides by 100 with an exact BigDecimal division, which always terminates for a divisor
		// of 100. For example, 1999 gives 19.99, and 1000 gives 10 with no trailing zeros.
		return BigDecimal(this).divide(BigDecimal(100))
	}

	/**
	 * This is the main send path. It carries the event id, its version, its raw properties and the
	 * chosen providers, and no normalization is applied here.
	 */
	private fun track(
		event: WalletAnalyticsEvent,
		providers: List<AnalyticsProvider2>
	) = EvveDexConfig.evveDexAnalytics.trackEvent(
		event.id,
		event.version,
		event.properties,
		providers
	)

	// AppsFlyer
	private fun normalizeParams(params: Map<String, Any?>): Map<String, Any> {
		// The map does not allow null values, so null is replaced with an empty string. If two
		// keys normalize to the same text, such as "Frn Uuid" and "frn uuid", the one iterated
		// last wins.
		val normalizedParams = HashMap<String, Any>()
		params.forEach {
			val key = it.key.normalizeKey()
			val value = it.value ?: ""

			normalizedParams[key] = value
		}
		return normalizedParams
	}

	private fun String.normalizeKey(): String {
		// Locale.US keeps the lowercasing the same whatever the device language is. Only spaces
		// are replaced; other characters stay as they are.
		return lowercase(Locale.US).replace(" ", "_")
	}

	companion object
}

/*
 * Constants for the waiting screen. The internal ones are visible across the module, and the
 * private ones only inside this file.
 */
package br.com.miretec.waiting.presentation.viewmodel

internal const val POLLING_INTERVAL = 10000L
private const val ONE_KILOMETER_IN_METERS = 1000
private const val ORDER_DETAIL_CTA = "order_details"
private const val USER_PROFILE_CTA = "user_profile"
private const val CUSTOMER_NOT_FOUND_CODE = 610
/**
 * These tags tell whether contact info was requested from the waiting screen or from its cancel
 * dialog.
 */
internal const val CONTACT_INFO_WAITING = "waiting"
internal const val CONTACT_INFO_DIALOG = "waiting_cancel_dialog"
private const val QRCODE_WIDTH = 300
private const val QRCODE_HEIGHT = 300
private const val PAYMENT = "Pagamento"
private const val PAYMENT_WITH_APP = "Pago pelo app"
private const val MERCHANT_LOCATION = "merchantLoc"
private const val USER_LOCATION = "userLoc"

/*
 * Maps DeliveryFlags to a resource ID for each prompt element, one function per element, each a
 * first-match when over the flags. Several functions ignore their argument and return one fixed
 * ID. Two return null to leave an element out.
 */
package app.feedback.texts

import app.order.statuscode.DeliveryFlags
import app.resources9.TextResIds

/**
 * Driver and groceries gives DriverGroceries, driver alone Driver, groceries alone Groceries, and
 * neither Default. resolveStyleRes follows the same order.
 */
internal fun resolveHeadingRes(arguments: DeliveryFlags): Int {
    val isOrderWithDriverAndGroceries = arguments.isDriverNamePresent && arguments.isGroceries
    val isOrderWithoutDriver = !arguments.isDriverNamePresent && arguments.isGroceries

    return when {
        isOrderWithDriverAndGroceries -> TextResIds.headingDriverGroceries
        arguments.isDriverNamePresent -> TextResIds.headingDriver
        isOrderWithoutDriver -> TextResIds.headingGroceries
        else -> TextResIds.headingDefault
    }
}

/**
 * These return fixed IDs whatever the flags hold.
 */
internal fun resolveSubheadingRes(arguments: DeliveryFlags): Int = TextResIds.subheading
internal fun resolveCaptionRes(arguments: DeliveryFlags): Int = TextResIds.caption
internal fun resolveLinkLabelRes(arguments: DeliveryFlags): Int = TextResIds.linkLabel

/**
 * Returns null for take-away orders, so there the dismiss label is absent.
 */
internal fun resolveDismissLabelRes(arguments: DeliveryFlags): Int? {
    return if (arguments.isTakeAway) return null else TextResIds.dismissLabel
}

/**
 * Returns null for groceries orders. This keys on groceries, not on take-away as the dismiss label
 * does.
 */
internal fun resolveConfirmLabelRes(arguments: DeliveryFlags): Int? {
    return if (arguments.isGroceries) return null else TextResIds.confirmLabel
}

internal fun resolveIconRes(arguments: DeliveryFlags): Int = when {
    arguments.isGroceries -> TextResIds.iconGroceries
    else -> TextResIds.iconDefault
}

internal fun resolveBadgeRes(arguments: DeliveryFlags): Int = when {
    arguments.isGroceries -> TextResIds.badgeGroceries
    else -> TextResIds.badgeDefault
}

internal fun resolveTintRes(arguments: DeliveryFlags): Int = when {
    // Only the drone flag changes the tint; a driver name has no effect here.
    arguments.isDrone -> TextResIds.tintDrone
    else -> TextResIds.tintDefault
}

internal fun resolveStyleRes(arguments: DeliveryFlags): Int {
    val isOrderWithDriverAndGroceries = arguments.isDriverNamePresent && arguments.isGroceries
    val isOrderWithoutDriver = !arguments.isDriverNamePresent && arguments.isGroceries

    return when {
        isOrderWithDriverAndGroceries -> TextResIds.styleDriverGroceries
        arguments.isDriverNamePresent -> TextResIds.styleDriver
        isOrderWithoutDriver -> TextResIds.styleGroceries
        else -> TextResIds.styleDefault
    }
}

internal fun resolveTooltipRes(arguments: DeliveryFlags): Int {
    return TextResIds.tooltip
}

internal fun resolveLoadingRes(arguments: DeliveryFlags): Int = when {
    arguments.isGroceries -> TextResIds.loadingGroceries
    else -> TextResIds.loadingDefault
}

/**
 * These three ignore the flags and always return their single ID.
 */
internal fun resolveSuccessRes(arguments: DeliveryFlags): Int = TextResIds.success
internal fun resolveFailureRes(arguments: DeliveryFlags): Int = TextResIds.failure
internal fun resolveNeutralRes(arguments: DeliveryFlags): Int = TextResIds.neutral

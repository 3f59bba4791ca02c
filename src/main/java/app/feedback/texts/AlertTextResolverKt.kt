/*
 * Maps a DeliveryFlags value to a text resource ID for each alert element, with one function per
 * element. Each function is a first-match when, so branch order decides which flag wins when
 * several are true. Combined cases such as driver plus groceries are checked before the single
 * flags they contain.
 */
package app.feedback.texts

import app.order.statuscode.DeliveryFlags
import app.resources9.TextResIds

/**
 * Driver and groceries gives DriverGroceries, driver alone gives Driver, groceries alone gives
 * Groceries, and neither gives Default.
 */
internal fun resolveCombinedTitleRes(arguments: DeliveryFlags): Int {
    val isOrderWithDriverAndGroceries = arguments.isDriverNamePresent && arguments.isGroceries
    val isOrderWithoutDriver = !arguments.isDriverNamePresent && arguments.isGroceries

    return when {
        isOrderWithDriverAndGroceries -> TextResIds.combinedTitleDriverGroceries
        arguments.isDriverNamePresent -> TextResIds.combinedTitleDriver
        isOrderWithoutDriver -> TextResIds.combinedTitleGroceries
        else -> TextResIds.combinedTitleDefault
    }
}

internal fun resolveTypeTitleRes(arguments: DeliveryFlags): Int {
    return when {
        // A non-null handshake code wins even when a driver name is present.
        arguments.handshakeCode != null -> TextResIds.typeTitleHandshake
        arguments.isDriverNamePresent -> TextResIds.typeTitleDriver
        else -> TextResIds.typeTitleDefault
    }
}

internal fun resolveActionLabelRes(arguments: DeliveryFlags): Int? {
    // Take-away orders get no action label, so callers must handle null. Otherwise the driver flag
    // picks between the two labels.
    return if (arguments.isTakeAway) return null else when {
        arguments.isDriverNamePresent -> TextResIds.actionLabelDriver
        else -> TextResIds.actionLabelDefault
    }
}

internal fun resolveDescriptionRes(arguments: DeliveryFlags): Int {
    val isTakeAwayAndGroceries = arguments.isGroceries && arguments.isTakeAway
    val isGroceriesAndScheduled = arguments.isGroceries && arguments.isScheduled

    // Groceries with both take-away and scheduled set gives GroceriesTakeAway, since that branch
    // is checked first. Take-away without groceries gives TakeAway even if scheduled is also set.
    return when {
        isTakeAwayAndGroceries -> TextResIds.descriptionGroceriesTakeAway
        isGroceriesAndScheduled -> TextResIds.descriptionGroceriesScheduled
        arguments.isGroceries -> TextResIds.descriptionGroceries
        arguments.isTakeAway -> TextResIds.descriptionTakeAway
        arguments.isScheduled -> TextResIds.descriptionScheduled
        else -> TextResIds.descriptionDefault
    }
}

internal fun resolveHintRes(arguments: DeliveryFlags): Int = when {
    arguments.isGroceries -> TextResIds.hintGroceries
    else -> TextResIds.hintDefault
}

internal fun resolveFooterRes(arguments: DeliveryFlags): Int = when {
    arguments.isGroceries -> TextResIds.footerGroceries
    else -> TextResIds.footerDefault
}

internal fun resolveStatusRes(arguments: DeliveryFlags): Int = when {
    // Drone is checked before driver, so a drone order with a driver name still gets the drone
    // status.
    arguments.isDrone -> TextResIds.statusDrone
    arguments.isDriverNamePresent -> TextResIds.statusDriver
    else -> TextResIds.statusDefault
}

internal fun resolveIconDescriptionRes(arguments: DeliveryFlags): Int {
    val isOrderWithDriverAndGroceries = arguments.isDriverNamePresent && arguments.isGroceries
    return when {
        isOrderWithDriverAndGroceries -> TextResIds.iconDescriptionDriverGroceries
        arguments.isDriverNamePresent -> TextResIds.iconDescriptionDriver
        !arguments.isDriverNamePresent && arguments.isGroceries -> TextResIds.iconDescriptionGroceries
        else -> TextResIds.iconDescriptionDefault
    }
}

internal fun resolveErrorMessageRes(arguments: DeliveryFlags): Int {
    return when {
        // Take-away outranks a present driver name.
        arguments.isTakeAway -> TextResIds.errorMessageTakeAway
        arguments.isDriverNamePresent -> TextResIds.errorMessageDriver
        else -> TextResIds.errorMessageDefault
    }
}

internal fun resolveSecondaryMessageRes(arguments: DeliveryFlags): Int {
    val isTakeAwayAndGroceries = arguments.isGroceries && arguments.isTakeAway
    val isScheduledAndGroceries = arguments.isGroceries && arguments.isScheduled

    // There is no take-away-only branch, so a take-away order without groceries gets Scheduled or
    // Default.
    return when {
        isTakeAwayAndGroceries -> TextResIds.secondaryMessageGroceriesTakeAway
        isScheduledAndGroceries -> TextResIds.secondaryMessageGroceriesScheduled
        arguments.isGroceries -> TextResIds.secondaryMessageGroceries
        arguments.isScheduled -> TextResIds.secondaryMessageScheduled
        else -> TextResIds.secondaryMessageDefault
    }
}

internal fun resolveEmptyStateRes(arguments: DeliveryFlags): Int = when {
    arguments.isDriverNamePresent -> TextResIds.emptyStateDriver
    else -> TextResIds.emptyStateDefault
}

internal fun resolvePlaceholderRes(arguments: DeliveryFlags): Int {
    return when {
        // Groceries picked up at the park gets its own text, and park alone comes before groceries
        // alone.
        arguments.isGroceries && arguments.isTakeAtPark -> TextResIds.placeholderGroceriesTakeAtPark
        arguments.isTakeAtPark -> TextResIds.placeholderTakeAtPark
        arguments.isGroceries -> TextResIds.placeholderGroceries
        else -> TextResIds.placeholderDefault
    }
}

/**
 * Ignores the flags and always returns the same ID, as resolveRetryLabelRes does too.
 */
internal fun resolveDefaultTitleRes(arguments: DeliveryFlags): Int = TextResIds.defaultTitle

internal fun resolveRetryLabelRes(arguments: DeliveryFlags): Int = TextResIds.retryLabel

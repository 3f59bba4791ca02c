package app.core.factory3

/**
 * The donation amount option: the callers of this package name DonationValueUIModel so.
 */
typealias DonationValue = DonationValueUIModel

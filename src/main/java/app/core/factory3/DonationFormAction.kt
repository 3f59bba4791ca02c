/*
 * Defines the closed set of actions a donation form can dispatch, from value and type changes to
 * reset, confirm and dismiss.
 */
package app.core.factory3

sealed class DonationFormAction {
    class ValueChanged(
        val model: DonationExtraValueUIModel,
        val previousValue: Double?,
        val campaignId: String?,
        val campaignName: String?,
    ) : DonationFormAction()

    class TypeChanged(val type: Priority) : DonationFormAction()

    object Reset : DonationFormAction()

    object Confirm : DonationFormAction()

    object Dismiss : DonationFormAction()
}

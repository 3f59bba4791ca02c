/*
 * Events the summary view model accepts for service-fee descriptions.
 */
package checkout.summary

sealed class SummaryEvent {
    data class ShowServiceFeeDescription(val serviceFeeType: String, val feeName: String) : SummaryEvent()
    object DismissServiceFeeDescription: SummaryEvent()
}

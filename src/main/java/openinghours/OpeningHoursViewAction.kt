package openinghours

/**
 * What the opening-hours tab asks of its view model: the first load, and a retry after an error.
 */
sealed class OpeningHoursViewAction {
    data class Load(val merchantId: String) : OpeningHoursViewAction()
    data class Retry(val merchantId: String) : OpeningHoursViewAction()
}

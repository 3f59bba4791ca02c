package app.addresssearch

/**
 * What the address provider form asks of its view model: flip one of its two toggles, or search
 * the address typed in its three pathway fields.
 */
sealed class SearchAddressAction {
    object ToggleFirstMode : SearchAddressAction()
    object ToggleSecondMode : SearchAddressAction()
    data class SearchAddress(
        val mainPathway: String,
        val secondaryPathway: String,
        val number: String
    ) : SearchAddressAction()
}

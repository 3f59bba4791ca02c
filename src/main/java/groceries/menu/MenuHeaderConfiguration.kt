package groceries.menu

/**
 * Which header cards a merchant menu shows, by MenuHeaderCardType name, in display order.
 */
internal data class MenuHeaderConfiguration(val cardNames: List<String>)

package app.analytics.events6

data class ClickMenuCategoriesOptions(
    val categoryPosition: Number
) : AnalyticsEvent {

    override val id: String = "click_menu_categories_options"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "Category Position" to this.categoryPosition
        )

    /**
     * Overrides the data class toString to show the event name.
     */
    override fun toString(): String =
        "ClickMenuCategoriesOptions(categoryPosition=$categoryPosition)"

}

package app.campaign4

/**
 * Where a campaign's content is shown; sent to the campaign service as the access point.
 */
enum class ContentPlacement {
    RESTAURANT,
    GROCERIES,
    CHECKOUT
}

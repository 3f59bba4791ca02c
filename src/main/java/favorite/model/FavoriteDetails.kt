package favorite.model

import app.ui.model.DiscoverySectionModel

/**
 * The favorites page as loaded: its id, base image url and sections, with the address and user
 * it was loaded for (empty when the server names none).
 */
data class FavoriteDetails(
    val id: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>,
    val addressId: String = "",
    val userId: String = ""
) {
    /**
     * Section ids in page order.
     */
    val sectionIds: List<String> get() = sections.map { it.id }

    fun items(): List<DiscoverySectionModel> = sections
}

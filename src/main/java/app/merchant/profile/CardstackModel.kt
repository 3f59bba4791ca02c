/*
 * Pairs a base image URL with the discovery sections to show.
 */
package app.merchant.profile

import app.ui.model.DiscoverySectionModel

data class CardstackModel(
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>
)

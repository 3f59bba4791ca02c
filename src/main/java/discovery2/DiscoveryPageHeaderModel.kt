/*
 * Holds header data for a discovery page, where only title and titleAlwaysVisible are required.
 */
package discovery2

import app.payment2.ImageUrl

data class DiscoveryPageHeaderModel(
    val title: String,
    val subtitle: String?,
    val imageUrl: ImageUrl?,
    val shareMessage: String?,
    val rules: String?,
    val titleAlwaysVisible: Boolean,
)

/*
 * Holds one discovery page with its id, base image url, header and list of sections.
 */
package discovery2

import app.injection.singleton.DiscoverySectionModel

data class DiscoveryPageModel(
    val id: String,
    val name: String?,
    val baseImageUrl: String,
    val header: DiscoveryPageHeaderModel,
    val sections: List<DiscoverySectionModel>
)

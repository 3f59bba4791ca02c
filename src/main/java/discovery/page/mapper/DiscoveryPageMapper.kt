/*
 * Combines a discovery page response with section models built elsewhere into a
 * DiscoveryPageModel. The page name reuses the header title, and the page's base image URL goes
 * both into the model and into the header image.
 */
package discovery.page.mapper

import app.common.orTrue
import app.injection.singleton.DiscoverySectionModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.discovery.page.data.datasource.remote.service.model.DiscoveryPageHeaderResponse
import br.com.miretec.discovery.page.data.datasource.remote.service.model.DiscoveryPageResponse
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryPageHeaderModel

class DiscoveryPageMapper {

    /**
     * A missing header image stays null instead of producing an ImageUrl; a present one is tagged
     * with the "backend" provider.
     */
    private fun mapHeader(header: DiscoveryPageHeaderResponse, baseImageUrl: String) = DiscoveryPageHeaderModel(
        title = header.title,
        subtitle = header.subtitle,
        imageUrl = header.imageUrl?.run {
            ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(this), "backend")
        },
        shareMessage = header.shareMessage,
        rules = header.formattedRules,
        titleAlwaysVisible = header.titleAlwaysVisible.orTrue()
    )

    fun map(from: DiscoveryPageResponse, sections: List<DiscoverySectionModel>) =
        DiscoveryPageModel(
            id = from.id,
            name = from.header.title,
            baseImageUrl = from.baseImageUrl,
            header = mapHeader(from.header, from.baseImageUrl),
            sections = sections
        )
}

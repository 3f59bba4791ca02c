/*
 * Handles the social-buying-catalog-item host by reading merchant, item and group values from
 * query parameters instead of the path.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

/**
 * Handler para deep links de itens do catálogo de compras em grupo (host=social-buying-catalog-item).
 */
class SocialBuyingCatalogItemLinkHandler : DeepLinkResolver {

    override fun resolve(utmParams: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        return when (uri?.host) {
            "social-buying-catalog-item" -> {
                // A missing merchantUuid or itemCode becomes an empty string, so the link is still
                // built.
                val merchantUuid = uri?.getQueryParameter("merchantUuid").orEmpty()
                val itemCode = uri?.getQueryParameter("itemCode").orEmpty()
                // Unlike the other two values, groupId stays null when absent.
                val groupId = uri?.getQueryParameter("groupId")

                DeepLink.DeepLinkSocialBuyingCatalogItem(
                    utm = utmParams,
                    merchantUuid = merchantUuid,
                    itemCode = itemCode,
                    groupId = groupId,
                )
            }

            else -> null
        }
    }
}

/*
 * Produces an address-list deep link with only the UTM parameters when the URI host equals
 * "address-list"; the path, query, action and extras are never read, and any other or missing host
 * returns null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkAddressList
import app.deeplink.model.UtmParams

internal class AddressListDeepLinkParser : DeepLinkResolver {
    override fun resolve(
            utm: UtmParams,
            uri: Uri?,
            action: String?,
            extras: Bundle?
    ): DeepLink? {
        return if (uri?.host == "address-list") {
            DeepLinkAddressList(utm)
        } else null
    }
}

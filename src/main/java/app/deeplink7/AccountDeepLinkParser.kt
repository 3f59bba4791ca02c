/*
 * Resolves a deep link to the account destination when the URI host is exactly "account", carrying
 * only the UTM parameters; every other host, and a null URI, yields null.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLink.DeepLinkAccount
import app.deeplink.model.UtmParams

internal class AccountDeepLinkParser : DeepLinkResolver {
    override fun resolve(
        utm: UtmParams,
        uri: Uri?,
        action: String?,
        extras: Bundle?
    ): DeepLink? {
        // Elvis binds tighter than ==, so a null URI or host compares an empty string against
        // "account" and falls through to null.
        return if (uri?.host ?: "" == "account") DeepLinkAccount(utm) else null
    }
}

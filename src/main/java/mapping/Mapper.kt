/*
 * Contract that turns an incoming deep-link request into a DeepLink.
 */
package mapping

import app.deeplink.model.DeepLink
import app.deeplink.model.DeepLinkRequest

interface Mapper {

    fun convert(from: DeepLinkRequest): DeepLink
}

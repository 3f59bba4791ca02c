/*
 * Builds a discovery page action from link parameters and returns null when there is no
 * identifier. hasCover is true only for the text true in any case, so a missing or other value
 * gives false.
 */
package deeplink2

import app.action.CardAction
import app.action2.OpenDiscoveryPageAction
import app.mapping.ParamsResolver

class DeepLinkMapper : ParamsResolver {
    override fun resolve(params: Map<String, String>, contextTitle: String?): CardAction? {
        val identifier = params["identifier"]
        return if (identifier != null) {
            OpenDiscoveryPageAction(
                identifier,
                params["hasCover"].equals("true", ignoreCase = true),
                params["title"],
                params["deliveryNotes"]
            )
        } else {
            null
        }
    }
}

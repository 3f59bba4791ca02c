/*
 * Contract for building a link string from a help entry point and optional order data.
 */
package app.links

import app.help2.HelpEntryPoint

interface LinkBuilder {
    fun build(
        accessPoint: HelpEntryPoint,
        orderUuid: String?,
        isFullService: Boolean?,
        deepLinkPath: String?
    ): String
}

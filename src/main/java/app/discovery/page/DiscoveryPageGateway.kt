/*
 * Contract for loading one discovery page, yielding the page model or a DiscoveryState failure.
 */
package app.discovery.page

import app.result2.Result2 as Result
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.DiscoveryPageContextSetupModel as PageContextSetupModel
import discovery2.PageIdentifier

interface DiscoveryPageGateway {
    /**
     * Every argument after id defaults to null, so callers may pass only the page identifier.
     */
    suspend fun getDiscoveryPage(
        id: PageIdentifier,
        cursor: String? = null,
        contextSetup: PageContextSetupModel? = null,
        accessPoint: String? = null,
        merchantId: String? = null
    ): Result<DiscoveryPageModel, DiscoveryState>
}

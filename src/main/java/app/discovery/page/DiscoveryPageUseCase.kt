/*
 * Loads a discovery page for the session's location: it resolves the session address, requires
 * both coordinates, turns the optional context setup into a string map and passes everything to
 * the section page repository, returning its result unchanged.
 */
package app.discovery.page

import app.address.Address
import app.feed.factory.FetchSession
import app.pagedata.SectionPageRepository
import app.result2.Result2 as Result
import app.result2.Result2.Failure
import app.result2.Result2.Success
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.Loading
import discovery2.DiscoveryPageContextSetupModel as PageContextSetupModel
import discovery2.PageIdentifier

class DiscoveryPageUseCase(
    private val repository: SectionPageRepository,
    private val getSessionAddressUseCase: FetchSession
) : DiscoveryPageGateway {

    /**
     * A failed session lookup is mapped to Failure(Loading), dropping its cause, and fetchPage is
     * skipped.
     */
    override suspend fun getDiscoveryPage(
        id: PageIdentifier,
        cursor: String?,
        contextSetup: PageContextSetupModel?,
        accessPoint: String?,
        merchantId: String?
    ): Result<DiscoveryPageModel, DiscoveryState> = when (val address = getSessionAddressUseCase()) {
        is Success -> fetchPage(id, address.value, cursor, contextSetup, accessPoint, merchantId)
        is Failure -> Failure(Loading)
    }

    private suspend fun fetchPage(
        id: PageIdentifier,
        address: Address,
        cursor: String?,
        contextSetup: PageContextSetupModel?,
        accessPoint: String?,
        merchantId: String?
    ): Result<DiscoveryPageModel, DiscoveryState> {

        val latitude = address.latitude
        val longitude = address.longitude

        // An address missing either coordinate also yields Loading, so the repository is never
        // called without both.
        return if (latitude != null && longitude != null) {
            // Without a setup the map is empty; with one, both keys are always present, e.g. notes
            // null and context "x" gives deliveryNotes "" and setupContext "x".
            val setupMap = if (contextSetup == null) mapOf() else {
                mapOf(
                    "deliveryNotes" to contextSetup.notes.orEmpty(),
                    "setupContext" to contextSetup.context.orEmpty()
                )
            }
            repository.fetchSectionItems(
                pageIdentifier = id,
                latitude = latitude,
                longitude = longitude,
                cursor = cursor,
                setupContext = setupMap,
                accessPoint = accessPoint,
                merchantId = merchantId
            )
        } else {
            Failure(Loading)
        }
    }
}

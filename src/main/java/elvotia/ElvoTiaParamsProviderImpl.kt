/*
 * Builds link parameters and turns each one into a cookie for the given domain. The platform and
 * all links are fixed here. The caller supplies location, modal and test flags, access point,
 * segment and ralreMex, and the user and merchant ids come from the text provider's title and
 * description.
 */
package elvotia

import app.navigation2.Destination
import clubparams.ElvoTiaParamsBuilder
import mapper.ApiClient
import localization.text.DetailedTextProvider
import session.CookieData

internal class ElvoTiaParamsProviderImpl(
    private val cookieMapper: ApiClient,
    private val amplitudeAnalyticsInfoProvider: DetailedTextProvider
) : ElvoTiaParamsProvider {

    override fun getLinkParams(
        domain: String,
        latitude: Double,
        longitude: Double,
        isModal: Boolean,
        accessPoint: Destination,
        ralreMex: String,
        userSegment: String,
        testMode: Boolean
    ): List<CookieData> {
        val linkParams = ElvoTiaParamsBuilder(
            platform = "ANDROID",
            baseLink = "sampleapp://club/:groupId/:planId/checkout",
            userLatitude = latitude,
            userLongitude = longitude,
            isModalOpen = isModal,
            accessPoint = accessPoint.route,
            ralreMexId = ralreMex,
            userSegmentation = userSegment,
            isTest = testMode,
            userId = amplitudeAnalyticsInfoProvider.title,
            merchantId = amplitudeAnalyticsInfoProvider.description,
            retryLink = "sampleapp-command://share",
            finishFlowLink = "sampleapp-command://log",
            successEventName = "sampleapp-command://send-event",
        ).build()

        // Produces one cookie per built entry, each tied to the same domain.
        return linkParams
            .map { cookieMapper.mapToCookie(domain, it) }
            .toList()
    }
}

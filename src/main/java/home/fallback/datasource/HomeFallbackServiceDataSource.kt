/*
 * Loads fallback home data from a remote API and maps it to home models. Each call first checks
 * the config switch and returns HomeDisabled without a request when the fallback API is off.
 * Otherwise the request runs inside apiCall with SERVICE_TIMEOUT. A success is parsed by one of
 * the two parsers, and a failure is wrapped in HomeFailure. The home request sends the location as
 * a geohash instead of raw coordinates.
 */
package home.fallback.datasource

import app.home.store.HomeConfigService
import app.injection.singleton.DiscoverySectionModel
import app.result2.Result2
import discovery4.SectionDetailsResponseParser
import discovery4.SectionResponseParser
import br.com.miretec.home.data.api.HomeFallbackApi
import home2.HomeDisabled
import home2.HomeError
import home2.HomeFailure
import home2.HomeSection
import ch.hsr.geohash.GeoHash
import webservice.toolkit.apiCall

class HomeFallbackServiceDataSource(
    private val homeApi: HomeFallbackApi,
    private val sectionResponseParserUIService: SectionResponseParser,
    private val sectionDetailsResponseParserUIService: SectionDetailsResponseParser,
    private val homeConfigService: HomeConfigService
) : HomeFallbackDataSource {

    /**
     * baseImageUrl is never sent to the server; it is only passed to the details parser.
     */
    override suspend fun getSection(
        pageId: String,
        sectionId: String,
        searchToken: String,
        baseImageUrl: String
    ): Result2<DiscoverySectionModel, HomeError> {
        if (homeConfigService.isFallbackApiEnabled().not()) {
            return Result2.Failure(HomeDisabled)
        }
        return apiCall {
            homeApi.getHomeSectionFallback(
                pageId,
                sectionId,
                searchToken,
                SERVICE_TIMEOUT
            )
        }.mapSuccess { sectionDetailsResponseParserUIService.parse(it, baseImageUrl) }
            .mapFailure { HomeFailure(it) }
    }

    override suspend fun getHome(latitude: Double, longitude: Double): Result2<HomeSection, HomeError> {
        if (homeConfigService.isFallbackApiEnabled().not()) {
            return Result2.Failure(HomeDisabled)
        }
        return apiCall {
            homeApi.getHomeFallback(
                encodeGeohash(latitude, longitude),
                SERVICE_TIMEOUT
            )
        }.mapSuccess { pageModel ->
            val sections = sectionResponseParserUIService.mapSections(
                sectionList = pageModel.sections,
                baseImageUrl = pageModel.baseImageUrl
            )
            // The page's id and base image URL are carried over unchanged, next to the parsed
            // sections.
            HomeSection(
                id = pageModel.id,
                baseImageUrl = pageModel.baseImageUrl,
                sections = sections
            )
        }.mapFailure { HomeFailure(it) }
    }

    /**
     * At 6 characters a geohash cell is roughly 1.2 km by 0.6 km, so nearby points give the same
     * key and exact coordinates are not sent.
     */
    private fun encodeGeohash(latitude: Double, longitude: Double): String =
        GeoHash.withCharacterPrecision(latitude, longitude, GEOHASH_PREC)
            .toBase32()

    companion object {
        private const val GEOHASH_PREC: Int = 6

        // Both requests send this same value.
        private const val SERVICE_TIMEOUT = 15_000L
    }
}

/*
 * Reads remote feature flags and JSON configuration strings through FasterRemoteConfigService and
 * exposes them as the members of BasketSnapshot. The two suspend functions await experiment or
 * config flags. The property getters read configuration synchronously through getConfigOrDefault.
 * Every getter runs again on each access, so nothing is cached here. The two list getters parse a
 * JSON array with the JsonConverter into ClassificationConfigurationResponse entries. They map
 * each entry to a domain model keyed by an enum that is looked up from the entry's id.
 */
package app.repository.factory

import app.basket.state.BasketSnapshot
import app.catalog.config.DishProductClassificationConfiguration
import app.catalog.config.DishDietaryRestrictionsConfig
import app.catalog.config.DishProductClassificationExperiment
import app.catalog.config.GroceriesOrderingItensTicoEnabledConfig
import app.catalog.config.ShowcaseItemDetailLoadingEnabledConfig
import app.catalog.config.ShowcaseLegacyMenuitemFallbackConfig
import app.catalog3.ClassificationConfigurationModel
import app.catalog3.DietaryRestriction
import app.catalog3.DishDietaryRestrictionConfigurationModel
import app.catalog3.ImageModel
import app.catalog3.ServingSize
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.catalogitem.impl.data.remote.ClassificationConfigurationResponse

class CatalogItemDefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : BasketSnapshot {

    /**
     * Returns the enabled flag of DishProductClassificationExperiment, awaited through the
     * suspending lookup.
     */
    override suspend fun refresh(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(DishProductClassificationExperiment()).enabled

    /**
     * Same pattern as refresh, but reads the enabled flag of DishDietaryRestrictionsConfig.
     */
    override suspend fun confirm(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(DishDietaryRestrictionsConfig()).enabled

    /**
     * Entries whose id ServingSize.fromName does not recognise are dropped; unparseable JSON yields
     * an empty list.
     */
    override val items: List<ClassificationConfigurationModel> get() {
        val json = fasterRemoteConfigService.getConfigOrDefault(DishProductClassificationConfiguration())
            .portionSizeConfiguration

        // An image URL object is built only when the URL is non-blank, so a url of "" or "  "
        // gives imageUrl null. The image description is still copied in that case.
        return moshiConverter.fromJsonArray(json, ClassificationConfigurationResponse::class.java)?.mapNotNull { response ->
            ServingSize.fromName(response.id)?.let { servingSize ->
                ClassificationConfigurationModel(
                    id = servingSize,
                    description = response.description,
                    contentDescription = response.contentDescription,
                    image = ImageModel(
                        imageUrl = if (!response.image?.url.isNullOrBlank()) ImageUrl(
                            null,
                            imageUrlType = ImageUrlType.CatalogIconUrl(
                                catalogIconContent = response.image?.url
                            )
                        ) else null,
                        description = response.image?.description
                    )
                )
            }
        }.orEmpty()
    }

    /**
     * Reads dietaryRestrictionConfiguration from the same configuration object as items. A null
     * value becomes "[]", so a missing setting yields no entries.
     */
    override val offers: List<DishDietaryRestrictionConfigurationModel> get() {
        val json = fasterRemoteConfigService.getConfigOrDefault(DishProductClassificationConfiguration())
            .dietaryRestrictionConfiguration ?: "[]"

        // Reuses ClassificationConfigurationResponse but matches ids with
        // DietaryRestriction.fromName, dropping unmatched ids. It also copies label, which items
        // does not use. A null parse result becomes an empty list through orEmpty.
        return moshiConverter.fromJsonArray(json, ClassificationConfigurationResponse::class.java)?.mapNotNull { response ->
            DietaryRestriction.fromName(response.id)?.let { dietaryRestriction ->
                DishDietaryRestrictionConfigurationModel(
                    id = dietaryRestriction,
                    description = response.description,
                    label = response.label,
                    contentDescription = response.contentDescription,
                    image = ImageModel(
                        imageUrl = if (!response.image?.url.isNullOrBlank()) ImageUrl(
                            null,
                            imageUrlType = ImageUrlType.CatalogIconUrl(
                                catalogIconContent = response.image?.url
                            )
                        ) else null,
                        description = response.image?.description
                    )
                )
            }
        }.orEmpty()
    }

    /**
     * Reads the flag synchronously on each access through getConfigOrDefault.
     */
    override val isEligible: Boolean get() =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseItemDetailLoadingEnabledConfig())
            .enabled

    /**
     * Returns the enabled flag of ShowcaseLegacyMenuitemFallbackConfig, read again on every
     * access.
     */
    override val isEnabled: Boolean get() =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseLegacyMenuitemFallbackConfig()).enabled

    /**
     * Returns the featureAvailability string of GroceriesOrderingItensTicoEnabledConfig, not a
     * boolean flag.
     */
    override val couponCode: String get() =
        fasterRemoteConfigService.getConfigOrDefault(GroceriesOrderingItensTicoEnabledConfig()).featureAvailability
}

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
     * Suspends until the classification experiment config is fetched and returns its enabled flag.
     */
    override suspend fun refresh(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(DishProductClassificationExperiment()).enabled

    override suspend fun confirm(): Boolean =
        fasterRemoteConfigService.getConfigSuspend(DishDietaryRestrictionsConfig()).enabled

    /**
     * Entries whose id ServingSize.fromId does not recognise are dropped; unparseable JSON yields
     * an empty list.
     */
    override fun getItems(): List<ClassificationConfigurationModel> {
        val json = fasterRemoteConfigService.getConfigOrDefault(DishProductClassificationConfiguration())
            .portionSizeConfiguration

        // The portion config string is passed as is, unlike getOffers, which defaults a null
        // string to "[]".
        return moshiConverter.fromJsonArray(json, ClassificationConfigurationResponse::class.java)?.mapNotNull { response ->
            ServingSize.fromId(response.id)?.let { servingSize ->
                ClassificationConfigurationModel(
                    servingSize = servingSize,
                    description = response.description,
                    contentDescription = response.contentDescription,
                    image = ImageModel(
                        imageUrl = if (!response.image?.url.isNullOrBlank()) ImageUrl(
                            null,
                            imageUrlType = ImageUrlType.CatalogIconUrl(
                                iconUrl = response.image?.url
                            )
                        ) else null,
                        description = response.image?.description
                    )
                )
            }
        }.orEmpty()
    }

    /**
     * Parses dietary restrictions with the same response type as getItems; unknown ids are
     * skipped.
     */
    override fun getOffers(): List<DishDietaryRestrictionConfigurationModel> {
        val json = fasterRemoteConfigService.getConfigOrDefault(DishProductClassificationConfiguration())
            .dietaryRestrictionConfiguration ?: "[]"

        return moshiConverter.fromJsonArray(json, ClassificationConfigurationResponse::class.java)?.mapNotNull { response ->
            DietaryRestriction.fromId(response.id)?.let { dietaryRestriction ->
                DishDietaryRestrictionConfigurationModel(
                    dietaryRestriction = dietaryRestriction,
                    description = response.description,
                    label = response.label,
                    contentDescription = response.contentDescription,
                    image = ImageModel(
                        imageUrl = if (!response.image?.url.isNullOrBlank()) ImageUrl(
                            null,
                            imageUrlType = ImageUrlType.CatalogIconUrl(
                                iconUrl = response.image?.url
                            )
                        ) else null,
                        description = response.image?.description
                    )
                )
            }
        }.orEmpty()
    }

    /**
     * Non-suspending reads use getConfigOrDefault, so they return the default config rather than
     * wait for a fetch.
     */
    override fun isEligible(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseItemDetailLoadingEnabledConfig())
            .enabled

    override fun isEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(ShowcaseLegacyMenuitemFallbackConfig()).enabled

    override fun getCouponCode(): String =
        fasterRemoteConfigService.getConfigOrDefault(GroceriesOrderingItensTicoEnabledConfig()).featureAvailability
}

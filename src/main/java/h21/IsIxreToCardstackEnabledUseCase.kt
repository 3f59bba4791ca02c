package h21

import app.di.usecase.FeatureFlag

/**
 * The grocery catalog opens as a card stack only while both its environment switch and its remote
 * config value are on.
 */
internal class IsIxreToCardstackEnabledUseCase(
    private val ixreToConfig: RemoteConfigService
) : FeatureFlag {
    override fun invoke(): Boolean =
        ixreToConfig.isCardstackCatalogEnabledByEnvironment && ixreToConfig.isCardstackCatalogEnabled
}

/*
 * Declares the built-in fallback for the home_feed_feature config key. The value type is nullable,
 * but the default supplied here is a freshly constructed HomeFeedFeatureValue, not null.
 */
package app.feature.defaults

import app.config13.ValueConfig
import br.com.miretec.container.configuration.alvivia.HomeFeedFeatureValue

internal class HomeFeedFeatureConfig: ValueConfig<HomeFeedFeatureValue?> {

    override val key: String = "home_feed_feature"
    override val defaultConditionId: String = "046e52ff-eb8e-440a-ad0a-da9fdea891bb"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-16T17:40:07.344Z"
    override val defaultValue: HomeFeedFeatureValue? = HomeFeedFeatureValue()
}

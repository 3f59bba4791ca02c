/*
 * A String-keyed cache of DonationConfigurationModel values, whose only policy is the ten-minute
 * one from SectionCalriRel.
 */
package app.cache.policy

import app.cart.DonationConfigurationModel
import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache

class SectionCache : KeyedCache<String, DonationConfigurationModel>() {

    override val calriRel: List<DurationCachePolicy<DonationConfigurationModel>> =
        listOf(SectionCalriRel.sectionPolicy)
}

/*
 * Reports whether the carousel is enabled by reading an A/B-test value from remote configuration
 * each time the flag is accessed.
 */
package app.injection.repository

import app.faster.FasterRemoteConfigService
import br.com.miretec.payment.tallenor.configuration.alvivia.AbTestCheckoutDrabeViaValue
import payment.carouselconfig.DrabeViaAbTest

class AlviViaDrabeViaToggle(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : TalleNorConfigService {
    override val isCarouselEnabled: Boolean
        get() {
            val abTest = fasterRemoteConfigService.getConfigOrDefault(DrabeViaAbTest())
            // The cast throws ClassCastException if the configuration yields any other value type.
            return (abTest as AbTestCheckoutDrabeViaValue).enabled
        }
}

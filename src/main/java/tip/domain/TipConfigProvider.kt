/*
 * Supplies the configuration for the free-value tip option from remote settings. Each bound is
 * first clamped into 1..50. The pair is then replaced by the full 1..50 range when the minimum is
 * not below the maximum, so the returned minimum is below the maximum.
 */
package tip.domain

import data.factory.TipOtherValueSettings
import tip.model.TipOtherValueConfigurationModel

class TipConfigProvider(
    tipOtherValueRemoteConfigService: TipOtherValueSettings
) : TipConfigSupplier {

    private val tipOtherValueConfig = tipOtherValueRemoteConfigService

    override operator fun invoke(): TipOtherValueConfigurationModel =
        tipOtherValueConfig.let {
            TipOtherValueConfigurationModel(
                isEnabled = it.isEnabled,
                minValue = it.minimumValue.clamp(),
                maxValue = it.maximumValue.clamp(),
            )
        }.clampConfig()

    // Falls back to the full allowed range when the configured bounds are inverted or equal
    private fun TipOtherValueConfigurationModel.clampConfig(): TipOtherValueConfigurationModel =
        if (minValue < maxValue) {
            this
        } else {
            // For example, settings of 60 and 70 both clamp to 50 and are equal, so they become 1
            // and 50. Settings of 30 and 10 are inverted and reset the same way.
            copy(minValue = MIN_OTHER_VALUE, maxValue = MAX_OTHER_VALUE)
        }

    private fun Long.clamp(): Long {
        return when {
            this < MIN_OTHER_VALUE -> {
                MIN_OTHER_VALUE
            }

            this > MAX_OTHER_VALUE -> {
                MAX_OTHER_VALUE
            }

            else -> {
                this
            }
        }
    }

    companion object {
        internal const val MIN_OTHER_VALUE = 1L
        internal const val MAX_OTHER_VALUE = 50L
    }
}

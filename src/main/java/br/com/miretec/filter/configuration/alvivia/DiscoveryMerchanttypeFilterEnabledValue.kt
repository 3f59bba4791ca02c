package br.com.miretec.filter.configuration.alvivia

import androidx.annotation.Keep

/**
 * DiscoveryMerchanttypeFilterEnabledValue
 *
 * Feature flag value for the discovery merchant type filter.
 *
 * @property enabled Defines if the merchant type filter is enabled
 */
@Keep
class DiscoveryMerchanttypeFilterEnabledValue(
    val enabled: Boolean
) {
    /**
     * The no-arg constructor gives a flag value that is off (enabled = false).
     */
    constructor() : this(
        enabled = false
    )
}

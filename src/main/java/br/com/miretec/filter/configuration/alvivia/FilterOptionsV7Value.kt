package br.com.miretec.filter.configuration.alvivia

import androidx.annotation.Keep

/**
 * FilterOptionsV7Value
 *
 * Feature flag value for the v7 filter options.
 *
 * @property enabled Defines if the v7 filter options are enabled
 */
@Keep
class FilterOptionsV7Value(val enabled: Boolean) {

    /**
     * The no-arg constructor gives a flag value that is off (enabled = false).
     */
    constructor() : this(
        enabled = false
    )
}

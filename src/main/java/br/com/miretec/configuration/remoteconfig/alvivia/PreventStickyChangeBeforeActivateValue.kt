/*
 * Overrides enabled from FasterFeatureFlag with a false default, so this value can be handled
 * through that interface.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep
import featureflag.FasterFeatureFlag

@Keep
class PreventStickyChangeBeforeActivateValue(
    override val enabled: Boolean = false
) : FasterFeatureFlag

/*
 * Overrides enabled from FasterFeatureFlag with a false default, so instances fit wherever that
 * interface is expected.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep
import featureflag.FasterFeatureFlag

@Keep
class KeepBackgroundSessionsValue(
    override val enabled: Boolean = false
) : FasterFeatureFlag

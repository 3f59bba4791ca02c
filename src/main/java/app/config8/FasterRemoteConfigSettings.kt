package app.config8

import java.io.Serializable

/**
 * Settings passed as argument on Faster Remote Config initialization.
 * @param customBaseUrl custom url that should replace the default one
 */
class FasterRemoteConfigSettings(
    val defaultTimeoutInMillis: Long?,
    val customBaseUrl: String? = null,
    val configCache : AlviViaCache = DefaultAlviViaCache,
    val preventStickyChangeBeforeActivate: Boolean = false
) : Serializable

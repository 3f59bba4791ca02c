package app.remoteconfig

/**
 * The remote switch behind one feature flag: whether the flag is served at all, and if so its
 * value. RemoteConfigFeatureFlag reads the value only when the flag is available.
 */
interface RemoteConfigService {
    fun isFeatureAvailable(): Boolean

    fun isFeatureEnabled(): Boolean
}

package config

/**
 * Remote configuration switch of the express tab.
 */
interface ExpressTabRemoteConfigService {
    fun isEnabled(): Boolean
}

package config

/**
 * Local (environment variable) switch of the express tab.
 */
interface ExpressTabEnvVarConfigService {
    fun isEnabled(): Boolean
}

package br.com.miretec.core.firebase

/**
 * Abstraction over remote config so callers never depend on the Firebase SDK directly.
 */
interface FirebaseRemoteConfigService {

    /**
     * Reads the remote config value listing the cities of the new address flow
     *
     * @return The raw remote config value
     */
    fun newAddressCities(): String
}

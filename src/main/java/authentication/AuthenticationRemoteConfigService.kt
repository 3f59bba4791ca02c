package authentication

/**
 * The remote config flags of sign-in and sign-up.
 */
interface AuthenticationRemoteConfigService {
    fun getFoundationEmailDomains(): List<String>
    fun isMetadataRollbackEnabled(): Boolean
    fun isExternalProvidersSignUpEnabled(): Boolean
    suspend fun isFasterAuthenticationTestEnabled(): Boolean
    suspend fun isHideGuestLoginTestEnabled(latitude: Double, longitude: Double): Boolean
    fun isSignUpTermsConditionsEnabled(): Boolean
    fun isContinueAsGoogleEnabled(): Boolean
    fun isHideGuestLoginEnabled(): Boolean
    fun isRememberMeEnabled(): Boolean

    /**
     * Fetches the faster-authentication test entry from the remote config, so later reads see it.
     */
    suspend fun fetchConfig()
}

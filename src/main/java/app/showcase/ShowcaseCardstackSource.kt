/*
 * Contract for showcase card-stack settings: remote-config checks, an environment override and a
 * suspending refresh.
 */
package app.showcase

interface ShowcaseCardstackSource {
    fun isShowcaseCardstackEnabled(): Boolean
    fun isEnvironmentOverrideEnabled(): Boolean
    suspend fun refresh()

    fun isDeliveryMethodsForceLoad(): Boolean

    fun isShowcaseCardstackFallbackEnabled(): Boolean
}

/*
 * Reports whether remote configuration currently allows logout to go ahead.
 */
package app.facebook

interface RemoteConfigService {
    fun isLogoutEnabled(): Boolean
}

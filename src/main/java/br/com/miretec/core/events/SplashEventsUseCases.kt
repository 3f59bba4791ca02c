/*
 * Declares launch and onboarding events: app open, user properties from the saved address,
 * onboarding views and exits, UTM data from a deep link, and the permission answer.
 */
package br.com.miretec.core.events

import android.content.Intent
import android.net.Uri

import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.database.entity.address.AddressEntity

interface SplashEventsUseCases {
    fun viewPermission()
    fun appsFlyerOpenApp()
    fun eventOpenApp(addressEntity: AddressEntity?, intent: Intent?, referrerUri: Uri?)
    fun userProperties(addressEntity: AddressEntity?)
    fun viewOnboarding(screen: OnboardingScreen, intent: Intent?, referrerUri: Uri?)
    /**
     * pageSkipped defaults to null, so callers may leave onboarding without naming a page.
     */
    fun leaveOnboarding(pageSkipped: Int? = null)
    fun setUtmData(deepLink: DeepLink)
    fun clickPermission(allowed: Boolean)
}

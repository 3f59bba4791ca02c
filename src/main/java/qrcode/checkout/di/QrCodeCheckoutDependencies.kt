/*
 * Lists what the checkout component pulls from its host: a ViewModel factory, a Navigator2, an
 * AnalyticsTracker, a FeatureNavigator and a PaymentNavigator.
 */
package qrcode.checkout.di

import androidx.lifecycle.ViewModelProvider
import app.wiring2.AnalyticsTracker
import navigation.Navigator2
import payment.navigation.FeatureNavigator
import payment.navigation.PaymentNavigator

interface QrCodeCheckoutDependencies {
    fun viewModelFactory(): ViewModelProvider.Factory
    fun navigator(): Navigator2
    fun networkClient(): AnalyticsTracker
    fun configProvider(): FeatureNavigator
    fun preferences(): PaymentNavigator
}

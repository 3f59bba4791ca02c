/*
 * Implements the analytics facade by forwarding each call to every registered provider object,
 * along with the caller's provider filter. Providers must be added with addProvider first, because
 * a call made while the set is empty reaches nobody. init hands its work to the Faster provider's
 * init as a callback. That callback identifies the signed-in account and pushes profile fields,
 * the push token and the account UUID back through this same facade. Several methods are
 * @Synchronized on this instance.
 */
package br.com.miretec.core.analytics

import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.analytics.provider.AnalyticsProvider
import br.com.miretec.core.analytics.provider.AppAmplitudeAnalyticsProvider
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.core.session.repository.AppsFlyerRepository
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

class AppAnalytics @Inject constructor(
    private val sessionManager: SessionManager,
    private val fasterAnalyticsProvider: FasterAnalyticsProvider,
    private val appsFlyerRepository: AppsFlyerRepository
) : Analytics {

    /**
     * A HashSet, so adding an equal provider twice keeps a single entry, and the forwarding order
     * is unspecified.
     */
    private var providerList = hashSetOf<AnalyticsProvider>()

    override fun addProvider(analyticsProvider: AnalyticsProvider): Analytics {
        providerList.add(analyticsProvider)
        // Returning this lets registrations chain, e.g. addProvider(a).addProvider(b).init().
        return this
    }

    @Synchronized
    override fun updateUserIdentify(userId: String, email: String) {
        providerList.forEach { analyticsProvider ->
            analyticsProvider.updateUserIdentify(userId, email)
        }
    }

    override fun updateUserUUID(uuid: String) {
        // Only Faster and Amplitude providers receive the UUID; the type check skips every other
        // provider.
        providerList.filter { it is FasterAnalyticsProvider || it is AppAmplitudeAnalyticsProvider }.forEach {
            it.updateUserUUID(uuid)
        }
    }

    @Synchronized
    override fun updateUserProfile(property: Property, supportedProviders: List<Providers>) {
        providerList.forEach { analyticsProvider ->
            analyticsProvider.updateUserProfile(property, supportedProviders)
        }
    }

    @Synchronized
    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        providerList.forEach { analyticsProvider ->
            if (analyticsProvider !is AppBrazeAnalyticsProvider) {
                analyticsProvider.updateUserAttribute(attributeMap)
            }
        }
    }

    override fun sendEvent(
        name: String,
        params: EventParams,
        supportedProviders: List<Providers>
    ) {
        providerList.forEach {
            it.sendEvent(
                name,
                params.copy().apply { if (addDefaultAttributes) put(it.getDefaultEventAttribute()) },
                supportedProviders.toHashSet()
            )
        }
    }

    override fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        supportedProviders: List<Providers>
    ) {
        providerList.forEach {
            it.trackPurchase(
                productId,
                price,
                currency,
                supportedProviders.toHashSet()
            )
        }
    }

    override fun trackPurchase(productId: String, price: Double, currency: String, params: Map<String, Any>, vararg supportedProviders: Class<out AnalyticsProvider>) {
        providerList.forEach {
            it.trackPurchase(
                productId,
                price,
                currency,
                params,
                supportedProviders.toHashSet()
            )
        }
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        providerList.forEach { it.trackLocation(latitude, longitude) }
    }

    override fun trackDeliveryLocation(latitude: Double, longitude: Double) {
        providerList.forEach { it.trackDeliveryLocation(latitude, longitude) }
    }

    @Synchronized
    override fun init(): Analytics {
        fasterAnalyticsProvider.init {
            sessionManager.accountSync.let { account ->
                if (account.id != 0L && !account.email.isNullOrBlank()) {
                    updateUserIdentify(account.id.toString(),
                        account.email!!
                    )
                    updateUserProfile(Property.newInstance().setEmail(account.email))
                    // Reads the first phone, if the account has one.
                    account.phones.firstOrNull()?.let { phone ->
                        updateUserProfile(Property.newInstance().setPhoneNumber(phone.number))
                    }
                    updateUserProfile(Property.newInstance().setFirstName(account.name))
                }
            }

            // A null token is ignored, so updatePushToken runs only when a token is returned.
            FirebaseInstanceId.getInstance()
                .getToken("YOUR_GCM_SENDER_ID", "FCM")
                ?.let { token -> updatePushToken(token) }

            appsFlyerRepository.setFasterInitialize(true)

            // Reads the account from account.value rather than accountSync; a null account or UUID
            // skips the update.
            val account = sessionManager.account.value
            account?.uuid?.let { uuid -> updateUserUUID(uuid) }
        }

        return this
    }

    @Synchronized
    override fun updatePushToken(token: String) {
        providerList.forEach { it.updatePushToken(token) }
    }

    override fun clearAnalyticsPrefs() {
        providerList.forEach { it.clearAnalyticsPrefs() }
    }

    /**
     * The provider filters callers pass; Analytics.updateUserProfile defaults to all four.
     */
    enum class Providers {
        AMPLITUDE,
        FASTER,
        BRAZE,
        APPTIMIZE
    }
}

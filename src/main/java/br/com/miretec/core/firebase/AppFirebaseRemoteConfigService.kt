/*
 * Exposes the remote config string stored under newAddressCitiesKey through
 * FirebaseRemoteConfigService, reading it from the injected FirebaseRemoteConfig on every call.
 */
package br.com.miretec.core.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

const val newAddressCitiesKey = "new_address_cities"

internal class AppFirebaseRemoteConfigService @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : FirebaseRemoteConfigService {

    override fun newAddressCities(): String {
        return firebaseRemoteConfig.getString(newAddressCitiesKey)
    }
}

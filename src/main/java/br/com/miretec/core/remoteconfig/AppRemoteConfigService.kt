/*
 * Reads the new-address city list from Firebase Remote Config as a JSON string and parses it with
 * Gson.
 */
package br.com.miretec.core.remoteconfig

import br.com.miretec.core.firebase.FirebaseRemoteConfigService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class AppRemoteConfigService @Inject constructor(private val firebaseRemoteConfigService: FirebaseRemoteConfigService, private val gson: Gson)
    : RemoteConfigService {

    override fun newAddressCities(): List<NewAddressCity> {
        return try {
            val json = firebaseRemoteConfigService.newAddressCities()
            // The TypeToken keeps the generic List element type, which is erased at runtime.
            val type = object : TypeToken<List<NewAddressCity>>() {}.type
            // Gson returns null for empty input, which falls back to an empty list.
            gson.fromJson<List<NewAddressCity>>(json, type) ?: emptyList()
        } catch (ex: JsonSyntaxException) {
            emptyList()
        }
    }
}

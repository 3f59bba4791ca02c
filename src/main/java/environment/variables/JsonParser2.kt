/*
 * Turns environment-variables JSON into an EnvironmentVariablesResponse using one Moshi instance
 * built with ResponseAdapterFactory and a single cached adapter for that type.
 */
package environment.variables

import com.drabeza.faster.sdk.environment_variables.infrastructure.response.EnvironmentVariablesResponse
import com.squareup.moshi.Moshi
import jsonadapters.ResponseAdapterFactory

class JsonParser2 {
    private val moshi = Moshi.Builder()
        .add(ResponseAdapterFactory())
        .build()

    private val responseAdapter = moshi.adapter(EnvironmentVariablesResponse::class.java)

    fun parseResponse(json: String): EnvironmentVariablesResponse? {
        // Any parse failure yields null
        return try {
            // fromJson can also return null by itself, for a JSON null literal.
            responseAdapter.fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    fun getMoshi() = moshi
}

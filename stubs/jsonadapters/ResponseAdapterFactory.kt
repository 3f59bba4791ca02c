// Stand-in for the Faster SDK's environment-variable JSON adapter factory (jsonadapters.ResponseAdapterFactory), not in the tree.
package jsonadapters

import com.drabeza.faster.sdk.environment_variables.infrastructure.response.EnvironmentVariablesResponse
import com.drabeza.faster.sdk.environment_variables.infrastructure.response.EnvironmentVariablesResponseJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Hands the environment-variables response to its generated adapter; every other type is left to
 * the other adapters Moshi has.
 */
class ResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == EnvironmentVariablesResponse::class.java) {
            EnvironmentVariablesResponseJsonAdapter(moshi)
        } else {
            null
        }
}

// Stand-in for com.amplitude.api.Identify under the name ax2.k_2 that the code imports; hands on to the real Amplitude SDK.
package ax2

import com.amplitude.api.Identify
import org.json.JSONArray
import org.json.JSONObject

class k_2 : Identify() {

    fun b(property: String, value: Long): k_2 = apply { set(property, value) }

    fun c(property: String, value: String): k_2 = apply { set(property, value) }

    fun d(property: String, value: JSONObject): k_2 = apply { set(property, value) }

    fun d(property: String, value: JSONArray): k_2 = apply { set(property, value) }

    /**
     * A copy of the operations so far: the SDK's log thread reads what it was handed after identify() returns, while
     * the caller goes on setting properties on this one.
     */
    fun snapshot(): k_2 = k_2().also { copy ->
        copy.userPropertiesOperations = JSONObject(userPropertiesOperations.toString())
        copy.userProperties.addAll(userProperties)
    }
}

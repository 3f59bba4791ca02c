// Stand-in for com.amplitude.api.Amplitude under the name ax2.a_2 that the code imports; hands on to the real Amplitude SDK.
package ax2

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

object a_2 {

    /** The shared default instance (Amplitude.getInstance()). */
    @JvmStatic
    fun a(): Client = Client(Amplitude.getInstance())

    /** com.amplitude.api.AmplitudeClient under its short member names. */
    class Client(private val client: AmplitudeClient) {

        fun f0(millis: Long): Client = apply { client.setMinTimeBetweenSessionsMillis(millis) }

        fun D(context: Context, apiKey: String): Client = apply { client.initialize(context, apiKey) }

        fun u(application: Application): Client = apply { client.enableForegroundTracking(application) }

        fun K(eventType: String, eventProperties: JSONObject) = client.logEvent(eventType, eventProperties)

        fun J(eventType: String) = client.logEvent(eventType)

        fun A(identify: k_2) = client.identify(identify.snapshot())

        fun w0() = client.uploadEvents()

        fun i0(userId: String): Client = apply { client.setUserId(userId) }

        fun b0(deviceId: String): Client = apply { client.setDeviceId(deviceId) }

        fun z(): String? = client.deviceId
    }
}

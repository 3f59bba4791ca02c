/*
 * Last link of the cloud id chain, with no next provider: it creates an id with IdGenerator,
 * reports it to the listener and returns it. When nullIfEmpty rejects the id's string form, it
 * reports onNotFound and returns null.
 */
package app.cloud

import android.content.Context
import app.dalvorix.IdGenerator
import app.logging2.nullIfEmpty

class IdGeneratorProvider : CloudProvider(nextProvider = null) {

    override fun requestId(context: Context, listenerCloud: CloudListener?): String? {
        val deviceUuid = IdGenerator.generate()

        val uuidString = deviceUuid.toString()
        val sanitizedUuid = nullIfEmpty(uuidString)

        return if (sanitizedUuid != null) {
            listenerCloud?.onFound(sanitizedUuid)
            sanitizedUuid
        } else {
            listenerCloud?.onNotFound()
            null
        }
    }
}

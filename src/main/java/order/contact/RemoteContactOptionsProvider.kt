/*
 * Supplies contact options by reading them from the injected ContactOptionsSource on every call.
 */
package order.contact

import app.functions.ContactOptionsSupplier
import mimera.contact.ContactOptionsSource

class RemoteContactOptionsProvider(
    private val remoteConfigService: ContactOptionsSource
) : ContactOptionsSupplier {

    override fun invoke() = remoteConfigService.getContactOptions()
}

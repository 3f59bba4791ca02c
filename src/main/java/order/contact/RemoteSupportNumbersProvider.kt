/*
 * Supplies support phone numbers by reading them from the injected ContactOptionsSource on every
 * call.
 */
package order.contact

import app.functions.StringListSupplier
import mimera.contact.ContactOptionsSource

class RemoteSupportNumbersProvider(
    private val remoteConfigService: ContactOptionsSource
) : StringListSupplier {

    override fun invoke() = remoteConfigService.getPhoneNumbers()
}

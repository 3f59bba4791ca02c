/*
 * Returns each Resource as it came and logs only error ones, with their message, through the view
 * model for the wallet deeplink payments source.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import br.com.miretec.core.resource.Resource

/**
 * Log somente casos de erro na operação
 */
internal class WalletDeeplinkPaymentsErrorLogger(private val viewModel: CheckoutPaymentViewModel) : Function<Resource<*>, Resource<*>> {
    override fun apply(resource: Resource<*>): Resource<*> {
        return resource.also { if (resource.isError) viewModel.logError(resource.message) }
    }
}

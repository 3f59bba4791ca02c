/*
 * Passes each Resource through unchanged and reports only error ones, with their message, to the
 * view model's logError, as a Transformations.map step.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import br.com.miretec.core.resource.Resource

/**
 * Log somente casos de erro na operação
 */
internal class CompletePaymentsErrorLogger(private val viewModel: CheckoutPaymentViewModel) : Function<Resource<*>, Resource<*>> {
    override fun apply(resource: Resource<*>): Resource<*> {
        return resource.also { if (resource.isError) viewModel.logError(resource.message) }
    }
}

/*
 * Drives the checkout delivery-fee area from a resource stream: loading shows a spinner instead of
 * the price, success shows the price, and an error either retries through the view model or, once
 * no retry is needed, shows an error panel with a manual retry button. Each state sets the action
 * button's loading flag before the button is refreshed.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

internal class DeliveryFeeObserver<T>(private val fragment: CheckoutFragment) : Observer<Resource<OrderEntity>> {

    override fun onChanged(resource: Resource<OrderEntity>?) {
        // A null resource matches no branch, so only the final button refresh runs.
        when (resource?.status) {
            Status.LOADING -> {
                fragment.binding.containerToHideOnDeliveryFeeError.show()
                fragment.binding.deliveryFeeError?.root?.hide()
                fragment.binding.contentDetails?.deliveryFeePrice?.hide()
                fragment.binding.contentDetails?.deliveryFeeLoading?.show()
                fragment.actionButtonStatus = fragment.actionButtonStatus.copy(isLoading = true)
            }
            Status.SUCCESS -> {
                fragment.binding.containerToHideOnDeliveryFeeError.show()
                fragment.binding.deliveryFeeError?.root?.hide()
                fragment.binding.contentDetails?.deliveryFeePrice?.show()
                fragment.binding.contentDetails?.deliveryFeeLoading?.hide()
                fragment.actionButtonStatus = fragment.actionButtonStatus.copy(isLoading = false)
            }
            Status.ERROR -> {
                // Retry automatically first; only show the error state once retries are exhausted
                if (fragment.viewModel.deliveryFeeRequestNeedsRetry()) {
                    fragment.viewModel.deliveryFeeAutomaticRetryCountIncrementValue()
                    fragment.viewModel.onDeliveryFeeTryAgainClick()

                } else {
                    // Resetting the counter to zero lets a later failure retry automatically again
                    // before this panel reappears.
                    fragment.viewModel.deliveryFeeAutomaticRetryCountSetValue(0)
                    fragment.binding.containerToHideOnDeliveryFeeError.hide()
                    fragment.binding.deliveryFeeError?.root?.show()
                    fragment.binding.deliveryFeeError?.tryAgainButton?.setOnClickListener {
                        fragment.viewModel.onDeliveryFeeTryAgainClick() }
                    // The action button keeps its loading flag while the fee stays unresolved,
                    // until a retry succeeds.
                    fragment.actionButtonStatus = fragment.actionButtonStatus.copy(isLoading = true)
                }
            }
        }

        // Runs after every branch, so the button reflects whatever actionButtonStatus was just
        // assigned.
        fragment.updateActionButtonStatus()
    }
}

/*
 * Mirrors the state of the delivery fee request on the checkout screen. It hides or shows the fee
 * error panel and sets the action button's loading flag, then asks the fragment to redraw the
 * button.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

internal class DeliveryFeeStatusObserver(
    private val fragment: IFood4AllCheckoutFragment
) : Observer<Resource<OrderEntity>> {

    override fun onChanged(resource: Resource<OrderEntity>?) {
        when (resource?.status) {
            Status.LOADING -> {
                with(fragment.binding.deliveryFeeError) { root.hide() }
                fragment.actionButtonStatus = fragment.actionButtonStatus.copy(showLoading = true)
            }
            Status.SUCCESS -> {
                with(fragment.binding.deliveryFeeError) { root.hide() }
                fragment.actionButtonStatus = fragment.actionButtonStatus.copy(showLoading = false)
            }
            Status.ERROR -> {
                with(fragment.binding.deliveryFeeError) {
                    root.show()
                    fragment.binding.deliveryFeeError.tryAgainButton?.setOnClickListener(
                        TryAgainClickListener(this@DeliveryFeeStatusObserver)
                    )
                }
                // An error leaves the loading flag set, so the action button stays in its loading
                // state until a later update reports success.
                fragment.actionButtonStatus = fragment.actionButtonStatus.copy(showLoading = true)
            }
            else -> {
            }
        }
        // This runs for every status, including null and unlisted ones, so the button always
        // redraws from the current flags.
        fragment.updateActionButtonStatus()
    }
}

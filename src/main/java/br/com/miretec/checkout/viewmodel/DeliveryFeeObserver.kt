/*
 * Reacts to each new value by watching the delivery fee request; after a successful result it
 * reads the order, then the address, once each, and finally observes login state through
 * LoggedAddressLambda with that address.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.toolkit.removeAndAddSource

class DeliveryFeeObserver(private val mediator: MediatorLiveData<Any?>,
                          private val viewModel: CheckoutViewModel) : Observer<Int> {

    override fun onChanged(valid: Int?) {

        mediator.removeAndAddSource(viewModel.deliveryFeeRequest) { resource ->

            if (resource?.isSuccessOrError == true) {
                // Dropping the request once it has finished, success or error, stops its later
                // values from restarting the chain.
                mediator.removeSource(viewModel.deliveryFeeRequest)
            }

            if (resource?.isSuccess == true) {

                mediator.removeAndAddSource(viewModel.order) { order ->

                    mediator.removeSource(viewModel.order)
                    mediator.removeAndAddSource(viewModel.address) { address ->

                        mediator.removeSource(viewModel.address)
                        mediator.removeAndAddSource(viewModel.isLogged, LoggedAddressLambda(this, address))
                    }
                }
            }
        }
    }
}

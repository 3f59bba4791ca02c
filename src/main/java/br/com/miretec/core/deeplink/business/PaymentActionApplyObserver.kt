/*
 * Maps the result of an earlier deep-link action into a payment action. On a SUCCESS with data, a
 * logged-in session gets OpenPayment for the QR code content and a logged-out one gets
 * OpenWalletQRCode; errors and null data post an error.
 */
package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status

internal class PaymentActionApplyObserver(private val mediator: MediatorLiveData<Resource<DeepLinkAction>>, private val repository: AppDeepLinkRepository, private val qrCodeContent: String) : Observer<Resource<DeepLinkAction>> {

    override fun onChanged(liveAction: Resource<DeepLinkAction>?) {

        // The observer never detaches itself, so each SUCCESS or ERROR it receives posts again;
        // null and other statuses post nothing.
        when (liveAction?.status) {

            Status.SUCCESS -> {
                // The action's data only has to be non-null; its content is not inspected.
                if (liveAction.data != null) {
                    if (repository.sessionRepository.isLogged()) {
                        mediator.postValue(Resource.success(DeepLinkAction.OpenPayment(qrCodeContent)))
                    } else {
                        mediator.postValue(Resource.success(DeepLinkAction.OpenWalletQRCode))
                    }
                } else {
                    mediator.postValue(Resource.error())
                }
            }

            Status.ERROR -> {
                mediator.postValue(Resource.error())
            }
            else -> Unit
        }
    }
}

/*
 * Keeps the current account and delivery in memory and publishes each change as a SessionUpdate on
 * a separate LiveData stream. restoreSession reloads both from SessionDataStorage: it sets the
 * account first, then selects the stored address when one exists. Selecting an address keeps the
 * existing delivery with the new address, or creates a new one.
 */
package app.factory3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.Address2
import app.address.Delivery2
import app.session7.SessionDataStorage
import br.com.miretec.core.model.Account

/**
 * Enables the app to switch accounts and deliveries.
 */
class SessionDataHolder(private val sessionDataStorage: SessionDataStorage) {

    private var delivery: Delivery2? = null
    private var account: Account? = null

    private val _accountLiveData = MutableLiveData<SessionUpdate>()
    private val _deliveryLiveData = MutableLiveData<SessionUpdate>()

    val accountLiveData: LiveData<SessionUpdate>
        get() = _accountLiveData

    val deliveryLiveData: LiveData<SessionUpdate>
        get() = _deliveryLiveData

    val address: Address2?
        get() = delivery?.address

    fun setAccount(account: Account) {
        this.account = account
        // postValue can be called from any thread; if several posts happen before delivery,
        // observers may only see the latest.
        _accountLiveData.postValue(
            SessionUpdate(
                SessionState.AccountSession(
                    account
                )
            )
        )
    }

    fun selectAddress(address: Address2) {
        // With no delivery yet, a new Delivery2 holding just this address is created; otherwise
        // only the address is replaced.
        delivery = delivery?.withAddress(address) ?: Delivery2(
            address = address
        )
        publishDelivery()
    }

    private fun publishDelivery() {
        delivery?.let {
            _deliveryLiveData.postValue(
                SessionUpdate(
                    SessionState.DeliverySession(
                        it
                    )
                )
            )
        }
    }

    fun restoreSession() {
        setAccount(sessionDataStorage.getAccount())
        sessionDataStorage.getAddress()?.toAddress()?.let {
            selectAddress(it)
        }
    }

}

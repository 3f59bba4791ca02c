/*
 * Declares the session contract that covers login state, address, account and pre-account, search
 * history, favorites, order document, scheduling date, vouchers and several flags. Several values
 * come in pairs: a LiveData to observe and a Sync getter that returns the value at once.
 */
package br.com.miretec.core.session.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.PreAccount
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.database.entity.restaurant.SessionFavorite
import br.com.miretec.order.data.DocumentForOrder
import br.com.miretec.search.data.SearchSuggestion

import kotlin.Pair
import kotlin.Unit

interface SessionRepository {

    fun isLogged(): Boolean

    fun isLoggedLiveData(): LiveData<Boolean>

    fun logout()

    fun getAddress(): LiveData<AddressEntity>

    /**
     * May return null, while getAccountSync and getPreAccountSync have non-null return types.
     */
    fun getAddressSync(): AddressEntity?

    fun savePreviousAddress(addressEntity: AddressEntity)

    /**
     * Saving returns a Resource stream that carries restaurant availability for the address, not
     * just a completion signal.
     */
    fun saveAddress(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>>

    fun saveAccount(account: Account)

    fun getAccountSync(): Account

    fun getAccount(): LiveData<Account>

    fun savePreAccount(account: PreAccount)

    fun getPreAccount(): LiveData<PreAccount>

    fun getPreAccountSync(): PreAccount

    fun clearPreAccount()

    fun saveSearchTermOnHistory(term: String)

    fun getSearchHistory(): LiveData<List<SearchSuggestion>>

    fun clearSearchHistory()

    /**
     * Returns a list of RestaurantFavorite, while the save and remove methods below take
     * SessionFavorite.
     */
    fun favoriteRestaurants(): LiveData<List<RestaurantFavorite>>

    fun updateUUID(uuid: String)

    /**
     * Accepts null, and getOrderDocument emits a nullable value to match.
     */
    fun saveOrderDocument(documentForOrder: DocumentForOrder?)

    fun getOrderDocument(): LiveData<DocumentForOrder?>

    fun saveProfileAttribute(attribute: String, value: Boolean)

    fun getProfileAttribute(attribute: String): Boolean

    /**
     * The result pairs a nullable String with a Boolean inside a Resource.
     */
    fun restaurantOnOpenedDishCardDeliversOnAddress(
        addressEntity: AddressEntity
    ): LiveData<Resource<Pair<String?, Boolean>>>

    fun setCurrentDishCardRestaurantIdAndName(id: String?, name: String?)

    /**
     * Returns a MediatorLiveData, so callers get a type they can add sources to, not just observe.
     */
    fun clearCurrentDishCardRestaurantIdAndName(isAppInit: Boolean): MediatorLiveData<Resource<Unit?>>

    fun setOrderSchedulingDate(orderSchedulingDate: OrderSchedulingDate?)

    fun getOrderSchedulingDate(): LiveData<OrderSchedulingDate>

    fun saveSessionFavorite(favorite: SessionFavorite)

    fun removeSessionFavorite(favorite: SessionFavorite)

    /**
     * Unlike the storage class's check, this answers through LiveData rather than returning a
     * Boolean directly.
     */
    fun isRestaurantFavorite(id: Long): LiveData<Boolean>

    /**
     * The nullable Boolean lets null differ from false. isNewUser has the same type.
     */
    fun isFirstOrder(): Boolean?

    fun setIsFirstOrder(isFirstOrder: Boolean)

    fun setNotLoggedOnCheckout(isNotLogged: Boolean)

    fun isNotLoggedOnCheckout(): Boolean

    fun getCurrentBagOrigin(): BagOrigin?

    fun setVoucherFreeMeal(voucherFreeMeal: String)

    /**
     * Null is the return type's way to show that no voucher is stored.
     */
    fun getVoucherFreeMeal(): String?

    fun clearVoucherFreeMeal()

    fun isFirstSession(): Boolean

    fun isNewUser(): Boolean?

    fun setIsNewUser(isNewUser: Boolean)

    fun setIsWalletEnabled(enableWallet: Boolean)

    fun isWalletEnabled(): Boolean

    fun isNewAddressEnabled(): Boolean

    fun setIfood4AllVoucher(voucherCode: String)
    /**
     * Nullable for the same reason as getVoucherFreeMeal, and clearIfood4AllVoucher sits beside it
     * as its reset.
     */
    fun getIfood4AllVoucher(): String?
    fun clearIfood4AllVoucher()
}

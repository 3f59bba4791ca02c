package merchant2

import app.address.Address2
import app.address.repository.AddressRepository2
import app.restaurant.mapper.MerchantLookup
import app.tracking.di.GetCurrentMerchantUseCase
import br.com.miretec.core.address.data.SelectAddressResult
import br.com.miretec.core.resource.Resource

/**
 * The address list's pick: the address becomes the session's unless the bag's merchant is known
 * not to deliver there; then the merchant's name comes back and the address is kept until the bag
 * is cleared (clearCheckout).
 */
class MerchantService(
    private val merchantLookup: MerchantLookup,
    private val addressRepository: AddressRepository2,
    private val getCurrentMerchantUseCase: GetCurrentMerchantUseCase,
) : AddressListInteractor {

    override suspend fun selectAddress(address: Address2): Resource<SelectAddressResult> = try {
        val merchant = getCurrentMerchantUseCase()
        val latitude = address.latitude
        val longitude = address.longitude
        val deliverable = if (merchant != null && latitude != null && longitude != null) {
            merchantLookup.isDeliverableTo(merchant.uuid, latitude, longitude, address.zipCode)
        } else {
            null
        }
        if (merchant != null && deliverable == false) {
            Resource.success(SelectAddressResult.RestaurantUnavailableOnAddress(merchant.name))
        } else {
            addressRepository.saveAddress(address)
            Resource.success(SelectAddressResult.Success)
        }
    } catch (e: Exception) {
        Resource.error(message = e.message, exception = e)
    }

    override suspend fun clearCheckout(address: Address2): Resource<Unit> = try {
        addressRepository.saveAddress(address)
        Resource.success(Unit)
    } catch (e: Exception) {
        Resource.error(message = e.message, exception = e)
    }
}

/*
 * Walks a list of cart offers one voucher validation at a time: each result arrives through
 * onChanged, the highest value seen so far is kept in a shared Ref pair, and the next offer is
 * started through viewModel.validateVoucher. Each step detaches its source from
 * orderWithCartOfferVoucher before moving on. When the offer at the last index finishes, the kept
 * pair decides whether the delivery fee is updated with a voucher applied, and
 * updateCartOffersEvent is set to false.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OfferModel
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * Validates the cart offers one after another, keeping the offer with the highest value,
 * and applies it once the last offer has been checked.
 */
internal class CheckoutViewModelValidateVoucherObserver(
    private val addVoucherSource: LiveData<*>,
    private val offer: OfferModel,
    private val viewModel: CheckoutViewModel,
    private val address: AddressEntity,
    private val mutableAppliableOffer: Ref.ObjectRef<Pair<OfferModel?, BigDecimal>>,
    private val offers: List<OfferModel>,
    private val offerModel: OfferModel
) : Observer<Resource<*>?> {

    override fun onChanged(dataResource: Resource<*>?) {
        when (dataResource?.status) {
            Status.SUCCESS -> {
                (dataResource?.data as BigDecimal?)?.let {
                    // Detached first so this observer gets no further results once the offer is
                    // handled; a SUCCESS with null data skips this whole block and leaves the
                    // source attached.
                    viewModel.orderWithCartOfferVoucher.removeSource(addVoucherSource)
                    // Strictly greater only: if the pair holds 5 and this offer returns 8, the
                    // pair becomes (offer, 8), but a later 8 would not replace it.
                    if (it.compareTo(mutableAppliableOffer.element.second) > 0) {
                        mutableAppliableOffer.element = offer to it
                    }
                    // Position is looked up by offerModel; for offers [A, B, C] lastIndex is 2, so
                    // only C ends the walk.
                    if (offers.indexOf(offerModel) >= offers.lastIndex) {
                        if (mutableAppliableOffer.element.second > BigDecimal.ZERO) {
                            // The voucher code passed comes from the best offer kept in the pair.
                            viewModel.orderRepository.updateDeliveryFeePriceForCurrentOrder(address, true, (mutableAppliableOffer.element.first ?: offer).offersPromotionEntity.voucherCode)
                            mutableAppliableOffer.element.first?.run {
                                viewModel.action.value = CheckoutViewModel.Action.ShowAlertCartOfferApplied(offersPromotionEntity.promotionDescription)
                            }
                        } else {
                            viewModel.orderRepository.updateDeliveryFeePriceForCurrentOrder(address, false, offer.offersPromotionEntity.voucherCode)
                            viewModel.orderWithCartOfferVoucher.postValue(Resource.error())
                        }
                        viewModel.updateCartOffersEvent.setValue(false)
                    } else {
                        // Passes the pair's current contents, not the Ref itself, together with
                        // the next offer.
                        viewModel.validateVoucher(offers[offers.indexOf(offerModel) + 1], mutableAppliableOffer.element, offers, address)
                    }
                }
            }
            Status.LOADING -> {
                viewModel.orderWithCartOfferVoucher.postValue(Resource.loading())
            }
            Status.ERROR -> {
                // An error skips this offer without touching the kept pair; on the last offer it
                // reports an error whatever value was kept before.
                if (offers.indexOf(offerModel) >= offers.lastIndex) {
                    viewModel.orderRepository.updateDeliveryFeePriceForCurrentOrder(address, false, offer.offersPromotionEntity.voucherCode)
                    viewModel.orderWithCartOfferVoucher.postValue(Resource.error())
                    viewModel.orderWithCartOfferVoucher.removeSource(addVoucherSource)
                    viewModel.updateCartOffersEvent.setValue(false)
                } else {
                    viewModel.orderWithCartOfferVoucher.removeSource(addVoucherSource)
                    viewModel.validateVoucher(offers[offers.indexOf(offerModel) + 1], mutableAppliableOffer.element, offers, address)
                }
            }
        }
    }
}

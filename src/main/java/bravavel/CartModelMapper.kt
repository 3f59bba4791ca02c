/*
 * Builds an updated online cart from a checkout response by copying the current cart and replacing
 * each section with the output of its own mapper, while metadata is taken as given. Customer,
 * merchant, delivery and items mappers receive the whole parameter bundle; payment, promotion and
 * summary mappers receive only the checkout response. Any failure from any of them surfaces as a
 * single IllegalArgumentException.
 */
package bravavel

import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import app.cart.CartRemoteConfigsModel
import app.cart.MetadataModel
import app.cart.OnlineCartModel
import app.checkout.mapper3.AccountResponseMapper as CustomerModelMapper
import app.checkout.mapper3.CheckoutMapper as DeliveryModelMapper
import app.checkout.mapper3.CheckoutItemsMapper as ItemsModelMapper
import app.checkout.mapper3.MerchantDataMapper as MerchantModelMapper
import app.checkout.mapper3.CashbackMapper as PaymentModelMapper
import app.checkout.mapper3.CheckoutSummaryMapper as PromotionModelMapper
import app.checkout.mapper3.CheckoutTotalsMapper as SummaryModelMapper
import app.core.mapping.Mapper

class CartModelMapper(
    private val customerModelMapper: CustomerModelMapper,
    private val merchantModelMapper: MerchantModelMapper,
    private val deliveryModelMapper: DeliveryModelMapper,
    private val itemsModelMapper: ItemsModelMapper,
    private val paymentModelMapper: PaymentModelMapper,
    private val promotionModelMapper: PromotionModelMapper,
    private val summaryModelMapper: SummaryModelMapper,
) : Mapper<CartModelMapper.MapperParameters, OnlineCartModel> {

    /**
     * Fields of the current cart that are not named in copy keep their existing values, so only
     * these eight sections change.
     */
    override fun mapFrom(from: MapperParameters): OnlineCartModel = try {
        from.currentOnlineCartModel
            .copy(
                customer = customerModelMapper.mapFrom(from),
                merchant = merchantModelMapper.mapFrom(from),
                delivery = deliveryModelMapper.mapFrom(from),
                items = itemsModelMapper.mapFrom(from),
                payment = paymentModelMapper.mapFrom(from.checkoutResponse),
                promotion = promotionModelMapper.mapFrom(from.checkoutResponse),
                summary = summaryModelMapper.mapFrom(from.checkoutResponse),
                metadata = from.metadata
            )
    } catch (t: Throwable) {
        // Whatever any mapper throws is replaced by this exception, whose message embeds the
        // data-class text of every parameter.
        throw IllegalArgumentException(
            "Cannot create ${OnlineCartModel::class.simpleName} from:\n$from"
        )
    }

    /**
     * remoteConfigsModel is not read directly here; it reaches the mappers that are given the
     * whole bundle.
     */
    data class MapperParameters(
        val currentOnlineCartModel: OnlineCartModel,
        val checkoutResponse: CheckoutResponse,
        val remoteConfigsModel: CartRemoteConfigsModel,
        val metadata: MetadataModel,
    )
}

/*
 * Builds an OnlineCart from initial checkout values and an optional user account by combining four
 * mapper interfaces. The customer comes from the account, while merchant, delivery and items come
 * from the initial values. Payment, promotion, summary and metadata start as fresh
 * default-constructed models.
 */
package app.checkout.mapping

import quavonor.account.UserAccount
import app.cart.InitialCheckoutValuesModel
import app.cart.MetadataModel
import app.cart.OnlineCart
import app.cart.PaymentModel2
import app.cart.PromotionModel
import app.cart.SummaryModel
import app.checkout.mapper2.CheckoutOrderMapper2
import app.core.mapping.Mapper

class CheckoutStateMapper(
    initialDeliveryMethodToModelMapper: CheckoutOrderMapper2
) : Mapper<CheckoutStateMapper.ParametersWrapper, OnlineCart>,
    InitialCheckoutMapper,
    OrderMappers,
    CheckoutValuesMappers,
    UserAccountMappers {

    /**
     * Fulfils InitialCheckoutMapper's abstract property, so toCheckoutParams uses the injected
     * mapper.
     */
    override val deliveryMethodMapper = initialDeliveryMethodToModelMapper

    data class ParametersWrapper(
        val initialCheckoutValues: InitialCheckoutValuesModel,
        val userAccount: UserAccount?
    )

    /**
     * A null userAccount still yields a customer, just with a null account.
     */
    override fun mapFrom(from: ParametersWrapper): OnlineCart {
        return OnlineCart(
            customer = toUserAccountModel(from.userAccount),
            merchant = toCheckoutValues(from.initialCheckoutValues),
            delivery = toCheckoutParams(from.initialCheckoutValues),
            items = toOrderModel(from.initialCheckoutValues),
            payment = PaymentModel2(),
            promotion = PromotionModel(),
            summary = SummaryModel(),
            metadata = MetadataModel()
        )
    }

}

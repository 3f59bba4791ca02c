/*
 * Turns a CartModel into the CheckoutRequest sent at checkout. mapFrom reads cart extension values
 * and offline-cart state, then hands each part to a private builder: customer, address, merchant
 * items, delivery method, delivery notes, cashback metadata and 3DS2 result. Payment sources are
 * delegated to PaymentSourcesRequestMapper2. The delivery method request is built before the
 * schedule date because that date is read back from its selected time slot. Text for the delivery
 * notes comes from the injected StringResolver, and the class keeps no mutable state between
 * calls.
 */
package app.checkout.mapper2

import androidx.annotation.StringRes
import br.com.miretec.checkout.data.model.request.checkout.AddressRequest
import br.com.miretec.checkout.data.model.request.checkout.CheckoutRequest
import br.com.miretec.checkout.data.model.request.checkout.ContextRequest
import br.com.miretec.checkout.data.model.request.checkout.CustomerRequest
import br.com.miretec.checkout.data.model.request.checkout.DeliveryMethodRequest
import br.com.miretec.checkout.data.model.request.checkout.ItemRequest
import br.com.miretec.checkout.data.model.request.checkout.ItemRequest.ProductTagsRequest
import br.com.miretec.checkout.data.model.request.checkout.MerchantRequest
import br.com.miretec.checkout.data.model.request.checkout.Metadata
import br.com.miretec.checkout.data.model.request.checkout.ReplacementOptionsRequest
import br.com.miretec.checkout.data.model.request.checkout.ThreeDS2ResultRequest
import app.cart.AccountModel
import app.cart.AddressModel
import app.cart.CartModel
import app.cart.DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule
import app.cart.ItemsModel
import app.cart.OfflineDeliveryModel.OfflineDropPointModel
import app.cart.OfflineDeliveryModel.OfflineZaldeZaModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.cart.OfflinePromotionModel.OfflineGamifiedCashbackModel
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.cart.DeliveryModel.ResolvedDeliveryMethod
import app.cart.DeliveryModel.ResolvedDeliveryMethod.Slot as ResolvedSlot
import app.order.extensions.appliedVoucherCampaignId
import app.order.extensions.appliedVoucherCode
import app.order.extensions.creditValue
import app.order.extensions.customerDocumentNumber
import app.order.extensions.deliveryFee
import app.order.extensions.destinationAddress
import app.order.extensions.isOfflinePaymentMethodSelected
import app.order.extensions.isOnlinePaymentMethodSelected
import app.order.extensions.isScheduledDelivery
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.items
import app.order.extensions.itemsScalePrices
import app.order.extensions.merchantContextSetup
import app.order.extensions.merchantLocale
import app.order.extensions.merchantName
import app.order.extensions.merchantUuid
import app.order.extensions.paymentContextTags
import app.order.extensions.orderSubtotalValue
import app.order.extensions.orderTotalValue
import app.order.extensions.promotion
import app.order.extensions.selectedDeliveryMethod
import app.order.extensions.selectedDeliveryMode
import app.ui.StringResolver
import app.ui.decimalToIntCents as toPriceValue
import date.formatDateDefault
import config.flavor.FlavorConfig
import app.core.mapping.Mapper
import res.R
import session.SessionRepository
import java.math.BigDecimal
import java.util.Date

/**
 * Collaborators are used only inside the mapFrom call tree: the payment sources mapper once per
 * call, the phone mapper per account phone, and the string resolver for delivery note text.
 */
class CheckoutRequestMapper(
    private val sessionRepository: SessionRepository,
    private val cartModelToPaymentSourcesRequestMapper: PaymentSourcesRequestMapper2,
    private val phoneRequestMapper: PhoneRequestMapper,
    private val stringResourceProvider: StringResolver
) : Mapper<CartModel, CheckoutRequest> {

    /**
     * Every part is read from the same cart. A missing account, address or delivery selection
     * produces a null field in the request instead of an exception.
     */
    override fun mapFrom(from: CartModel): CheckoutRequest {
        val account = from.onlineCart.customer.account
        val selectedAddress = from.destinationAddress()
        val selectedDeliveryMode = from.selectedDeliveryMode()
        val selectedDeliveryMethod = from.selectedDeliveryMethod()
        val dropPoint = from.offlineCart.delivery.dropPoint
        // Computed early because extractScheduleDate reads the start time of the slot chosen here.
        val deliveryMethod = createDeliveryMethodRequest(selectedDeliveryMethod, selectedDeliveryMode)
        val gamifiedCashback = from.offlineCart.promotion.gamifiedCashback
        val documentNumber = from.customerDocumentNumber()
        val zaldeZaModel = from.offlineCart.delivery.zaldeZa

        val customer = createCustomerRequest(account, documentNumber)
        val address = createAddressRequest(selectedAddress, dropPoint)
        // This is an empty list, not null, when the cart has no items.
        val items = createMerchantRequests(from)
        // This is null when neither the selected method nor the wallet balance has a positive
        // amount.
        val processPaymentSources = cartModelToPaymentSourcesRequestMapper.mapFrom(from)
        val subtotalValue = from.orderSubtotalValue
        val creditValue = from.creditValue
        val orderTotalValue = from.orderTotalValue
        val deliveryFeeValue = from.deliveryFee
        val scheduleDate = extractScheduleDate(deliveryMethod)
        val isScheduleDelivery = from.isScheduledDelivery()
        val isTakeOut = from.isTakeAwayModeSelected()
        val appliedVoucherCode = from.appliedVoucherCode
        val appliedVoucherCampaignId = from.appliedVoucherCampaignId
        val promotion = from.promotion?.voucherBenefitsToken
        // The single tag value is wrapped in a one-element list. When the cart has no tags this
        // stays null, so deliveredByTags is null rather than an empty list.
        val agreementIds = from.paymentContextTags?.let(::listOf)
        val context = ContextRequest(deliveredByTags = agreementIds)
        val merchantContext = from.merchantContextSetup()
        // Never null, because a default mode is used when nothing is selected.
        val zaldeZaRequest = mapReplacementOptions(zaldeZaModel)
        val deliveryLabel = buildDeliveryLabel(from)
        val metadata = createGamifiedCashbackMetadata(gamifiedCashback)

        // This is null when there are no additional parameters or the status key is absent.
        val threeDS2Result = mapThreeDS2Result(from.offlineCart.payment.additionalParameters)

        return CheckoutRequest(
            merchant = items,
            address = address,
            deliveryDate = scheduleDate,
            isScheduled = isScheduleDelivery,
            customer = customer,
            paymentSources = processPaymentSources,
            deliveryFee = deliveryFeeValue,
            totalItems = subtotalValue,
            campaignId = appliedVoucherCampaignId,
            campaignCode = appliedVoucherCode,
            credit = creditValue,
            totalOrder = orderTotalValue,
            document = documentNumber,
            isTakeAway = isTakeOut,
            deliveryMethod = deliveryMethod,
            benefitsToken = promotion,
            context = context,
            contextSetup = merchantContext,
            replacementOptions = zaldeZaRequest,
            deliveryNotes = deliveryLabel,
            additionalInfo = metadata,
            threeDS2Result = threeDS2Result
        )
    }

    /**
     * Joins the fulfilment label and the gift description with " - ", dropping nulls and blank
     * strings. For example, "Leave at door" with a blank description gives "Leave at door", and
     * two blanks give null, so an empty note is never sent.
     */
    private fun buildDeliveryLabel(cart: CartModel) =
        listOfNotNull(cart.getFulfillmentLabel(), cart.buildAddressDescription())
            .filter { label ->
                label.isBlank().not()
            }.joinToString(" - ")
            .run {
                if (isBlank()) null else this
            }

    // Delivery note subtitle, only when the configured payment rule matches the selected payment
    private fun CartModel.getFulfillmentLabel(): String? {
        val configuration =
            offlineCart.delivery.deliveryNotesCarousel.configuration
        // Without a carousel configuration there is no payment rule, so there is no label.
        return if (configuration != null) {
            val carousel = offlineCart.delivery.deliveryNotesCarousel
            when {
                // Take-away orders never get a delivery note, whatever the rule.
                isTakeAwayModeSelected() -> null
                else -> when (configuration.paymentRule) {
                    DeliveryNotesPaymentRule.ONLINE -> {
                        // takeIf yields null when online payment is not selected. The result is
                        // also null when no carousel option is chosen.
                        carousel.selectedOption?.text.takeIf {
                            isOnlinePaymentMethodSelected
                        }
                    }
                    DeliveryNotesPaymentRule.OFFLINE -> {
                        carousel.selectedOption?.text.takeIf {
                            isOfflinePaymentMethodSelected
                        }
                    }
                    DeliveryNotesPaymentRule.ALL -> carousel.selectedOption?.text
                }
            }
        } else {
            null
        }
    }

    /**
     * Only a strictly positive cashback produces metadata; zero or a negative value returns null.
     * The value is written with BigDecimal.toString, so 2.50 is sent as "2.50" together with the
     * flavor's currency code.
     */
    private fun createGamifiedCashbackMetadata(offlineGamifiedCashbackModel: OfflineGamifiedCashbackModel):
        Metadata? {
        return if (offlineGamifiedCashbackModel.cashbackValue > BigDecimal.ZERO) {
            mapOf(
                GAMIFIED_CASHBACK_METADATA_VALUE to offlineGamifiedCashbackModel.cashbackValue.toString(),
                GAMIFIED_CASHBACK_METADATA_CURRENCY to FlavorConfig.currencyCode
            ).run { Metadata(this) }
        } else {
            null
        }
    }

    /**
     * Despite its local name, addressNotEmpty checks the gift message, so this text exists only
     * when there is a gift message.
     */
    private fun CartModel.buildAddressDescription(): String? {
        val gift = offlineCart.delivery.gift
        val addressNotEmpty = gift.message.isNullOrEmpty().not()
        val customer = onlineCart.customer

        // The text is also suppressed whenever offline payment is selected.
        return if (addressNotEmpty && isOfflinePaymentMethodSelected.not()) {
            val user = "${getResourceString(R.string.text_login_user)} ${customer.account?.name} "
            val needDocument =
                getResourceString(R.string.text_could_need_user_document) + " " + gift.message.toString()
            // The name part is added only when gift.name is non-empty. Its leading space separates
            // it from the message. The user part ends with a space so the document text that
            // follows it stays separated.
            val nameToLeave = gift.name.let {
                if (it.isNullOrEmpty()) "" else " ${getResourceString(R.string.text_name_to_leave)} ${gift.name}"
            }

            user + needDocument + nameToLeave
        } else {
            null
        }
    }

    /**
     * On the JVM, this extension and the two-parameter createAddressRequest both take an
     * AddressModel and a drop point, so the distinct JvmName keeps their signatures apart.
     */
    @JvmName("createAddressRequestOf")
    private fun AddressModel.createAddressRequest(dropPointModel: OfflineDropPointModel): AddressRequest {
        // Copies the address fields one to one and attaches the id of the selected drop point.
        return AddressRequest(
            id = id,
            uuid = uuid,
            streetNumberText = streetNumber,
            reference = reference,
            complement = complement,
            location = AddressRequest.LocationRequest(
                zipCode = zipCode,
                streetName = street,
                neighborhood = district,
                city = city,
                state = state,
                country = country,
                latitude = latitude,
                longitude = longitude
            ),
            dropPointId = dropPointModel.selectedDropPointId
        )
    }

    /**
     * Returns null unless both the method and the mode are resolved. A ResolvedSlot becomes a
     * schedule with the first flag false and its time slot. Any other method gets the flag true
     * and no slot, which makes extractScheduleDate return null.
     */
    private fun createDeliveryMethodRequest(
        deliveryMethod: ResolvedDeliveryMethod?,
        deliveryMode: DeliveryMode?
    ): DeliveryMethodRequest? {
        return if (deliveryMethod != null && deliveryMode != null) {
            DeliveryMethodRequest(
                schedule = when (deliveryMethod) {
                    is ResolvedSlot -> DeliveryMethodRequest.ScheduleRequest(
                        false,
                        deliveryMethod.slot.run {
                            // Slot prices go through decimalToIntCents. availableLoad and
                            // isAvailable are fixed at 0 and true rather than read from the slot.
                            // The start and end times are sent as millisecond values, which
                            // extractScheduleDate turns back into a Date.
                            DeliveryMethodRequest.ScheduleRequest.TimeSlotRequest(
                                date = date.formatDateDefault(),
                                startTime = startTime,
                                endTime = endTime,
                                price = price.toPriceValue(),
                                originalPrice = originalPrice.toPriceValue(),
                                availableLoad = 0,
                                isAvailable = true,
                                id = id,
                                startDateTime = startDateTime.time,
                                endDateTime = endDateTime.time
                            )
                        }
                    )
                    else -> DeliveryMethodRequest.ScheduleRequest(
                        true,
                        null
                    )
                },
                id = deliveryMethod.deliveryMethodId,
                deliveredBy = deliveryMethod.deliveredBy,
                maxTime = deliveryMethod.maxTime,
                minTime = deliveryMethod.minTime,
                mode = deliveryMode.mapDeliveryMode(),
                subtitle = deliveryMethod.subtitle,
                title = deliveryMethod.title,
                type = deliveryMethod.type,
                value = deliveryMethod.value.toDouble()
            )
        } else {
            null
        }
    }

    /**
     * Exhaustive when: a new DeliveryMode constant will not compile until it is mapped here.
     * TAKEAWAY maps to TAKEOUT.
     */
    private fun DeliveryMode.mapDeliveryMode(): DeliveryMethodRequest.DeliveryMode2 {
        return when (this) {
            DeliveryMode.DELIVERY -> DeliveryMethodRequest.DeliveryMode2.DELIVERY
            DeliveryMode.TAKEAWAY -> DeliveryMethodRequest.DeliveryMode2.TAKEOUT
        }
    }

    /**
     * A null address gives a null request, so the drop point is sent only together with an
     * address.
     */
    private fun createAddressRequest(
        address: AddressModel?,
        dropPoint: OfflineDropPointModel
    ): AddressRequest? {
        return address?.createAddressRequest(dropPoint)
    }

    /**
     * Each complement group becomes a ChoiceRequest. totalValue for every option is sent as zero
     * and is not computed from unitPrice and quantity.
     */
    private fun createChoiceRequests(items: List<ItemsModel.ItemModel.ComplementModel>) =
        items.map { optionGroup ->
            ItemRequest.ChoiceRequest(
                code = optionGroup.code,
                name = optionGroup.name,
                options = optionGroup.options.map { complementOption ->
                    ItemRequest.ChoiceRequest.OptionRequest(
                        code = complementOption.code,
                        description = complementOption.description,
                        details = complementOption.details,
                        unitPrice = complementOption.unitPrice,
                        quantity = complementOption.quantity,
                        addition = complementOption.addition,
                        totalValue = BigDecimal.ZERO
                    )
                }
            )
        }

    /**
     * A null account gives a null customer. The document number comes from the cart rather than
     * the account, so it is passed in separately. Phones are mapped one at a time through
     * phoneRequestMapper, and tags are always null.
     */
    private fun createCustomerRequest(
        account: AccountModel?,
        cpf: String?
    ): CustomerRequest? {
        return account?.run {
            CustomerRequest(
                id = id,
                uuid = uuid,
                name = name,
                email = email,
                cpf = cpf,
                phones = phones.map { phoneModel ->
                    phoneRequestMapper.mapFrom(phoneModel)
                },
                tags = null
            )
        }
    }

    /**
     * Null product tags stay null, and an empty list stays empty.
     */
    private fun mapProductTags(items: List<ItemsModel.ItemModel.ProductTagsModel>?): List<ProductTagsRequest>? {
        return items?.map { productTags ->
            ProductTagsRequest(
                group = productTags.group,
                tags = productTags.tags
            )
        }
    }

    /**
     * Puts all cart items under one MerchantRequest for the cart's merchant.
     */
    private fun createMerchantRequests(cart: CartModel): List<MerchantRequest> {
        return listOf(
            MerchantRequest(
                MerchantRequest.MerchantDataRequest(
                    cart.merchantUuid(),
                    cart.merchantName(),
                    cart.merchantLocale()
                ),
                cart.items().map {
                    // Arguments are positional in ItemRequest's constructor order. The original
                    // unit price is preferred, and unitPrice is used only when it is null. For
                    // example, an original price of 12.00 with a promotional price of 9.99 sends
                    // 12.00 followed by 9.99.
                    ItemRequest(
                        it.identityKey,
                        it.code,
                        it.description,
                        it.observation,
                        it.quantity,
                        it.unitOriginalPrice ?: it.unitPrice,
                        it.unitPromotionalPrice,
                        null,
                        createChoiceRequests(it.complements),
                        null,
                        null,
                        null,
                        it.tags,
                        mapProductTags(it.productTags),
                        mapScalePrices(it, cart.itemsScalePrices())
                    )
                }
            )
        ).takeIf {
            // With no items, the whole list becomes empty instead of holding a merchant with no
            // items.
            cart.items().isEmpty().not()
        } ?: listOf()
    }

    /**
     * Falls back to "STORE_REMOVE_ITEMS" when no replacement mode was selected.
     */
    private fun mapReplacementOptions(zaldeZaModel: OfflineZaldeZaModel): ReplacementOptionsRequest {
        return ReplacementOptionsRequest(
            zaldeZaModel.selectedMode?.mode ?: "STORE_REMOVE_ITEMS"
        )
    }

    /**
     * Looks up scale prices by item code. An item with no entry, or with a null entry, gets null,
     * and a null scales list stays null.
     */
    private fun mapScalePrices(
        item: ItemsModel.ItemModel,
        scalePrices: Map<String, ScalePricesModel?>
    ): ItemRequest.ScalePricesRequest? =
        scalePrices[item.code]?.let { scalePricesModel ->
            ItemRequest.ScalePricesRequest(
                defaultPrice = scalePricesModel.defaultPrice,
                defaultPromotionalPrice = scalePricesModel.defaultPromotionalPrice,
                scales = scalePricesModel.scales?.map { it.mapScale() }
            )
        }

    private fun ScalePricesModel.ScaleModel.mapScale(): ItemRequest.ScalePricesRequest.ScalesRequest =
        ItemRequest.ScalePricesRequest.ScalesRequest(
            minQuantity = minQuantity,
            price = price,
            promotionalPrice = promotionalPrice
        )

    /**
     * Reads the 3DS2 transaction status from the payment's additional parameters using the
     * companion key. A null map or a missing key gives null.
     */
    private fun mapThreeDS2Result(additionalParameters: Map<String, String>?) =
        additionalParameters?.get(ADYEN_3DS2_STATUS_KEY)?.run {
            ThreeDS2ResultRequest(transStatus = this)
        }

    private fun getResourceString(@StringRes stringResId: Int): String =
        stringResourceProvider.getString(stringResId)

    /**
     * Only slot-based deliveries carry a selected time slot, so every other method produces a null
     * delivery date.
     */
    private fun extractScheduleDate(deliveryMethod: DeliveryMethodRequest?): Date? =
        deliveryMethod?.schedule?.selectedTimeSlot?.startDateTime?.let(::Date)

    /**
     * The first two keys are used in the additionalInfo metadata map. The third is the
     * additional-parameter key that holds the 3DS2 status.
     */
    companion object {
        private const val GAMIFIED_CASHBACK_METADATA_VALUE = "GAMIFIED_CASHBACK_VALUE"
        private const val GAMIFIED_CASHBACK_METADATA_CURRENCY = "GAMIFIED_CASHBACK_CURRENCY"
        private const val ADYEN_3DS2_STATUS_KEY = "adyen_threeds2_trans_status"
    }
}

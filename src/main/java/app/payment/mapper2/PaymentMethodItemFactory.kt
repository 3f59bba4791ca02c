/*
 * Builds the list-row UI models for payment method choices, plus fixed rows for adding or changing
 * a card and a Google Pay row. createPaymentItem dispatches on the concrete model type to a
 * per-type builder. Anything it does not match falls to buildGenericItem, which splits offline
 * methods by whether they accept change. All text comes from the injected StringResolver, and
 * amounts go through Prices.format, which drops fraction digits when
 * FlavorConfig.isCountryRestricted() is true. The factory keeps no state besides the resolver, so
 * its methods can be called in any order.
 */
package app.payment.mapper2

import app.ui.StringResolver
import app.ui.intCentsToDecimal
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethod3.FoodVoucherModel
import app.payment.model.PaymentMethod3.GooglePayModel
import app.payment.model.PaymentMethod3.MealVoucherModel
import app.payment.model.PaymentMethod3.OfficeModel
import app.payment.model.PaymentMethod3.PixModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.resources.IconRes
import app.payment.resources.StringRes
import app.payment2.ImageUrlType
import app.payment5.ChangePaymentSourceModel
import app.payment5.MultipleTalleNorItemUiModel
import app.payment5.PaymentActionType
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import payment2.firstItemBrand
import payment2.firstItemId
import text.TextUtils2.format as formatDisplayName

class PaymentMethodItemFactory(private val stringResourceProvider: StringResolver) {

    /**
     * Converts the Int balance with intCentsToDecimal before formatting, unlike the change amount
     * in buildPaymentMethodWithChange, which is formatted as given.
     */
    private fun formatAmount(balance: Int): String = Prices.format(
        balance.intCentsToDecimal(),
        ignoreFractionDigits = FlavorConfig.isCountryRestricted()
    )

    /**
     * A card counts as a meal or food voucher only when its name string equals the enum constant's
     * name. In that case the title is the first item's brand run through formatDisplayName, or
     * null when there is no brand. Every other card shows its bin.
     */
    private fun getCardTitle(cardModel: CardModel): String? =
        if (cardModel.name == PaymentMethodType.MEAL_VOUCHER.name || cardModel.name == PaymentMethodType.FOOD_VOUCHER.name) {
            cardModel.firstItemBrand()?.let { formatDisplayName(it) }
        } else {
            cardModel.bin
        }

    /**
     * Uses the same name comparison as getCardTitle so a voucher card gets both a brand title and
     * a voucher label. Other cards fall back to code.description.
     */
    private fun getCardSubtitle(cardModel: CardModel): String = when (cardModel.name) {
        PaymentMethodType.MEAL_VOUCHER.name -> stringResourceProvider.getString(StringRes.mealVoucher)
        PaymentMethodType.FOOD_VOUCHER.name -> stringResourceProvider.getString(StringRes.foodVoucher)
        else -> cardModel.code.description
    }

    /**
     * Builds the item of an offline payment that accepts change, showing the change amount when there is one.
     */
    private fun buildPaymentMethodWithChange(
        paymentMethodModel: PaymentMethodGroup,
        isPreSelected: Boolean,
        changeFor: ChangePaymentSourceModel?
    ) = if (changeFor != null && changeFor.hasChange) {
        // Change was requested, so the row shows the change title and the changeFor amount passed
        // straight to Prices.format.
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(paymentMethodModel.firstItemId()),
            type = paymentMethodModel.name,
            name = stringResourceProvider.getString(StringRes.changeForTitle),
            detail = Prices.format(changeFor.changeFor, ignoreFractionDigits = FlavorConfig.isCountryRestricted()),
            paymentMethodModel = paymentMethodModel,
            isSelected = isPreSelected
        )
    } else {
        // No change model, or hasChange is false, so the row shows the default name and detail.
        // The type here is paymentMethodModel.name, not type.description as in buildGenericItem.
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(paymentMethodModel.firstItemId()),
            type = paymentMethodModel.name,
            name = stringResourceProvider.getString(StringRes.defaultPaymentName),
            detail = stringResourceProvider.getString(StringRes.defaultPaymentDetail),
            paymentMethodModel = paymentMethodModel,
            isSelected = isPreSelected
        )
    }

    /**
     * This is the only builder that reads the change argument, and only for offline methods with
     * acceptChange true. Offline methods without acceptChange go to buildOfflineItem and the
     * change is dropped. Any other model gets the default texts, with type.description as its type
     * label.
     */
    private fun buildGenericItem(
        paymentMethodModel: PaymentMethodGroup,
        isPreSelected: Boolean,
        change: ChangePaymentSourceModel?
    ) = if (paymentMethodModel is OfflinePaymentMethodModel) {
        if (paymentMethodModel.acceptChange) {
            buildPaymentMethodWithChange(paymentMethodModel, isPreSelected, change)
        } else {
            buildOfflineItem(paymentMethodModel, isPreSelected)
        }
    } else {
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(paymentMethodModel.firstItemId()),
            type = paymentMethodModel.type.description,
            name = stringResourceProvider.getString(StringRes.defaultPaymentName),
            detail = stringResourceProvider.getString(StringRes.defaultPaymentDetail),
            paymentMethodModel = paymentMethodModel,
            isSelected = isPreSelected
        )
    }

    /**
     * The name is the first item's description, or null when items is empty. A null balance is
     * formatted as 0, so the row still shows an amount.
     */
    private fun buildFoodVoucherItem(foodVoucherModel: FoodVoucherModel, isPreSelected: Boolean) =
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(foodVoucherModel.firstItemId()),
            type = stringResourceProvider.getString(StringRes.foodVoucher),
            name = foodVoucherModel.items.firstOrNull()?.description,
            detail = formatAmount(foodVoucherModel.balance ?: 0),
            paymentMethodModel = foodVoucherModel,
            isSelected = isPreSelected
        )

    /**
     * Mirrors buildFoodVoucherItem and differs only in the type label string.
     */
    private fun buildMealVoucherItem(mealVoucherModel: MealVoucherModel, isPreSelected: Boolean) =
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(mealVoucherModel.firstItemId()),
            type = stringResourceProvider.getString(StringRes.mealVoucher),
            name = mealVoucherModel.items.firstOrNull()?.description,
            detail = formatAmount(mealVoucherModel.balance ?: 0),
            paymentMethodModel = mealVoucherModel,
            isSelected = isPreSelected
        )

    /**
     * Type and name both come from the first item's description, and the detail is left null.
     */
    private fun buildOfficeItem(officeModel: OfficeModel, isPreSelected: Boolean) =
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(officeModel.firstItemId()),
            type = officeModel.items.firstOrNull()?.description,
            name = officeModel.items.firstOrNull()?.description,
            detail = null,
            paymentMethodModel = officeModel,
            isSelected = isPreSelected
        )

    /**
     * A null lastFourDigits becomes an empty string, so the last-digits template is still
     * formatted rather than skipped.
     */
    private fun buildCardItem(cardModel: CardModel, isPreSelected: Boolean) =
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(cardModel.firstItemId()),
            type = getCardSubtitle(cardModel),
            name = getCardTitle(cardModel),
            detail = stringResourceProvider.formatString(StringRes.cardLastDigits, cardModel.lastFourDigits.orEmpty()),
            paymentMethodModel = cardModel,
            isSelected = isPreSelected
        )

    /**
     * Action rows carry no paymentMethodModel or brand icon. The UI tells them apart only by
     * paymentActionType ADD_CARD and the icon.
     */
    fun createAddCardItem() = MultipleTalleNorItemUiModel(
        name = stringResourceProvider.getString(StringRes.addCardName),
        detail = stringResourceProvider.getString(StringRes.addCardDetail),
        paymentActionType = PaymentActionType.ADD_CARD,
        paymentActionIcon = IconRes.addCard
    )

    /**
     * Same shape as createAddCardItem, marked with PaymentActionType.CHANGE_CARD.
     */
    fun createChangeCardItem() = MultipleTalleNorItemUiModel(
        name = stringResourceProvider.getString(StringRes.changeCardName),
        detail = stringResourceProvider.getString(StringRes.changeCardDetail),
        paymentActionType = PaymentActionType.CHANGE_CARD,
        paymentActionIcon = IconRes.changeCard
    )

    /**
     * Brand icon id and type label both come from digitalWallet and are null when it is absent.
     * isSelected is not passed, so the UI model's default applies.
     */
    fun createGooglePayItem(googlePayModel: GooglePayModel) = MultipleTalleNorItemUiModel(
        cardBrand = ImageUrlType.BrandIconUrl(googlePayModel.digitalWallet?.id),
        type = googlePayModel.digitalWallet?.description,
        name = stringResourceProvider.getString(StringRes.googlePayName),
        detail = stringResourceProvider.getString(StringRes.googlePayDetail),
        paymentMethodModel = googlePayModel
    )

    /**
     * The specific voucher, office, card and Pix subtypes are checked before the else branch.
     * Offline and all other models reach buildGenericItem, the only path where change matters.
     * isPreSelected defaults to false.
     */
    fun createPaymentItem(
        methodModel: PaymentMethodGroup,
        isPreSelected: Boolean = false,
        change: ChangePaymentSourceModel? = null
    ) = when (methodModel) {
        is MealVoucherModel -> buildMealVoucherItem(methodModel, isPreSelected)
        is FoodVoucherModel -> buildFoodVoucherItem(methodModel, isPreSelected)
        is OfficeModel -> buildOfficeItem(methodModel, isPreSelected)
        is CardModel -> buildCardItem(methodModel, isPreSelected)
        is PixModel -> buildPixItem(methodModel, isPreSelected)
        else -> buildGenericItem(methodModel, isPreSelected, change)
    }

    /**
     * Public, so callers can build an offline row directly. It is also the fallback for offline
     * methods that do not accept change.
     */
    fun buildOfflineItem(offlineModel: OfflinePaymentMethodModel, isPreSelected: Boolean) =
        MultipleTalleNorItemUiModel(
            cardBrand = ImageUrlType.BrandIconUrl(offlineModel.firstItemId()),
            type = offlineModel.code.description,
            name = stringResourceProvider.getString(StringRes.offlinePaymentName),
            detail = stringResourceProvider.getString(StringRes.offlinePaymentDetail),
            paymentMethodModel = offlineModel,
            isSelected = isPreSelected
        )

    /**
     * Pix rows use fixed name and detail strings. The type label is the model's name.
     */
    fun buildPixItem(pixModel: PixModel, isPreSelected: Boolean = false) = MultipleTalleNorItemUiModel(
        cardBrand = ImageUrlType.BrandIconUrl(pixModel.firstItemId()),
        type = pixModel.name,
        name = stringResourceProvider.getString(StringRes.pixName),
        detail = stringResourceProvider.getString(StringRes.pixDetail),
        paymentMethodModel = pixModel,
        isSelected = isPreSelected
    )
}

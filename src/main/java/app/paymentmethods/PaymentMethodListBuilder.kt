/*
 * Builds the ordered row list for the payment method picker from grouped payment methods.
 * buildItems first narrows the input through a chain of filters. It then appends rows in a fixed
 * order: the current method marked as selected, up to eight other standard methods, the first
 * Google Pay entry, the first Pix entry unless Pix is current, an add-card row when fewer than two
 * rows exist, and a change-card row last. Every row comes from the injected
 * PaymentMethodItemFactory, and the helpers share only the mutable list passed to them.
 */
package app.paymentmethods

import app.payment.mapper2.PaymentMethodItemFactory
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethod3.GlobexPayModel as ExcludedPayModel
import app.payment.model.PaymentMethod3.FoodVoucherModel
import app.payment.model.PaymentMethod3.GooglePayModel
import app.payment.model.PaymentMethod3.MealVoucherModel
import app.payment.model.PaymentMethod3.PixModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentStatus
import app.payment5.ChangePaymentSourceModel
import app.payment5.MultipleTalleNorItemUiModel

class PaymentMethodListBuilder(private val mapper: PaymentMethodItemFactory) {
    private fun addPlaceholderIfFew(list: MutableList<MultipleTalleNorItemUiModel>) {
        // For example, a single selected row with nothing else gets an add-card row, while two or
        // more rows get none.
        if (list.size < 2) list += mapper.createAddCardItem()
    }

    private fun addFirstSavedItem(list: MutableList<MultipleTalleNorItemUiModel>, paymentMethods: List<PaymentMethodGroup>?) {
        // Only the first GooglePayModel is used; any later ones are ignored.
        val item = paymentMethods?.filterIsInstance<GooglePayModel>()?.firstOrNull()?.let { mapper.createGooglePayItem(it) }
        if (item != null) list += item
    }

    // Adds at most eight of the remaining methods
    private fun addOtherMethods(list: MutableList<MultipleTalleNorItemUiModel>, paymentMethods: List<PaymentMethodGroup>?, currentPaymentMethod: PaymentMethodGroup?) {
        // Pix and Google Pay are left out here because later steps add their own rows, and the
        // current method is dropped because it was already added as the selected row.
        paymentMethods?.filter { isStandardMethod(it) }?.filter { it != currentPaymentMethod }?.take(8)?.forEach { item ->
            list += mapper.createPaymentItem(item, false)
        }
    }

    private fun addFirstGroupItem(list: MutableList<MultipleTalleNorItemUiModel>, paymentMethods: List<PaymentMethodGroup>?, currentPaymentMethod: PaymentMethodGroup?) {
        // When Pix is the current method, no separate Pix row is added.
        if (currentPaymentMethod !is PixModel) {
            val item = paymentMethods?.filterIsInstance<PixModel>()?.firstOrNull()?.let { mapper.buildPixItem(it) }
            if (item != null) list += item
        }
    }

    private fun addSelectedItem(list: MutableList<MultipleTalleNorItemUiModel>, paymentMethods: List<PaymentMethodGroup>?, currentPaymentMethod: PaymentMethodGroup?, change: ChangePaymentSourceModel?) {
        // Adds nothing when the current method is null or was removed by the filters; change is
        // passed to this selected row only.
        paymentMethods?.firstOrNull { item -> item == currentPaymentMethod }?.let { list += mapper.createPaymentItem(it, true, change) }
    }

    /**
     * Drops MealVoucherModel entries whose balance is null; every other type passes.
     */
    private fun filterWithBrandIcon(list: List<PaymentMethodGroup>) = list.filter { it !is MealVoucherModel || it.balance != null }

    /**
     * Drops FoodVoucherModel entries whose balance is null; every other type passes.
     */
    private fun filterWithActionIcon(list: List<PaymentMethodGroup>) = list.filter { it !is FoodVoucherModel || it.balance != null }

    private fun filterOutAddNew(list: List<PaymentMethodGroup>) = list.filterNot { it is ExcludedPayModel }

    /**
     * Non-card groups always pass, and cards pass only with status AVAILABLE.
     */
    private fun filterAvailable(list: List<PaymentMethodGroup>) = list.filter { it !is CardModel || it.data.cardStatus == PaymentStatus.AVAILABLE }

    // Keeps only methods whose first entry is accepted by the merchant
    private fun filterEnabled(list: List<PaymentMethodGroup>) = list.filter { it.items.firstOrNull()?.acceptByMerchant == true }

    private fun isStandardMethod(paymentMethodModel: PaymentMethodGroup): Boolean = paymentMethodModel is PaymentMethod && paymentMethodModel !is PixModel && paymentMethodModel !is GooglePayModel

    fun buildItems(paymentMethods: List<PaymentMethodGroup>? = null, currentPaymentMethod: PaymentMethodGroup? = null, change: ChangePaymentSourceModel? = null) = mutableListOf<MultipleTalleNorItemUiModel>()
        .also {
            // Filters run innermost first: ExcludedPayModel entries, then cards that are not
            // available, then groups whose first item is missing or not accepted by the merchant,
            // then meal and food vouchers without a balance. A null input stays null, so every add
            // step below adds nothing and the result is just the add-card and change-card rows.
            val filteredPaymentMethods = paymentMethods?.run { filterEnabled(filterAvailable(filterOutAddNew(this))).run { filterWithBrandIcon(this).run { filterWithActionIcon(this) } } }
            // The order of these calls fixes the row order, and the placeholder check has to run
            // after the rows it counts.
            addSelectedItem(it, filteredPaymentMethods, currentPaymentMethod, change)
            addOtherMethods(it, filteredPaymentMethods, currentPaymentMethod)
            addFirstSavedItem(it, filteredPaymentMethods)
            addFirstGroupItem(it, filteredPaymentMethods, currentPaymentMethod)
            addPlaceholderIfFew(it)
            // Since the placeholder step leaves at least one row, appending change-card last means
            // the result always has at least two rows.
            it += mapper.createChangeCardItem()
        }
}

/*
 * Describes a closed set of screen rows, each subtype carrying only the data its row needs; the
 * data classes compare by value, and divider, placeholder and loading rows are stateless
 * singletons.
 */
package app.dialog.model

import androidx.annotation.StringRes
import payment.summary.PaymentItem

sealed class ScreenComponent {
    data class OptionComponent(val option: ItemModel.Item2) : ScreenComponent()
    data class ChangedComponent(val changed: ItemModel.Item2) : ScreenComponent()
    data class DeleteComponent(val delete: ItemModel.Item2) : ScreenComponent()
    data class ReplaceComponent(val replace: ItemModel.Item2) : ScreenComponent()
    data class PatchComponent(val patch: ItemModel.PatchItem): ScreenComponent()
    data class SubTitleComponent(val title:Int) : ScreenComponent()
    /**
     * The subtitle defaults to null and the divider to hidden, so a header can be built from a
     * title alone.
     */
    data class HeaderComponent(val title:Int,val subtitle:Int? = null, val isDivisorVisible:Boolean = false) : ScreenComponent()
    data class ChatWithMerchantComponent(val orderUuid: String, val patchId: String): ScreenComponent()
    data class SaveButtonComponent(val isEnabled: Boolean, val isLoading: Boolean, @StringRes val buttonTextRes: Int): ScreenComponent()
    data class PaymentSummaryComponent(val paymentSummary: PaymentItem) : ScreenComponent()
    object DividerComponent: ScreenComponent()
    object PlaceholderComponent: ScreenComponent()
    object LoadingComponent: ScreenComponent()
}

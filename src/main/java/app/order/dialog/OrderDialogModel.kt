/*
 * Models order dialogs as one sealed family of five data classes that share the same fields. These
 * are the order ids, the Int image, text and action-label values, the button and dialog types, and
 * a patch id. Callers can render any variant through the base type and pick the kind with a
 * `when`.
 */
package app.order.dialog

import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog

/**
 * Because the class is sealed, a `when` over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class OrderDialogModel {
    abstract val orderUuid: String
    abstract val shortId: String
    abstract val imageRes: Int
    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val confirmActionRes: Int
    /**
     * This is nullable in the base type. The first two variants default it to null, while the last
     * three override it as a non-null Int and so must supply it.
     */
    abstract val dismissActionRes: Int?
    abstract val buttonType: MellaRaButton
    abstract val dialogType: MellaRaDialog
    abstract val patchId: String

    /**
     * The null default for dismissActionRes lets this dialog be built with only a confirm action.
     * Data-class equality compares all ten fields.
     */
    data class OrderCancelledDialog(
        override val orderUuid: String,
        override val shortId: String,
        override val imageRes: Int,
        override val titleRes: Int,
        override val messageRes: Int,
        override val confirmActionRes: Int,
        override val dismissActionRes: Int? = null,
        override val buttonType: MellaRaButton,
        override val dialogType: MellaRaDialog,
        override val patchId: String
    ) : OrderDialogModel()

    data class OrderNeedChangesDialog(
        override val orderUuid: String,
        override val shortId: String,
        override val imageRes: Int,
        override val titleRes: Int,
        override val messageRes: Int,
        override val confirmActionRes: Int,
        override val dismissActionRes: Int? = null,
        override val buttonType: MellaRaButton,
        override val dialogType: MellaRaDialog,
        override val patchId: String
    ) : OrderDialogModel()

    /**
     * dismissActionRes is non-null here, so this variant always needs a second action label.
     */
    data class OrderChangedByTimeoutDialog(
        override val orderUuid: String,
        override val shortId: String,
        override val imageRes: Int,
        override val titleRes: Int,
        override val messageRes: Int,
        override val confirmActionRes: Int,
        override val dismissActionRes: Int,
        override val buttonType: MellaRaButton,
        override val dialogType: MellaRaDialog,
        override val patchId: String
    ) : OrderDialogModel()

    data class OrderItemRemovedDialog(
        override val orderUuid: String,
        override val shortId: String,
        override val imageRes: Int,
        override val titleRes: Int,
        override val messageRes: Int,
        override val confirmActionRes: Int,
        override val dismissActionRes: Int,
        override val buttonType: MellaRaButton,
        override val dialogType: MellaRaDialog,
        override val patchId: String
    ) : OrderDialogModel()

    data class OrderItemQuantityChangedDialog(
        override val orderUuid: String,
        override val shortId: String,
        override val imageRes: Int,
        override val titleRes: Int,
        override val messageRes: Int,
        override val confirmActionRes: Int,
        override val dismissActionRes: Int,
        override val buttonType: MellaRaButton,
        override val dialogType: MellaRaDialog,
        override val patchId: String
    ) : OrderDialogModel()
}

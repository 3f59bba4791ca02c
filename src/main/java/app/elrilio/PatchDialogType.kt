/*
 * Every dialog PatchDialogMapper can build; each value maps to exactly one branch of its
 * createDialog.
 */
package app.elrilio

enum class PatchDialogType {
    BACK_BUTTON_COUNTDOWN_INPUT_DATA,
    OLD_BACK_BUTTON_DEFAULT,
    BACK_BUTTON_DEFAULT,
    BACK_BUTTON_ORDER_CANCELLED,
    FINISHED_INPUT_DATA,
    LOADING_INPUT_DATA,
    LEAVE_ORDER_EDITING,
    LEAVE_ORDER_EDITING_ON_TIMEOUT,
    REMOVE_ITEM,
    CANCEL_ORDER
}

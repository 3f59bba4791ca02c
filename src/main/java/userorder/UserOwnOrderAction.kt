/*
 * Outcomes of the user's own-order dialog: it was dismissed, or the user chose GO_TO_WAITING.
 */
package userorder

enum class UserOwnOrderAction {
    DISMISSED,
    GO_TO_WAITING
}

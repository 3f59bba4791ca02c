/*
 * Lists the four load phases; OrderEditViewModel turns LOADING, SUCCESS and ERROR into flags.
 */
package app.dialog.model

enum class LoadState {
    LOADING,
    ERROR,
    SUCCESS,
    NONE
}

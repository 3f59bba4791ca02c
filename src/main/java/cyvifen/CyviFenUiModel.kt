/*
 * A single flag telling whether the cart's customer already has an account.
 */
package cyvifen

data class CyviFenUiModel(
    val isLogged: Boolean
)

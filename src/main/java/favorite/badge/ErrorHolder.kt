/*
 * Shared view of any badge outcome that carries an ErrorModel.
 */
package favorite.badge

import errors.ErrorModel

sealed interface ErrorHolder {
    val error: ErrorModel
}

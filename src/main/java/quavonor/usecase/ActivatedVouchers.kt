/*
 * Declares loading the user's activated vouchers, with an edit-mode switch.
 */
package quavonor.usecase

import app.payment.QuavoNorModel
import app.result2.Result2
import errors.ErrorModel

interface ActivatedVouchers {
    suspend operator fun invoke(isInEditModel: Boolean): Result2<List<QuavoNorModel>, ErrorModel>
}

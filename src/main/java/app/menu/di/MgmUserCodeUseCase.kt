/*
 * Suspending call that yields an MgmUserCodeModel or an ErrorModel as a Result2.
 */
package app.menu.di

import errors.ErrorModel
import app.result2.Result2
import referral.MgmUserCodeModel

interface MgmUserCodeUseCase {
    suspend operator fun invoke(): Result2<MgmUserCodeModel, ErrorModel>
}

/*
 * Suspending check reporting whether to show an app update, or an error.
 */
package app.home.usecase

import app.result2.Result2
import errors.ErrorModel

interface ShouldShowAppUpdateUseCase {
    suspend operator fun invoke(): Result2<Boolean, ErrorModel>
}

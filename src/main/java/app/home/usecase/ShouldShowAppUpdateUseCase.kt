/*
 * Reports the home config service's app-update flag as a success result; exceptions from the
 * service propagate rather than becoming failures.
 */
package app.home.usecase

import app.home.store.HomeConfigService
import app.result2.Result2
import errors.ErrorModel

class ShouldShowAppUpdate(private val homeConfigService: HomeConfigService) : ShouldShowAppUpdateUseCase {
    override suspend fun invoke(): Result2<Boolean, ErrorModel> {
        val isAppUpdateEnabled = homeConfigService.isAppUpdateCheckEnabled()
        return Result2.Success(isAppUpdateEnabled)
    }
}

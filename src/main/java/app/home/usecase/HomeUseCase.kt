package app.home.usecase

import app.home.model.HomeError
import app.home.model.HomeSection
import app.result2.Result2

/**
 * Both coordinates are required; a null latitude or longitude yields a failure rather than a
 * request.
 */
interface HomeUseCase {
    suspend fun getHome(
        alias: String?,
        type: String?,
        latitude: Double?,
        longitude: Double?,
        viewReferenceId: String?,
        accessPoint: String?
    ): Result2<HomeSection, HomeError>
}

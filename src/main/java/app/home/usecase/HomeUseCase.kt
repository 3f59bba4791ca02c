/*
 * Contract for loading a whole home page by alias, type and location; the outcome is a Result2 of
 * HomeSection or HomeError.
 */
package app.home.usecase

import home2.HomeError
import home2.HomeSection
import app.result2.Result2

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

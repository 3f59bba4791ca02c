/*
 * Contract for fetching a home page by id, location and optional paging cursor, giving a
 * HomeSection or a HomeError.
 */
package app.home.usecase

import home2.HomeError
import home2.HomeSection
import app.result2.Result2

interface HomeFetcher {
  suspend fun fetchHome(
    homeId: String?,
    latitude: Double?,
    longitude: Double?,
    cursor: String?
  ): Result2<HomeSection, HomeError>
}

/*
 * Fixed HomeFetcher that makes no request. A non-null homeId gives a HomeSection with that id, an
 * empty image URL and no sections, and a null homeId gives EmptyHomeError. Location and cursor are
 * ignored.
 */
package app.home.usecase

import home2.EmptyHomeError
import home2.HomeError
import home2.HomeSection
import app.result2.Result2

class StubHomeFetcher : HomeFetcher {
  override suspend fun fetchHome(
    homeId: String?,
    latitude: Double?,
    longitude: Double?,
    cursor: String?
  ): Result2<HomeSection, HomeError> {
    return if (homeId != null) {
      Result2.Success(
        HomeSection(
          id = homeId,
          baseImageUrl = "",
          sections = emptyList()
        )
      )
    } else {
      Result2.Failure(EmptyHomeError)
    }
  }
}

package home.multicategories.monitor

import tracing.TraceErrorCode

/**
 * Error codes traced under HomeMultiCategoriesTrace, one for each kind of AppError the load can meet.
 */
sealed class HomeMultiCategoriesError(value: String) : TraceErrorCode(value) {
    object Request : HomeMultiCategoriesError("Request")
    object CacheRead : HomeMultiCategoriesError("CacheRead")
    object CacheWrite : HomeMultiCategoriesError("CacheWrite")
    object RemoteConfig : HomeMultiCategoriesError("RemoteConfig")
    object Location : HomeMultiCategoriesError("Location")
}

package home.state

import app.home3.HomeMultiCategoryModel

/**
 * Idle while categories for the current address load, Ready once a result is published.
 */
sealed class HomeState {
    object Idle : HomeState()
    data class Ready(
        val homes: List<HomeMultiCategoryModel>
    ) : HomeState()
}

/*
 * Home screen state is Idle, or Ready with the multi-category home list.
 */
package home.state

import app.home3.HomeMultiCategoryModel

sealed class HomeState {
    object Idle : HomeState()
    data class Ready(val homes: List<HomeMultiCategoryModel>) : HomeState()
}

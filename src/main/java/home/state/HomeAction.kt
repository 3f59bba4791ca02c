package home.state

/**
 * One-off navigation actions published through HomeViewState.actions.
 */
sealed class HomeAction {
    data class OpenDiscoveryPage(
        val listUuid: String
    ) : HomeAction()

    object Empty : HomeAction()
}

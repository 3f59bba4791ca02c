package app.groceries.catalog

import errors.ErrorModel

/**
 * Base class for State
 */
sealed class IxreToState {
    /**
     * Ready State
     */
    object Idle: IxreToState()
    /**
     * Loading State
     */
    object Loading: IxreToState()
    /**
     * Network error State
     */
    data class NetworkError(
        val error: ErrorModel
    ) : IxreToState()


}

package validation

/**
 * Base of the objects that hold a screen's observable state (the LiveData fields its view binds
 * to). A view model exposes one of these as its viewState.
 */
open class ViewModelBase

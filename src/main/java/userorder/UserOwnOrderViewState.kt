package userorder

/**
 * View state of the "this is your own order" sheet: it shows fixed texts, so it holds nothing.
 */
class UserOwnOrderViewState

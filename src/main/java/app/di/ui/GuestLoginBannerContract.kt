package app.di.ui

/**
 * Decides when the guest login banner over the bottom navigation shows: only for a guest, on a
 * tab's first screen, while the soft keyboard is hidden. The screens report each of these states.
 */
interface GuestLoginBannerContract {
    fun attachView(view: GuestLoginBannerView)

    fun setClickListener(listener: () -> Unit)

    fun setUserLogged(isLogged: Boolean)

    fun setInitialTabScreen(isInitialTabScreen: Boolean)

    fun setSoftInputVisible(isVisible: Boolean)
}

package app.di.ui

import analytics8.FasterTracker

/**
 * Shows the guest login banner only for a guest, on a tab's first screen, while the soft keyboard
 * is hidden; each change of these states shows or hides the attached view. A tap on the banner is
 * tracked before the click listener runs.
 */
class GuestLoginBannerPresenter(
    private val tracker: FasterTracker
) : GuestLoginBannerContract {

    private var view: GuestLoginBannerView? = null
    private var clickListener: (() -> Unit)? = null
    private var isLogged = true
    private var isInitialTabScreen = false
    private var isSoftInputVisible = false

    override fun attachView(view: GuestLoginBannerView) {
        this.view?.dismiss()
        this.view = view
        view.setOnClickListener {
            tracker.trackFaster()
            clickListener?.invoke()
        }
        update()
    }

    override fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    override fun setUserLogged(isLogged: Boolean) {
        this.isLogged = isLogged
        update()
    }

    override fun setInitialTabScreen(isInitialTabScreen: Boolean) {
        this.isInitialTabScreen = isInitialTabScreen
        update()
    }

    override fun setSoftInputVisible(isVisible: Boolean) {
        isSoftInputVisible = isVisible
        update()
    }

    private fun update() {
        val view = view ?: return
        if (!isLogged && isInitialTabScreen && !isSoftInputVisible) {
            view.show()
        } else {
            view.dismiss()
        }
    }
}

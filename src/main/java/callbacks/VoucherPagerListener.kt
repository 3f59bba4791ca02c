package callbacks

/**
 * A screen that can be asked to refresh its content, for example when its tab is selected again.
 * A container screen also takes the back, retry, close, reload, login and action requests of its toolbar
 * and state views; a screen keeps the defaults for those it takes no part in.
 */
interface VoucherPagerListener {
    fun onRefresh() {}

    fun canGoBack(): Boolean = true

    fun handlesBackPress(): Boolean = false

    fun onRetry() {}

    fun onFinish() {}

    fun onReload() {}

    fun onLoginClick() {}

    fun onActionClick() {}
}

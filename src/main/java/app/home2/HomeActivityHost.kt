/*
 * Declares the contract for a home screen host: loading and status bar controls, forwarded
 * activity lifecycle and result callbacks, intent launching, and root view access.
 */
package app.home2

import android.content.Intent
import android.os.Bundle
import android.view.View

interface HomeActivityHost {
    fun setLoading(isLoading: Boolean)
    /**
     * Receives a block to run later; when and on which thread it runs is up to the implementation.
     */
    fun postAction(block: () -> Unit)
    fun setStatusBarColor(color: Int)

    fun onCreate(savedInstanceState: Bundle?)
    fun onResume()
    fun onDestroy()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun onSaveInstanceState(outState: Bundle)
    fun launchIntent(intent: Intent)

    fun getRootView(): View
    fun refreshContent()
    fun setVisible(visible: Boolean)
}

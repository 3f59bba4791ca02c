/*
 * Runs a camera barcode scanner and passes each scanned code to ScanItemViewModel. It then reacts
 * to the view state the model returns by showing a dialog or by leaving the flow for the cart.
 * After each non-null decode the scanner is paused, and it starts again only through onResume or
 * through a retry or try-other-item dialog. Camera permission is requested as the view is created,
 * and a denial opens a dialog that offers app settings or going back. BackHandlers decides whether
 * back and close are enabled.
 */
package br.com.miretec.groceries.fendemex.impl.presentation.scanreader

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.groceries.fendemex.impl.R
import br.com.miretec.groceries.fendemex.impl.databinding.ScanItemFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.CompoundBarcodeView
import dialog.simpleBottomDialog
import javax.inject.Inject
import listener.ScanItemListener
import navigator.ScanAndGoNavigator
import permission.check.Permission
import permission.check.filterUngranted
import permission.check.handlePermissionResult
import permission.check.openAppSettings
import permission.check.requestPermissions
import app.scanreader.ScanItemAction
import app.scanreader.ScanItemState.ScanItemViewState
import app.scanreader.ScanItemViewModel
import app.navigation11.BackHandlers

class ScanItemFragment : BaseFragment(), ScanItemListener, BarcodeCallback {

    @Inject
    lateinit var fendeMexNavigator: ScanAndGoNavigator

    private val delegate = BackHandlers
    /**
     * Assigned in onViewCreated. onResume and onPause use it, so those calls rely on the view
     * having been created first.
     */
    private lateinit var barcodeView: CompoundBarcodeView

    private val viewModel: ScanItemViewModel by lazy { getViewModel(ScanItemViewModel::class.java) }
    /**
     * Inflated from the fragment's layoutInflater, and onCreateView simply returns its root.
     */
    private val binding by viewBinding { ScanItemFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request and the scanner setup below do not wait for each other; the user's answer
        // arrives later in onRequestPermissionsResult.
        requestCameraPermission()

        binding.apply {
            barcodeView = scanItemReader
            // Registers this fragment as the BarcodeCallback in the library's single-decode mode.
            barcodeView.decodeSingle(this@ScanItemFragment)

            toolbar.backButton.setColorFilter(Color.WHITE)
            // The toolbar back button runs the same go-back path as the permission dialog's
            // "later" button.
            toolbar.backButton.setOnClickListener(::onScanLaterClick)
        }

        observeViewState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a denied CAMERA result leads to the permission dialog. A granted result or any
        // other permission is ignored.
        handlePermissionResult(requestCode, arrayOf(*permissions), grantResults) { results ->
            results.forEach { result ->
                if (result.permission == Permission.CAMERA && !result.isGranted) {
                    showCameraPermissionDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    /**
     * A null result is dropped. For a real result, the code goes to the view model and the camera
     * is paused until a dialog or onResume starts it again.
     */
    override fun barcodeResult(result: BarcodeResult?) {
        if (result != null) {
            val code = result.text
            viewModel.dispatchViewAction(ScanItemAction.BarcodeScanned(code = code))
            barcodeView.pause()
        }
    }

    /**
     * The library's other callbacks are not used here.
     */
    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) = Unit
    override fun onClose() = Unit

    /**
     * Quantity changes from the listener are forwarded to the view model unchanged.
     */
    override fun onQuantityUpdated(itemId: String, quantity: Int) {
        viewModel.dispatchViewAction(ScanItemAction.QuantityUpdated(itemId, quantity))
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so state updates stop arriving once the view is destroyed.
        viewModel.state.state.observe(viewLifecycleOwner) { state ->
            handleViewState(state)
        }
    }

    /**
     * ScanFailed offers a retry, ScanNotFound asks for another item, and ItemLoaded leaves the
     * flow for the cart.
     */
    private fun handleViewState(viewState: ScanItemViewState) {
        when (viewState) {
            ScanItemViewState.ScanFailed -> {
                showRetryDialog()
            }

            is ScanItemViewState.ScanNotFound -> {
                showTryOtherItemDialog()
            }

            is ScanItemViewState.ItemLoaded -> {
                leaveFendeMex()
            }
        }
    }

    private fun requestCameraPermission() {
        // Only permissions not yet granted remain in the list, so when the camera is already
        // allowed nothing is requested.
        val cameraPermissions = filterUngranted(listOf(Permission.CAMERA))

        if (cameraPermissions.isNotEmpty()) {
            requestPermissions(*cameraPermissions.toTypedArray())
        }
    }

    private fun onScanLaterClick(view: View) {
        navigator.canGoBack()
    }

    private fun showCameraPermissionDialog() {
        // Tapping the positive button opens settings, while the separate positive action goes back
        // instead. The negative button also goes back.
        simpleBottomDialog {
            setTitle(getString(R.string.scan_item_permission_dialog_title))
            setSubtitle(getString(R.string.scan_item_permission_dialog_rationale))
            positiveButton {
                setText(getString(R.string.scan_item_camera_permission_go_to_settings))
                setListener { dialog ->
                    openAppSettings()
                    dialog.dismiss()
                }
            }
            negativeButton {
                setText(getString(R.string.scan_item_camera_permission_later))
                setListener { dialog ->
                    navigator.canGoBack()
                    dialog.dismiss()
                }
            }
            setPositiveAction {
                navigator.canGoBack()
            }
        }.show(childFragmentManager)
    }

    private fun showTryOtherItemDialog() {
        // Both the button listener and the positive action restart the scanner.
        simpleBottomDialog {
            setTitle(getString(R.string.scan_item_error_dialog_title))
            setSubtitle(getString(R.string.scan_item_error_dialog_subtitle))
            positiveButton {
                setText(getString(R.string.scan_item_error_try_other_item))
                setListener { dialog ->
                    resumeScanner()
                    dialog.dismiss()
                }
            }
            setPositiveAction {
                resumeScanner()
            }
        }.show(childFragmentManager)
    }

    private fun leaveFendeMex() {
        // The named back stack is cleared before navigating, so the cart opens without the scan
        // screens behind it.
        navigator.clearBackStack("fendeMexBackStack")
        fendeMexNavigator.navigateBackToCart()
    }

    private fun showRetryDialog() {
        // Works like the try-other-item dialog, with retry text; either path resumes the camera.
        simpleBottomDialog {
            setTitle(getString(R.string.scan_item_retry_dialog_title))
            setSubtitle(getString(R.string.scan_item_retry_dialog_subtitle))
            positiveButton {
                setText(getString(R.string.scan_item_error_try_again))
                setListener { dialog ->
                    resumeScanner()
                    dialog.dismiss()
                }
            }
            setPositiveAction {
                resumeScanner()
            }
        }.show(childFragmentManager)
    }

    private fun resumeScanner() {
        barcodeView.resume()
    }

    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()

    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    /**
     * Creates the fragment with no arguments.
     */
    companion object Factory {
        fun newInstance() = ScanItemFragment()
    }
}

/*
 * Provides an abstract camera QR code scanning screen; subclasses supply the presenter that
 * receives decoded text and the args that configure the screen. onCreateView inflates the layout,
 * wires the torch switch, the title link and the toolbar, and starts continuous decoding with this
 * fragment as the callback. onViewCreated then asks for camera permission if it is not yet
 * granted, and onResume and onPause start and stop the camera with the lifecycle. Each non-empty
 * decode goes to the presenter and pauses scanning until resumeScanner is called. A denied camera
 * permission opens a bottom dialog offering app settings or leaving.
 */
package br.com.miretec.qrcode.reader.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding15.ScreenBinding
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.resource.constants.R
import br.com.miretec.core.base.BaseFragment
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import javax.inject.Inject
import payment.navigation.PaymentNavigator
import permission.check.Permission
import permission.check.filterUngranted
import permission.check.handlePermissionResult
import permission.check.openAppSettings
import permission.check.requestPermissions
import qrcode.reader.args.QrCodeReaderArgs
import qrcode.reader.args.QrCodeReaderCallback
import app.navigation11.BackHandlers
import dialog.simpleBottomDialog
import ui.snackbar.SnackBarView

abstract class QrCodeReaderFragment : BaseFragment(), BarcodeCallback {

    abstract val presenter: QrCodeReaderCallback

    abstract val args: QrCodeReaderArgs

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    private val delegate = BackHandlers

    /**
     * This is assigned only in onCreateView, so onResume, onPause or resumeScanner running before
     * the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var barcodeView: CompoundBarcodeView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = ScreenBinding.inflate(inflater, container, false)
        barcodeView = binding.scannerView
        binding.setEnabled(args.showPaymentButton)
        // When args.description is null, the screen falls back to the default description string.
        binding.setText(args.description ?: getString(R.string.qr_code_default_description))
        // Checking the switch turns the torch on and unchecking it turns the torch off; scanning
        // itself is not affected.
        binding.switchView.setOnCheckedChangeListener { _, isChecked -> toggleScanner(isChecked) }
        binding.titleView.setOnClickListener { navigateToQrCode() }
        // In continuous mode, barcodeResult is called for every decode until the view is paused,
        // not just once.
        barcodeView.decodeContinuous(this)
        configureToolbar(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs each time the view is created. If the camera is already granted,
        // nothing is asked.
        requestCameraPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denied camera result is acted on. A granted result needs no handling here,
        // because onResume already resumed the camera, and other permissions are ignored.
        handlePermissionResult(requestCode, permissions, grantResults) { permissionResults ->
            permissionResults
                    .forEach { permissionResult ->
                        if (permissionResult.permission == Permission.CAMERA && !permissionResult.isGranted) {
                            showCameraPermissionDialog()
                        }
                    }
        }
    }

    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()

    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    /**
     * A null result or empty text shows the error snackbar, but scanning keeps running, so several
     * errors can appear in a row.
     */
    override fun barcodeResult(result: BarcodeResult?) {
        val text = result?.text
        if (text.isNullOrEmpty()) {
            showScanErrorMessage()
        } else {
            presenter.onCodeRead(text)
            // Pausing after handing off the text stops the same code from being delivered again
            // and again. Scanning restarts only through resumeScanner or the next onResume.
            barcodeView.pause()
        }
    }

    /**
     * The empty body means candidate points found during decoding are ignored.
     */
    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}

    /**
     * This is meant to be called once the presenter has finished with a code, so the user can scan
     * again.
     */
    fun resumeScanner() = barcodeView.resume()

    private fun configureToolbar(binding: ScreenBinding) {
        binding.toolbar.backButton.setOnClickListener { navigator.canGoBack() }
        binding.toolbar.backButton.setColorFilter(Color.WHITE)
        binding.toolbar.title.setTextColor(Color.WHITE)
    }

    private fun requestCameraPermission() {
        val ungrantedPermissions = filterUngranted(listOf(Permission.CAMERA))
        if (ungrantedPermissions.isNotEmpty()) {
            requestPermissions(*ungrantedPermissions.toTypedArray())
        }
    }

    private fun toggleScanner(toggleOn: Boolean) {
        if (toggleOn) {
            barcodeView.setTorchOn()
        } else {
            barcodeView.setTorchOff()
        }
    }

    /**
     * The dialog is shown on childFragmentManager, so it belongs to this fragment.
     */
    private fun showCameraPermissionDialog() {
        simpleBottomDialog {
            title = getString(R.string.qr_code_camera_permission_title)
            subtitle = getString(R.string.qr_code_camera_permission_subtitle)
            positiveButton {
                text = getString(R.string.qr_code_camera_permission_settings)
                clickListener = {
                    this@QrCodeReaderFragment.openAppSettings()
                    it.dismiss()
                }
            }
            // Choosing "later" calls navigator.canGoBack and then closes the dialog.
            negativeButton {
                text = getString(R.string.qr_code_camera_permission_later)
                clickListener = {
                    navigator.canGoBack()
                    it.dismiss()
                }
            }
            // negativeAction is set apart from the negative button's listener, so the same
            // navigator call also runs through this path.
            negativeAction = { navigator.canGoBack() }
        }.show(childFragmentManager)
    }

    private fun showScanErrorMessage() {
        // The snackbar lasts 3000 ms and is anchored to the fragment's root view. requireView
        // throws if the view has already been destroyed.
        with(SnackBarView(requireContext())) {
            duration = 3000L
            message = context.getString(R.string.qr_code_scan_error)
            type = SnackBarView.SnackBarType.ERROR
            anchor = requireView()
            show()
        }
    }

    /**
     * QR_CODE is passed as both the access point and the list type.
     */
    private fun navigateToQrCode() =
            paymentNavigator.showPaymentListFragment(accessPoint = AccessPoint2.QR_CODE, paymentListType = PaymentListType.QR_CODE)

}

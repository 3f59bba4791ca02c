/*
 * Shows a camera scanner that reads a single QR code and hands each result to a view model, which
 * replies through an observed action stream that either opens a checkout screen or shows an
 * invalid-result alert. onCreateView finds the embedded barcode capture fragment, registers this
 * fragment as its result receiver, logs the access point and starts observing. Each onResume
 * checks the camera permission and switches between the live scanner and a permission prompt. The
 * permission callbacks feed the same two view states. A second permanent denial sends the user to
 * the system settings.
 */
package br.com.miretec.wallet.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.permission.AppRuntimePermission
import br.com.miretec.core.permission.Permission
import br.com.miretec.databinding.QrCodeScannerFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.wallet.viewmodel.QRCodeScannerViewModel
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview
import com.google.android.gms.vision.barcode.Barcode
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

class QRCodeScannerFragment : BaseFragment(), BarcodeRetriever {

    private val scannerViewModel: QRCodeScannerViewModel by lazy { getViewModel(QRCodeScannerViewModel::class.java) }
    private var barcodeCapture: BarcodeCapture? = null
    private var barcodePreview: CameraSourcePreview? = null
    private var noPermission = false
    private lateinit var binding: QrCodeScannerFragmentBinding
    private lateinit var runtimePermission: AppRuntimePermission

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QrCodeScannerFragmentBinding.inflate(inflater, container, false)
        activity?.let { runtimePermission = AppRuntimePermission.newInstance(it) }

        with(binding.toolbar) {
            backButton.setOnClickListener { deck.goBack(this@QRCodeScannerFragment) }
            title.text = getString(R.string.qr_code_scanner_title)
            this.container?.addPaddingTop(statusBarHeightOverCard())
        }

        with(binding) {
            permissionState.requestPermission.setOnClickListener { requestPermissionCamera() }
        }

        // Looked up in the child fragment manager from the inflated layout. If it is absent the
        // field stays null, and every later barcodeCapture?. call silently does nothing.
        barcodeCapture = childFragmentManager.findFragmentById(R.id.fragment) as BarcodeCapture?
        barcodeCapture?.setRetrieval(this)

        // Logged on every view creation, so recreating the view logs the visit again. The cast
        // expects the enum stored by newInstance.
        arguments?.getSerializable(EXTRA_ACCESS_POINT)?.let { scannerViewModel.logViewQrCode(it as AccessPoint) }

        requestLayoutCameraPreview()
        observeChangesInViewModel()
        return binding.root
    }

    private fun requestLayoutCameraPreview() {
        // The safe cast leaves barcodePreview null when the capture view does not exist yet or has
        // no preview of that type.
        barcodePreview = barcodeCapture?.view?.let {
            it.findViewById(R.id.preview) as? CameraSourcePreview
        }
        // Re-layout the preview once the capture view has been attached
        barcodeCapture?.view?.post {
            barcodePreview?.requestLayout()
        }
    }

    private fun requestPermissionCamera() {
        runtimePermission.requestPermission(Permission.CAMERA)
    }

    private fun observeChangesInViewModel() {
        // Results arrive here asynchronously after onRetrieved or onRetrievedFailed reach the view
        // model. The scan callbacks never navigate directly.
        scannerViewModel.action().observe(this, Observer {
            when (it) {
                is QRCodeScannerViewModel.Action.OpenQrCodeCheckout -> {
                    // The scanned text is passed on unchanged, tagged with the WALLET access point
                    // of the checkout screen, whatever access point opened this scanner.
                    deck.showSideFragment(
                        this@QRCodeScannerFragment,
                        QRCodeCheckoutFragment.newInstance(
                            it.readValue,
                            QRCodeCheckoutFragment.AccessPoint.WALLET
                        )
                    )
                }
                is QRCodeScannerViewModel.Action.ShowAlertInvalidResult -> {
                    showAlertInvalidResult()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)

        // Checked on every resume rather than once, so a permission granted in the system settings
        // takes effect when the user returns.
        if (runtimePermission.hasPermission(Permission.CAMERA)) {
            showBarcodeCamera()
        } else {
            showPermissionState()
        }
    }

    private fun showPermissionState() {
        with(binding) {
            show(divider)
            hide(qrCodeContainer)
            hide(qdCodeAim)
            show(permissionState.root)
        }
    }

    private fun showBarcodeCamera() {
        // The capture settings are applied before the scanner views are made visible again.
        refreshBarcode()

        with(binding) {
            hide(divider)
            show(qdCodeAim)
            show(qrCodeContainer)
            hide(permissionState.root)
        }
    }

    private fun refreshBarcode() {
        barcodeCapture?.apply {
            // The scanner is limited to one QR code at a time with no on-screen rectangle. Reading
            // starts without a touch, so only onRetrieved and onRetrievedFailed carry results.
            setSupportMultipleScan(false)
            setTouchAsCallback(false)
            setShowDrawRect(false)
            setBarcodeFormat(Barcode.QR_CODE)
            // Back camera
            setCameraFacing(0)
            shouldAutoFocus(true)
            refresh(true)
        }
    }

    private fun openAppSettingsOnSystem() {
        Toast.makeText(context, getString(R.string.qr_code_scanner_permission_denied), Toast.LENGTH_LONG).show()

        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // This builds a package: URI naming this app, which the settings action opens as the
            // app's own details screen.
            data = Uri.fromParts("package", activity?.packageName, null)
        }
        startActivity(intent)
    }

    private fun showAlertInvalidResult() {
        DropAlert.show(activity, deck, getString(R.string.qr_code_scanner_invalid_result), 0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The shared permission helper interprets the raw arrays and returns typed results to the
        // lambda. Only CAMERA entries are examined.
        runtimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults) { permissionResults ->

            val granted = permissionResults.any { it.permission() == Permission.CAMERA && it.isGranted() }
            if (granted) {
                showBarcodeCamera()
            } else {
                val denied = permissionResults.any { it.permission() == Permission.CAMERA && !it.isGranted() && it.isNeverAskAgainChecked() }
                // Example: the first never-ask-again denial only sets noPermission. The next tap
                // on the request button is denied again, and this time openAppSettingsOnSystem
                // runs. A plain denial without that flag changes nothing, so the permission prompt
                // stays visible.
                if (denied) {
                    // From the second permanent denial on, send the user to the system settings
                    if (noPermission == true) {
                        openAppSettingsOnSystem()
                    }
                    // Kept only in this instance and not saved, so a new fragment instance starts
                    // counting again.
                    noPermission = true
                }
            }
        }
    }

    /**
     * Left empty because refreshBarcode turns multiple scanning off.
     */
    override fun onRetrievedMultiple(barcodeResult: Barcode?, readValues: MutableList<BarcodeGraphic>?) {}

    /**
     * Sent by the capture fragment when it cannot use the camera, and answered with the same
     * prompt that onResume shows.
     */
    override fun onPermissionRequestDenied() {
        showPermissionState()
    }

    override fun onBitmapScanned(barcode: SparseArray<Barcode>?) {}

    override fun onRetrievedFailed(message: String?) {
        scannerViewModel.onQdCodeScanningFailed()
    }

    override fun onRetrieved(barcode: Barcode?) {
        // The barcode may be null. The view model decides whether it is valid and answers through
        // action().
        scannerViewModel.onQrCodeScanned(barcode)
    }

    companion object {
        private const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"

        /**
         * The access point goes into the arguments Bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(accessPoint: AccessPoint): QRCodeScannerFragment {
            val fragment = QRCodeScannerFragment()
            fragment.arguments = Bundle().also {
                it.putSerializable(EXTRA_ACCESS_POINT, accessPoint)
            }
            return fragment
        }
    }

    /**
     * Serialized into the arguments and used here only for the view log in onCreateView.
     */
    enum class AccessPoint {
        IFOOD_WALLET, DEEP_LINK
    }
}

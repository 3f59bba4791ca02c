/*
 * Hosts a camera QR scanner and maps each ScannerViewModel state onto one of three screen modes:
 * the live scanning view, a progress frame, or a camera permission prompt. Launch options come
 * from the arguments bundle written by create and are read lazily. Scans and failures reported by
 * the BarcodeCapture child fragment through BarcodeRetriever go straight to the view model, which
 * answers with new ScannerState values that observeChangesInViewModel renders. A qrCodeId passed
 * in at launch goes to the view model once in setupViews, and while it is still set it stops
 * onResume from starting the camera.
 */
package com.evvedex.movilepaysdk.ui.qrcodescanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview
import com.google.android.gms.vision.barcode.Barcode
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.architecture.Action
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import app.navigation.ui.setLightStatusBar
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.extensions.visibleOrGone
import com.evvedex.movilepaysdk.toolkit.extensions.visibleOrInvisible
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.view.QRCodeScannerOverlayView

import com.normemex.android.core.injector.Injector

import app.analytics7.AnalyticsEventLogger
import app.elvirel.AppDrawables
import app.elvirel.ColorRes
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources

import app.delivery.DeliveryType
import scanner.ScannerState
import scanner.ScannerViewModel

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

class EvveDexQRCodeScannerFragment :
    BaseEvveDexFragment(),
    BarcodeRetriever {

    /**
     * Created on first access through ViewModelFactory, so the view model gets the configured
     * navigator and the injected analytics logger; it is scoped to this fragment.
     */
    private val viewModel: ScannerViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory())
            .get(ScannerViewModel::class.java)
    }

    // View bindings
    private var toolbarIcon: AppCompatImageView? = null
    /**
     * These fields are null until findViews runs, and stay null if the layout lacks an id, so
     * every use goes through a safe call.
     */
    private var permissionLayout: LinearLayout? = null
    /**
     * Child fragment that owns the camera; pausing and resuming it stops and starts detection.
     */
    private var barcodeCapture: BarcodeCapture? = null
    private var cameraPreview: CameraSourcePreview? = null
    private var headerImage: AppCompatImageView? = null
    private var overlayView: QRCodeScannerOverlayView? = null
    private var controlsLayout: LinearLayout? = null
    private var flashSwitch: Switch? = null
    private var progressContainer: FrameLayout? = null
    private var actionText: TextView? = null
    private var manualEntryText: TextView? = null
    private var titleText: TextView? = null

    /**
     * Set after the first denied camera request, so a later denial with no rationale sends the
     * user to app settings.
     */
    private var cameraPermissionAsked: Boolean = false
    /**
     * Cleared once consumed, on each scan and when a scan finishes, so that onResume can start the
     * camera again.
     */
    private var qrCodeId: String? = null
    /**
     * Defaults to true when there are no arguments.
     */
    private val defaultPlugins by lazy { arguments?.getBoolean(EXTRA_DEFAULT_PLUGINS) ?: true }
    /**
     * Falls back to the default scanner title string when no title argument was given.
     */
    private val sceneTitle: String? by lazy {
        arguments?.getString(EXTRA_SCENE_TITLE)
            ?: ContextHolder.get().getString(StringResources.mp_scanner_default_title)
    }
    /**
     * create always stores a DeliveryType under this key, defaulting to DEFAULT.
     */
    private val scannerContext by lazy { arguments?.getSerializable(EXTRA_SCANNER_CONTEXT) as DeliveryType }
    /**
     * Stays null when there are no arguments; setupViews treats null as false.
     */
    private val isNewPaymentFlowEnabled by lazy { arguments?.getBoolean(EXTRA_IS_NEW_PAYMENT_FLOW_ENABLED) }

    /**
     * Checks against the application context from ContextHolder rather than the fragment's own
     * context.
     */
    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            ContextHolder.get(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Shows a long toast explaining the settings step, then opens this app's details page in
     * system settings, where the camera permission can be granted by hand.
     */
    private fun openAppSettings() {
        val activity = ContextHolder.get()
        Toast.makeText(activity, activity.getString(StringResources.mp_camera_permission_settings_message), Toast.LENGTH_LONG).show()

        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI selects which app's details page opens.
            data = Uri.fromParts("package", activity.packageName, null)
        }
        ContextHolder.get().startActivity(intent)
    }

    override val layoutResId: Int
        get() = LayoutRes.fragment_evvedex_qr_code_scanner

    /**
     * The barcode capture is a child fragment, so it is found through childFragmentManager and not
     * in the view tree.
     */
    override fun findViews() {
        view?.run {
            toolbarIcon = findViewById(IdRes.scanner_toolbar_icon)
            permissionLayout = findViewById(IdRes.scanner_permission_layout)
            headerImage = findViewById(IdRes.scanner_header_image)
            overlayView = findViewById(IdRes.scanner_overlay)
            controlsLayout = findViewById(IdRes.scanner_controls_layout)
            flashSwitch = findViewById(IdRes.scanner_flash_switch)
            actionText = findViewById(IdRes.scanner_action_text)
            manualEntryText = findViewById(IdRes.scanner_manual_entry_text)
            titleText = findViewById(IdRes.scanner_title_text)
            progressContainer = findViewById(IdRes.scanner_progress_container)
            barcodeCapture = childFragmentManager.findFragmentById(IdRes.scanner_barcode_fragment) as BarcodeCapture?
        }
    }

    /**
     * The preview lives inside the BarcodeCapture's own view, so it can only be found once that
     * child has a view; the layout request is posted so it runs after the current layout pass.
     */
    private fun updateCameraPreview() {
        cameraPreview = barcodeCapture?.view?.findViewById(IdRes.camera_source_preview)
        barcodeCapture?.view?.post {
            cameraPreview?.requestLayout()
        }
    }

    /**
     * Active scanning mode: controls, header and overlay are shown, the optional parts follow the
     * flags, progress and permission views are hidden, and the toolbar icon gets the active tint
     * with a dark status bar.
     */
    private fun showResults(
        results: String,
        errorText: String,
        showErrorText: Boolean,
        showFlash: Boolean,
        showManualEntry: Boolean,
        showErrorImage: Boolean
    ) {
        controlsLayout?.let { it.show() }
        headerImage?.let {
            it.show()
            // Moves accessibility focus to the header when the scanner appears.
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        // visibleOrGone removes a view from the layout when its flag is false, while
        // visibleOrInvisible keeps the view's space.
        flashSwitch?.visibleOrGone(showFlash) {}
        overlayView?.show()
        actionText?.visibleOrGone(showErrorText) { text = errorText }
        toolbarImage?.visibleOrInvisible(showErrorImage) { }
        manualEntryText?.visibleOrGone(showManualEntry) {}
        titleText?.text = results
        progressContainer?.hide()
        permissionLayout?.hide()
        toolbarIcon?.setColorFilter(
            ContextCompat.getColor(
                ContextHolder.get(),
                ColorRes.scanner_active_tint
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        activity?.setLightStatusBar(false)
    }

    /**
     * Used only for ResultState: unlike ErrorState, it also re-reads the preview and reconfigures
     * and resumes the capture before the views are shown.
     */
    private fun showResultState(state: ScannerState.ResultState) {
        updateCameraPreview()
        configureBarcodeCapture()
        showResults(
            state.results,
            state.errorText,
            state.showErrorText,
            state.showFlash,
            state.showManualEntry,
            state.showErrorImage
        )
    }

    /**
     * Progress mode hides the scanner controls and pauses detection, so no barcode is reported
     * while the frame is up.
     */
    private fun showScannerFrame() {
        controlsLayout?.hide()
        headerImage?.hide()
        flashSwitch?.hide()
        actionText?.hide()
        manualEntryText?.hide()
        overlayView?.hide()
        progressContainer?.show()
        toolbarIcon?.setColorFilter(
            ContextCompat.getColor(
                ContextHolder.get(),
                ColorRes.scanner_inactive_tint
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        barcodeCapture?.pause()
        activity?.setLightStatusBar(true)
    }

    /**
     * Same as the progress frame, but it shows the permission layout, whose button calls
     * requestCameraPermission.
     */
    private fun showPermissionRequired() {
        controlsLayout?.hide()
        headerImage?.hide()
        flashSwitch?.hide()
        overlayView?.hide()
        actionText?.hide()
        manualEntryText?.hide()
        progressContainer?.hide()
        permissionLayout?.show()
        toolbarIcon?.setColorFilter(
            ContextCompat.getColor(
                ContextHolder.get(),
                ColorRes.scanner_inactive_tint
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        barcodeCapture?.pause()
        activity?.setLightStatusBar(true)
    }

    /**
     * The answer arrives in onRequestPermissionsResult under RC_HANDLE_CAMERA_PERM.
     */
    private fun requestCameraPermission() = requestPermissions(
        arrayOf(Manifest.permission.CAMERA),
        RC_HANDLE_CAMERA_PERM
    )

    /**
     * The view model setters run before initialize and setupPlugins, so those calls already see
     * the context, access point and title.
     */
    override fun setupViews() {
        setToolbarTitle(sceneTitle ?: ContextHolder.get().getString(StringResources.mp_wallet_shop_value))
        context?.let {
            setToolbarTitleTextColor(ContextCompat.getColor(it, ColorRes.scanner_active_tint))
        }
        setToolbarBackBehavior {
            onBackPressed()
        }
        permissionLayout?.let {
            it.findViewById<TextView>(IdRes.scanner_permission_button)
                .setOnClickListener {
                    requestCameraPermission()
                }
        }

        // Retry from the error screen checks the permission again, since it may have been revoked
        // in the meantime.
        setErrorTryAgainBehaviour { if (hasCameraPermission()) viewModel.startScanning() else showPermissionRequired() }

        // Registers this fragment to receive onRetrieved and onRetrievedFailed.
        barcodeCapture?.setRetrieval(this)

        // Toggles the torch through the legacy Camera API by reading the parameters, changing the
        // flash mode and writing them back; nothing happens when no camera is returned.
        flashSwitch?.setOnCheckedChangeListener { _, isChecked ->
            val cam = barcodeCapture?.retrieveCamera()
            cam?.parameters = cam?.parameters?.apply {
                flashMode = if (isChecked) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            }
        }

        viewModel.setScannerContext(scannerContext)
        viewModel.setAccessPoint(accessPoint)
        viewModel.setSceneTitle(sceneTitle)
        viewModel.initialize()
        viewModel.setupPlugins(defaultPlugins, isNewPaymentFlowEnabled ?: false)

        // The id is removed from the arguments after use, so a recreated view does not submit it a
        // second time.
        qrCodeId = arguments?.getString(EXTRA_QR_CODE_ID)
        qrCodeId?.let {
            arguments?.remove(EXTRA_QR_CODE_ID)
            viewModel.onQrCodeIdReceived(it)
            qrCodeId = null
        }

        actionText?.setOnClickListener {
            viewModel.onActionClick()
        }

        setToolbarImage(AppDrawables.ic_scanner_toolbar)
        // The click hook is optional config; when it is null, a tap does nothing.
        toolbarImage?.setOnClickListener { EvveDexConfig.onToolbarImageClick?.invoke() }
        manualEntryText?.setOnClickListener {
            viewModel.onManualEntryClick(accessPoint)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are not doubled when it is recreated.
     */
    override fun observeChangesInViewModel() {
        viewModel.action().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Action.BackPressed -> onBackPressed()
            }
        })
        viewModel.scannerState().observe(viewLifecycleOwner, Observer {
            when (it) {
                is ScannerState.ResultState -> showResultState(it)
                is ScannerState.ErrorState -> showResults(
                    it.results,
                    it.errorText,
                    it.showErrorText,
                    it.showFlash,
                    it.showManualEntry,
                    it.showErrorImage
                )
                is ScannerState.ScanFinished -> {
                    // Detection pauses before the view model is told, so no further barcode
                    // arrives while it handles the finish.
                    qrCodeId = null
                    barcodeCapture?.pause()
                    viewModel.onScanFinished()
                }
                is ScannerState.ScanResumed -> barcodeCapture?.resume()
                is ScannerState.ScannerFrame -> showScannerFrame()
                else -> {}
            }
        })
    }

    /**
     * Shows the permission prompt.
     */
    override fun f1() {
        showPermissionRequired()
    }

    /**
     * The barcode, possibly null, goes to the view model; clearing qrCodeId lets later resumes
     * start the camera.
     */
    override fun onRetrieved(barcode: Barcode?) {
        viewModel.onBarcodeScanned(barcode)
        qrCodeId = null
    }

    /**
     * Multiple-scan results are ignored; configureBarcodeCapture turns multiple scan off.
     */
    override fun onRetrievedMultiple(barcode: Barcode?, graphics: MutableList<BarcodeGraphic>?) {
    }

    override fun onRetrievedFailed(reason: String?) {
        viewModel.onScanFailed()
    }

    /**
     * Three access points pop normally, WAITING and HOME_INDOOR call the configured retry hook,
     * and any other access point navigates home with DEEP_LINK.
     */
    override fun onBackPressed() {
        when (accessPoint) {
            AccessPoint.HOME,
            AccessPoint.IFOOD_CARD_INPUT,
            AccessPoint.QR_CODE_DELIVERY_INPUT -> super.onBackPressed()
            AccessPoint.WAITING,
            AccessPoint.HOME_INDOOR -> EvveDexConfig.onRetry?.invoke()
            else -> viewModel.navigateToHome(AccessPoint.DEEP_LINK)
        }
    }

    /**
     * Restores the light status bar on leaving, because the scanning mode darkens it.
     */
    override fun onPause() {
        super.onPause()
        activity?.setLightStatusBar(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Ignores other request codes and an empty result array, which a cancelled request
        // returns.
        if (RC_HANDLE_CAMERA_PERM != requestCode || grantResults.isEmpty()) return

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.startScanning()
            return
        }

        // On the first denial cameraPermissionAsked becomes true; if a second denial comes when
        // the system no longer offers a rationale, as after the user chose not to be asked again,
        // app settings open. Exceptions from the rationale check are swallowed.
        try {
            val shouldExplain = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            if (!shouldExplain && cameraPermissionAsked) openAppSettings()
            cameraPermissionAsked = true

        } catch (ex: Exception) { /* ignored */ }
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)
        // Unchecking the switch runs its listener only if the switch was checked, which turns the
        // torch off.
        flashSwitch?.isChecked = false

        // Starts scanning, or asks for the permission, only when no launch QR id is still pending.
        if (qrCodeId.isNullOrEmpty()) {
            if (hasCameraPermission()) viewModel.startScanning()
            else showPermissionRequired()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up single-code capture of the QR format with no drawn rectangle, no touch-to-capture
     * and autofocus on, then refreshes and resumes detection.
     */
    private fun configureBarcodeCapture() {
        barcodeCapture?.apply {
            setSupportMultipleScan(false)
            setTouchAsCallback(false)
            setShowDrawRect(false)
            setBarcodeFormat(Barcode.QR_CODE)
            setCameraFacing(0)
            shouldAutoFocus(true)
            refresh(true)
            resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the view model's first-visit hook through doIfNotVisited.
        doIfNotVisited {
            viewModel.onFirstVisit()
        }
    }

    /**
     * The unchecked cast means this factory must only be asked for ScannerViewModel.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ScannerViewModel(
                EvveDexConfig.navigator,
                Injector.get(AnalyticsEventLogger::class)
            ) as T
    }

    companion object {
        private const val EXTRA_DEFAULT_PLUGINS = "EXTRA_DEFAULT_PLUGINS"
        private const val EXTRA_SCENE_TITLE = "EXTRA_SCENE_TITLE"
        private const val EXTRA_SCANNER_CONTEXT = "EXTRA_SCANNER_CONTEXT"
        private const val EXTRA_IS_NEW_PAYMENT_FLOW_ENABLED = "EXTRA_IS_NEW_PAYMENT_FLOW_ENABLED"
        private const val EXTRA_QR_CODE_ID = "EXTRA_QR_CODE_ID"
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val RC_HANDLE_CAMERA_PERM = 303

        /**
         * Every option goes into the arguments bundle, so it survives when the fragment is
         * recreated; the access point and visited flag use keys not declared in this companion.
         */
        fun create(
            accessPoint: AccessPoint,
            visited: Boolean = false,
            qrCodeId: String? = null,
            scannerContext: DeliveryType = DeliveryType.DEFAULT,
            sceneTitle: String? = null,
            defaultPlugins: Boolean = true,
            isNewPaymentFlowEnabled: Boolean = false
        ): EvveDexQRCodeScannerFragment = EvveDexQRCodeScannerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                putBoolean(EXTRA_VISITED, visited)
                putBoolean(EXTRA_IS_NEW_PAYMENT_FLOW_ENABLED, isNewPaymentFlowEnabled)
                putString(EXTRA_QR_CODE_ID, qrCodeId)
                putSerializable(EXTRA_SCANNER_CONTEXT, scannerContext)
                putString(EXTRA_SCENE_TITLE, sceneTitle)
                putBoolean(EXTRA_DEFAULT_PLUGINS, defaultPlugins)
            }
        }
    }
}

/*
 * Shows a web help page in a WebView and turns its events into actions for the help view model,
 * acting on the effects the view model sends back. Loading starts in onViewCreated with a cookie
 * request. The CreateCookies effect writes those cookies, then restoreOrLoadContent either
 * restores the WebView state saved in onPause or asks for the help URL. Page loads, load errors
 * and URL overrides go back to the view model as actions. For file uploads, onShowFileChooser
 * keeps the WebView callback in uploadHandler, a dialog picks gallery or camera, and
 * onActivityResult hands the picked Uri back through uploadHandler.
 */
package br.com.miretec.help.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.help.databinding.HelpFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common.orFalse
import dialog.simpleBottomDialog
import help.HelpDeeplink
import help.HelpViewModel
import app.help2.DeepLinkRoute
import app.help2.HelpAction
import app.help2.HelpEntryPoint
import app.help2.HelpViewModel.Effect
import helpresources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.imagecode.ImageRequestCode
import payment.navigation.AuthenticationNavigator
import permission.check.Permission
import permission.check.PermissionResult
import permission.check.filterUngranted
import permission.check.handlePermissionResult
import permission.check.openAppSettings
import permission.check.requestPermissions
import app.photo.PhotoSource
import ui.snackbar.SnackBarView
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.navigation11.BackHandlers
import app.ui.attrs.setPaddingTop
import app.webdownload.FileChooserCallback
import app.webdownload.ResultFactory
import app.webdownload.enqueueDownload
import app.webview.WebResourceFailure
import app.webview.WebViewListener
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope through coroutineScope below, so a bare launch runs on
 * Dispatchers.Main. It is also the WebViewListener given to the binding, which is how
 * onPageLoaded, onReceivedError and shouldOverrideUrl are reached.
 */
class HelpFragment : BaseFragment(), CoroutineScope, WebViewListener {

    private val binding by viewBinding { HelpFragmentBinding.inflate(layoutInflater) }

    private val viewModel: HelpViewModel by lazy {
        getViewModel(HelpViewModel::class.java)
    }

    private val cookieManager: CookieManager by lazy {
        CookieManager.getInstance()
    }

    private val accessPoint: HelpEntryPoint by lazy {
        // Falls back to HelpEntryPoint.ME when the argument is missing or is not a HelpEntryPoint,
        // which matches the default in newInstance.
        arguments?.getSerializable("EXTRA_ACCESS_POINT") as? HelpEntryPoint ?: HelpEntryPoint.ME
    }

    private val orderUuid: String? by lazy {
        arguments?.getString("extra_order_uuid")
    }

    private val isFullService: Boolean? by lazy {
        // Bundle.getBoolean returns false for a missing key, so this is null only when arguments
        // itself is null.
        arguments?.getBoolean("is_full_service")
    }

    private val deepLinkPath: String? by lazy {
        arguments?.getString("DEEP_LINK_PATH")
    }

    lateinit var authenticationNavigator: AuthenticationNavigator

    /**
     * Must be assigned before any camera, gallery or image-result path runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagesUtils: PhotoSource

    /**
     * Filled in onPause and read in restoreOrLoadContent. While it is still empty, as on the first
     * open, a fresh help URL is always requested.
     */
    private val webViewState: SparseArray<Parcelable> = SparseArray()
    private val webViewBundle: Bundle = Bundle()
    /**
     * Holds the WebView file-chooser callback from onShowFileChooser until a file is handed over
     * or cancel(true) is called.
     */
    private val uploadHandler: FileChooserCallback = FileChooserCallback()

    private val lifecycleHandler: BackHandlers = BackHandlers
    /**
     * Backs coroutineContext, so the delayed scrollbar job in enableWebViewVerticalScroll starts
     * here on the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * loadHelpContent runs last, after observeViewState has registered the effect observer, so the
     * effects it triggers are handled by handleViewState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        setViewModel(this@HelpFragment.viewModel)
        setLifecycleOwner(viewLifecycleOwner)
        setRetryAction(HelpAction.Retry)
        setWebViewListener(this@HelpFragment)
        activity?.setLightStatusBar(true)
        parentContainer.setPaddingTop(this@HelpFragment.getFragmentStatusBarHeight())
        notifyActivityFragment(true, this@HelpFragment)
        setupClickListeners()
        setupUi()
        observeViewState()
        loadHelpContent()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupUi() {
        // Cookies must be accepted, or the ones written in handleCreateCookies would not be sent
        // with the help page requests.
        cookieManager.setAcceptCookie(true)
        binding.webView.apply {
            settings.apply {
                allowContentAccess = true
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                // With LOAD_NO_CACHE every page load is fetched from the network rather than the
                // cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setAppCacheEnabled(false)
                // The WebView calls onCreateWindow only when multiple windows are supported, so
                // the new-window handling below depends on this flag.
                setSupportMultipleWindows(true)
            }

            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Takes the link under the last touch from hitTestResult.extra and, with the
                    // hit type, turns it into an action through ResultFactory. Nothing is
                    // dispatched when extra is null. Returning false tells the WebView no new
                    // window was created.
                    view?.hitTestResult?.extra?.let {
                        viewModel.dispatchViewAction(
                            ResultFactory.createResult(this@apply.hitTestResult.type, it)
                        )
                    }
                    return false
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true means the fragment owns the callback, so each exit of the
                    // picker flow must either hand a result through uploadHandler or cancel it.
                    uploadHandler.setCallback(filePathCallback)
                    showImageSourceDialog()
                    return true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        enableWebViewVerticalScroll()
        // Any file-chooser callback still pending when the fragment comes back to the foreground
        // is cancelled here.
        uploadHandler.cancel(true)
    }

    override fun onPause() {
        super.onPause()
        // The guard keeps the binding from being touched once the fragment is no longer attached.
        if (isAdded) {
            binding.webView.saveState(webViewBundle)
            binding.webView.saveHierarchyState(webViewState)
            // The scrollbar stays hidden while paused and is shown again by
            // enableWebViewVerticalScroll 3000 ms after resume.
            binding.webView.isVerticalScrollBarEnabled = false
        }
    }

    // Shows the vertical scrollbar again three seconds after the fragment resumes.
    private fun enableWebViewVerticalScroll() {
        launch {
            delay(3000L)
            withContext(Dispatchers.Main) {
                // Checked again because the fragment may have been removed during the three-second
                // delay.
                if (isAdded) {
                    binding.webView.isVerticalScrollBarEnabled = true
                }
            }
        }
    }

    private fun observeViewState() {
        viewModel.viewState.effects.observe(viewLifecycleOwner, Observer { handleViewState(it) })
    }

    private fun setupClickListeners() {
        // Retry starts over at the cookie step rather than at the URL request, so cookies are
        // always rewritten before the page loads again.
        binding.errorContent.retryButton.setOnClickListener {
            loadHelpContent()
        }
    }

    private fun restoreOrLoadContent() {
        // The second operand reduces to webView.url.isNullOrEmpty(). So the URL is requested when
        // no hierarchy state was saved or the WebView has no URL. For example, on first open
        // webViewState has size 0, so GetHelpUrl is dispatched with the arguments. After a pause
        // with a page loaded, both saved states are restored instead.
        if (webViewState.size() == 0 || !binding.webView.url.isNullOrEmpty().not()) {
            viewModel.dispatchViewAction(HelpAction.GetHelpUrl(accessPoint, orderUuid, isFullService, deepLinkPath))
        } else {
            binding.webView.let {
                it.restoreState(webViewBundle)
                it.restoreHierarchyState(webViewState)
            }
        }
    }

    private fun loadHelpContent() {
        // Only cookies are requested here. The page URL is requested later in
        // restoreOrLoadContent, after the CreateCookies effect has written them.
        viewModel.dispatchViewAction(HelpAction.GetCookieList(orderUuid, accessPoint))
    }

    private fun handleViewState(effect: Effect?) {
        // Each effect maps to one handler. A null effect or any unlisted type falls to Unit and is
        // ignored.
        when (effect) {
            is Effect.ShowLoading -> showErrorToast()
            is Effect.CreateCookies -> handleCreateCookies(effect)
            is Effect.ClearCookies -> cookieManager.removeAllCookies(null)
            is Effect.SendEmail -> openMailTo(effect.url)
            is Effect.ShowDownloadErrorMessage -> showErrorSnackbar(effect.messageRes)
            is Effect.OpenBrowser -> openExternalUrl(effect.url)
            is Effect.RetryLoad -> openUrl("myapp://login", true)
            is Effect.NavigateByDeepLink -> openUrl(effect.url, false)
            is Effect.Reload -> pickCameraImage()
            is Effect.Close -> showConfirmDialog()
            is Effect.Finish -> openUrl("myapp://login", true)
            is Effect.DownloadFile -> handleDownloadRequest(effect.downloadUrl)
            is Effect.OpenWebsite -> loadUrl(effect.url)
            is Effect.NavigateLocally -> handleNavAction(effect.url)
            else -> Unit
        }
    }

    private fun handleNavAction(url: String) {
        // Only the NAV_DISMISS route does anything; any other local route is ignored.
        when (url) {
            DeepLinkRoute.NAV_DISMISS.route -> dismiss()
        }
    }

    private fun handleCreateCookies(effect: Effect.CreateCookies) {
        // Every cookie is set and flush is called before restoreOrLoadContent, so the page is
        // requested only after all cookies from the effect are in the CookieManager.
        lifecycleScope.launch {
            effect.cookiesData.forEach {
                cookieManager.setCookie(it.domainUrl, it.cookieContent)
            }
            cookieManager.flush()
            restoreOrLoadContent()
        }
    }

    private fun handleDownloadRequest(url: String) {
        // The value returned by queuing the download is sent back so the view model can choose a
        // follow-up effect.
        val result = enqueueDownload(url)
        viewModel.dispatchViewAction(HelpAction.OnDownloadStarted(result))
    }

    private fun loadUrl(url: String) = with(binding) {
        webView.loadUrl(url)
    }

    private fun openExternalUrl(url: String) {
        // Does nothing when the fragment has no context.
        context?.let {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .apply { it.startActivity(this) }
        }
    }

    /**
     * Parses the mailto URL, builds a send intent from its parts, and starts it or shows the
     * no-mail-app dialog.
     */
    private fun openMailTo(url: String) = MailTo.parse(url)
        .createEmailIntent()
        .applyOrFallback()

    private fun MailTo.createEmailIntent() = Intent(Intent.ACTION_SEND).apply {
        // EXTRA_EMAIL takes an array, so the single recipient is wrapped. The message/rfc822 type
        // limits matching apps to mail handlers.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        putExtra(Intent.EXTRA_TEXT, body)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_CC, cc)
        type = "message/rfc822"
    }

    /**
     * Returns null and does nothing when detached. Otherwise it starts the intent only if some
     * activity resolves it, else it shows the bottom dialog.
     */
    private fun Intent.applyOrFallback() = activity?.let {
        if (resolveActivity(it.packageManager) != null) startActivity(this)
        else showNoMailAppDialog()
    }

    private fun shouldOverrideUrl(deepLink: HelpDeeplink): Boolean {
        // The internal-link check is taken before the deep link is dispatched, and the link is
        // dispatched in every case. A true result tells the WebView not to load the URL itself.
        val result = deepLink.isInternalLink()
        viewModel.dispatchViewAction(HelpAction.ProcessDeepLink(deepLink, activity?.lifecycleScope))
        return result
    }

    /**
     * finishAffinity is true for the login route, which closes the task's activities before
     * opening it.
     */
    private fun openUrl(url: String, finishAffinity: Boolean) = Intent(Intent.ACTION_VIEW)
        .apply { data = Uri.parse(url) }
        .run { activity?.packageManager?.startIntentIfResolvable(finishAffinity, this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleImageResult(requestCode, data, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the CAMERA result is forwarded; results for other permissions are dropped.
        handlePermissionResult(requestCode, permissions, grantResults) { permissionsResult ->
            permissionsResult.forEach { permission: PermissionResult ->
                if (permission.permission == Permission.CAMERA) viewModel.dispatchViewAction(HelpAction.OnCameraPermissionRequest(permission.isGranted))
            }
        }
    }

    /**
     * When nothing is left ungranted, takeIf yields null and the camera opens at once. Otherwise
     * permissions are requested and the outcome arrives in onRequestPermissionsResult.
     */
    private fun requestCameraPermission() = filterUngranted(listOf(Permission.CAMERA))
        .takeIf { it.isNotEmpty() }
        ?.let { requestPermissions(*it.toTypedArray()) }
        ?: pickCameraImage()

    private fun PackageManager.startIntentIfResolvable(finishAffinity: Boolean, intent: Intent) {
        // An intent that no activity resolves is ignored, and finishAffinity runs only after a
        // resolving activity is found.
        if (intent.resolveActivity(this) != null) {
            if (finishAffinity) activity?.finishAffinity()
            startActivity(intent)
        }
    }

    private fun handleImageResult(requestCode: Int, data: Intent?, resultCode: Int) {
        // Gallery results use the Uri in data, camera results use the captured file from
        // imagesUtils for resultCode, and any other request code yields null. The result, null
        // included, is passed to uploadHandler.
        val result = when (requestCode) {
            ImageRequestCode.GALLERY_IMAGE.code -> data?.data
            ImageRequestCode.CAMERA_IMAGE.code -> imagesUtils.getCapturedFile(resultCode)?.let { Uri.fromFile(it) }
            else -> null
        }
        result.let {
            uploadHandler.onFileSelected(it)
        }
    }

    private fun dispatchWebViewResult(
        url: String?,
        webViewSuccess: Boolean,
        errorCode: Int?,
        errorMessage: String?,
        accessPoint: HelpEntryPoint
    ) {
        // A null url is sent as an empty string.
        viewModel.dispatchViewAction(
            HelpAction.SendCallbackEvent(
                orderUuid,
                url.orEmpty(),
                webViewSuccess,
                errorCode,
                errorMessage,
                accessPoint
            )
        )
    }

    override fun onReceivedError(webResourceFailure: WebResourceFailure, request: WebResourceRequest?) {
        // A load error sends Dismiss, then a failure report with the WebView error code and
        // description.
        viewModel.dispatchViewAction(HelpAction.Dismiss)
        dispatchWebViewResult(
            url = request?.url.toString(),
            webViewSuccess = false,
            errorCode = webResourceFailure.errorCode,
            errorMessage = webResourceFailure.description,
            accessPoint = accessPoint
        )
    }

    override fun onPageLoaded(webviewUrl: String) {
        // A finished load sends Refresh, then a success report with no error code or message.
        viewModel.dispatchViewAction(HelpAction.Refresh)
        dispatchWebViewResult(
            url = webviewUrl,
            webViewSuccess = true,
            errorCode = null,
            errorMessage = null,
            accessPoint = accessPoint
        )
    }

    private fun pickCameraImage() {
        imagesUtils.openCamera(this)
    }

    private fun pickGalleryImage() {
        imagesUtils.openGallery(this)
    }

    private fun dismiss() {
        navigator.canGoBack()
        popIfTopFragment()
    }

    private fun showNoMailAppDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.help_no_email_app_available_title))
            .setMessage(getString(R.string.help_no_email_app_available_message))
            .setPullIconVisible(true)
            .setSecondaryButton(text = getString(R.string.help_no_email_app_available_dismiss)) { it.dismiss() }
            .show(parentFragmentManager)
    }

    private fun showErrorToast() {
        if (isAdded) {
            Toast.makeText(context, R.string.ERROR_GENERIC_MESSAGE, Toast.LENGTH_LONG).show()
        }
    }

    private fun showErrorSnackbar(error: Int) {
        val errorMessage = getString(error)
        val containerView = binding.snackbarContainer.root
        SnackBarView.show(requireContext(), errorMessage, containerView, type = SnackBarView.SnackBarType.ERROR, gravity = Gravity.TOP)
    }

    override fun onBackPressed() = when {
        // WebView history is walked back first, but only while the error container is hidden.
        // Otherwise the fragment is popped and the base handler runs.
        binding.errorContainer.isVisible.not() && binding.webView.canGoBack() -> {
            binding.webView.goBack()
        }
        else -> {
            popIfTopFragment()
            super.onBackPressed()
        }
    }

    override fun shouldOverrideUrl(url: Uri): Boolean = shouldOverrideUrl(
        deepLink = HelpDeeplink(url.toString())
    )

    override fun isBackEnabled() = lifecycleHandler.isBackEnabled()

    override fun isCloseEnabled() = lifecycleHandler.isCloseEnabled()

    private fun showImageSourceDialog() {
        context?.let {
            // Cancels the pending upload when the dialog closes without a picked option.
            var clearUploadListener = true
            // Picking an item sets clearUploadListener to false before the dialog dismisses, so
            // the dismiss listener keeps the callback for the chosen source. Closing without a
            // choice cancels the upload. Indexes 0 and 1 follow the order of the gallery and
            // camera labels.
            val dialog = AlertDialog.Builder(it)
                .setItems(arrayOf(getString(R.string.webdownload_image_picker_source_option_gallery), getString(R.string.webdownload_image_picker_source_option_camera))) { _, which ->
                    clearUploadListener = false
                    when (which) {
                        0 -> pickGalleryImage()
                        1 -> requestCameraPermission()
                    }
                }
                .setOnDismissListener {
                    if (clearUploadListener) {
                        uploadHandler.cancel(true)
                    }
                }
                .setOnCancelListener {
                    uploadHandler.cancel(true)
                }.create()

            dialog.show()
        }
    }

    private fun showConfirmDialog() {
        // Both buttons dismiss the dialog and, through setPositiveAction and setNegativeAction,
        // cancel the pending upload. The positive button also opens the app settings.
        simpleBottomDialog {
            setTitle(getString(R.string.webdownload_image_picker_permission_camera_denied_title))
            setSubtitle(getString(R.string.webdownload_image_picker_permission_camera_denied_subtitle))
            setCloseable(false)
            positiveButton {
                setText(getString(R.string.help_camera_permission_dialog_positive_button))
                setListener { dialog ->
                    this@HelpFragment.openAppSettings()
                    dialog.dismiss()
                }
            }
            negativeButton {
                setText(getString(R.string.help_camera_permission_dialog_negative_button))
                setListener { dialog ->
                    dialog.dismiss()
                }
            }
            setPositiveAction {
                uploadHandler.cancel(true)
            }
            setNegativeAction {
                uploadHandler.cancel(true)
            }
        }.show(parentFragmentManager)
    }

    companion object Factory {
        fun newInstance(
            accessPoint: HelpEntryPoint = HelpEntryPoint.ME,
            orderUuid: String? = null,
            isFullService: Boolean? = null,
            deepLinkPath: String? = null
        ): HelpFragment = HelpFragment().apply {
            // The keys must match those read by the lazy properties above. A null isFullService is
            // stored as false.
            arguments = Bundle().apply {
                putSerializable("EXTRA_ACCESS_POINT", accessPoint)
                putString("extra_order_uuid", orderUuid)
                putBoolean("is_full_service", isFullService.orFalse())
                putString("DEEP_LINK_PATH", deepLinkPath)
            }
        }
    }
}

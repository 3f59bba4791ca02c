/*
 * Shows a bottom sheet that lets the user open a route to an address in an installed navigation
 * app or copy the address. The coordinates and the address come from the fragment arguments and
 * are read lazily on first use. Each NavigationApp builds a deep link intent restricted to one
 * package, and only apps whose intent resolves to an activity are listed. Picking an app dismisses
 * the sheet and starts its intent, while the layout's stub row copies the address to the clipboard
 * and shows a toast.
 */
package br.com.miretec.waiting.presentation.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import waiting.databinding.WaitingOrdersBinding
import ixvonor.PickerAdapter
import app.ui.util.ToastView
import waitingresources.StringResourceIds

class RouteDialogPicker : BaseBottomSheetDialogFragment() {

    /**
     * The private constructor limits subclasses to the two nested here; each fills the two %s
     * slots of its schema with latitude and then longitude.
     */
    sealed class NavigationApp private constructor(
        private val latitude: Double,
        private val longitude: Double,
        private val packageName: String,
        private val deeplinkSchema: String
    ) {
        class GoogleMapsApp(latitude: Double, longitude: Double) :
            NavigationApp(latitude, longitude, "com.google.android.apps.maps", "google.navigation://?q=%s,%s")

        class WazeApp(latitude: Double, longitude: Double) :
            NavigationApp(latitude, longitude, "com.waze", "waze://?ll=%s,%s&navigate=yes")

        /**
         * Returns null when there is no context, no package manager, or no activity for the intent
         * in that package; otherwise returns the activity's label and icon.
         */
        fun resolveLabelAndIcon(context: Context?): Pair<String, Drawable>? {
            if (context == null) return null

            return context.packageManager?.let {
                it.resolveActivity(buildIntent(), 0)?.let { resolvedActivity ->
                    resolvedActivity.loadLabel(it).toString() to resolvedActivity.loadIcon(it)
                }
            }
        }

        fun buildIntent(): Intent {
            val deeplink = String.format(deeplinkSchema, latitude.toString(), longitude.toString())
            val intentUri = Uri.parse(deeplink)
            return Intent(Intent.ACTION_VIEW, intentUri).apply {
                // setPackage keeps the intent from opening any other app that handles the same
                // scheme.
                setPackage(packageName)
            }
        }
    }

    private var binding: WaitingOrdersBinding? = null

    /**
     * The first read needs an attached context, because the result is cast to a non-null
     * ClipboardManager; later reads reuse the stored value.
     */
    private val clipboardManagerLazy = lazy { context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * A missing key and missing arguments both give 0.0, so the intents are still built, for
     * coordinates 0,0.
     */
    private val latitudeLazy = lazy { arguments?.getDouble("EXTRA_LATITUDE") ?: 0.0 }
    private val longitudeLazy = lazy { arguments?.getDouble("EXTRA_LONGITUDE") ?: 0.0 }
    private val fullAddressLazy = lazy { arguments?.getString("EXTRA_FULL_ADDRESS").orEmpty() }

    private val fullAddress: String
        get() = fullAddressLazy.value

    private fun getBinding(): WaitingOrdersBinding {
        return requireNotNull(binding) { "Binding was used outside the view lifecycle" }
    }

    private fun getClipboardManager() = clipboardManagerLazy.value

    private fun getLatitude() = latitudeLazy.value

    private fun getLongitude() = longitudeLazy.value

    /**
     * Uses the context to build a list of installed navigation apps that the user can use.
     */
    private fun getInstalledNavigationApps(latitude: Double, longitude: Double): List<NavigationApp> {
        // The order is fixed, Google Maps before Waze, and the list is empty when neither app
        // resolves.
        return listOf(NavigationApp.GoogleMapsApp(latitude, longitude), NavigationApp.WazeApp(latitude, longitude))
            .filter { it.resolveLabelAndIcon(context) != null }
    }

    private fun onCopyAddressClick(view: View) {
        // The sheet is dismissed first, then the address is copied and a toast confirms it.
        dismiss()

        val clipboardData = ClipData.newPlainText(
            getString(StringResourceIds.addressClipboardLabel),
            fullAddress
        )
        getClipboardManager().setPrimaryClip(clipboardData)

        ToastView
            .show(activity, getString(StringResourceIds.addressCopiedMessage))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WaitingOrdersBinding.inflate(inflater, container, false)

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().let {
            it.lifecycleOwner = viewLifecycleOwner
            it.ordersList.apply {
                // Apps are resolved once per view creation, so an app installed while the sheet is
                // open is not listed until the view is rebuilt.
                val appList = getInstalledNavigationApps(getLatitude(), getLongitude())
                adapter = PickerAdapter(appList).apply {
                    setOnItemClickListener { pickedSchema ->
                        dismiss()
                        // The fragment's context is read after dismiss; if it is null, the intent
                        // is not started.
                        this@RouteDialogPicker.context?.startActivity(pickedSchema.buildIntent())
                    }
                }
            }

            it.stubLayout.root.apply {
                // The stub row's root view acts as the copy-address button.
                setOnClickListener(::onCopyAddressClick)
            }
        }
    }
}

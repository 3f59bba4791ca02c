/*
 * Base fragment that inflates the subclass layout from layoutResId and sets up a shared toolbar
 * and error panel. onViewCreated first binds the toolbar and error views by fixed ids, then runs
 * the subclass hooks findViews, setupViews and observeChangesInViewModel in that order. Every view
 * field is nullable, and the toolbar and error helpers use safe calls, so they do nothing when a
 * layout lacks that view. handleSmartMessage fills the error panel from a SmartMessage and then
 * shows it. doIfNotVisited keeps a flag in the arguments bundle so its block runs once per
 * fragment.
 */
package com.evvedex.movilepaysdk.toolkit.architecture

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.domain.SmartMessage
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import br.com.miretec.toolkit.addPaddingTop
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import accessibility.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.extensions.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.extensions.receiveFocusAccessibility
import com.evvedex.movilepaysdk.toolkit.extensions.setInvisible
import com.evvedex.movilepaysdk.toolkit.extensions.show
import app.navigation.ui.getStatusBarHeightIfEnabled
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.normemex.android.core.image.RemoteImageView

abstract class BaseEvveDexFragment : Fragment() {

    /**
     * These keys are instance values, not constants. doIfNotVisited reads and writes
     * EXTRA_VISITED, and accessPoint reads EXTRA_ACCESS_POINT.
     */
    val EXTRA_VISITED = "EXTRA_VISITED"
    val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"

    //Basics
    abstract val layoutResId: Int

    //Toolbar views
    var toolbarTitle: TextView? = null
    var toolbarSubTitle: TextView? = null
    var toolbarImage: AppCompatImageView? = null
    var toolbarDivider: View? = null
    var toolbarBackButton: AppCompatImageView? = null
    var toolbar: LinearLayout? = null

    //Error views
    var errorContainer: ConstraintLayout? = null
    var errorIcon: AppCompatImageView? = null
    var errorIconRemote: RemoteImageView? = null
    var errorTitle: TextView? = null
    var errorMessage: TextView? = null
    var errorTryAgainButton: TextView? = null

    /**
     * Read once, on first access. It is null when there are no arguments or when the stored value
     * is not an AccessPoint, because of the safe cast.
     */
    internal val accessPoint: AccessPoint? by lazy {
        arguments?.getSerializable(EXTRA_ACCESS_POINT) as? AccessPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * The shared views are bound before the subclass hooks run, so findViews and setupViews can
     * already use the toolbar and error fields. Observation starts last, after the views are set
     * up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(view)
        setupError(view)
        findViews()
        setupViews()
        observeChangesInViewModel()
    }

    abstract fun findViews()

    abstract fun setupViews()

    open fun observeChangesInViewModel() {}

    private fun setupToolbar(view: View) {
        toolbar = view.findViewById(IdRes.toolbar)
        // Child lookups go through toolbar, so when the layout has no toolbar, every toolbar field
        // stays null.
        toolbar?.addPaddingTop(ContextHolder.get().getStatusBarHeightIfEnabled())
        toolbarTitle = toolbar?.findViewById(IdRes.toolbarTitle)
        toolbarDivider = toolbar?.findViewById(IdRes.toolbarDivider)
        toolbarBackButton = toolbar?.findViewById(IdRes.toolbarBackButton)
        toolbarImage = toolbar?.findViewById(IdRes.toolbarImage)
    }

    private fun setupError(view: View) {
        errorContainer = view.findViewById(IdRes.errorContainer)
        // The error children are looked up only inside the container. Without a container, all
        // error fields stay null.
        errorContainer?.let {
            errorIcon = it.findViewById(IdRes.errorIcon)
            errorIconRemote = it.findViewById(IdRes.errorIconRemote)
            errorTitle = it.findViewById(IdRes.errorTitle)
            errorMessage = it.findViewById(IdRes.errorMessage)
            errorTryAgainButton = it.findViewById(IdRes.errorTryAgainButton)
        }
    }

    fun setAccessibilityFocusOnBackButton() {
        // The comparison with true treats a null context, as on a detached fragment, as
        // accessibility being off.
        if (context?.isAccessibilityEnabled() == true)
            toolbarBackButton?.receiveFocusAccessibility()
    }

    fun hideToolbarSeparator() {
        toolbarDivider?.hide()
    }

    fun setToolbarBackBehavior(backBehaviorFunction: () -> Unit) {
        toolbarBackButton?.setOnClickListener { backBehaviorFunction() }
    }

    fun setToolbarImageClickListener(toolbarImageBehavior: () -> Unit) {
        toolbarImage?.setOnClickListener { toolbarImageBehavior() }
    }

    fun setToolbarTitle(title: String) {
        toolbarTitle?.text = title
    }

    fun setToolbarSubTitle(subtitle: String) {
        // The subtitle view is not cached. It is looked up again on each call and made visible
        // before its text is set.
        toolbar?.findViewById<TextView>(IdRes.toolbarSubTitle)?.show()
        toolbar?.findViewById<TextView>(IdRes.toolbarSubTitle)?.text = subtitle
    }

    fun setToolbarIconColor(color: Int) {
        // Only the back button is tinted, not the toolbar image.
        toolbarBackButton?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(color)) }
    }

    fun setToolbarIcon(drawable: Drawable?) {
        toolbarBackButton?.setImageDrawable(drawable)
    }

    fun setToolbarImage(drawable: Int) {
        toolbarImage?.setImageResource(drawable)
        toolbarImage?.show()
    }

    fun setToolbarTitleTextColor(color: Int) {
        toolbarTitle?.setTextColor(color)
    }

    fun setToolbarBackgroundColor(color: Int) {
        toolbar?.setBackgroundColor(color)
    }

    //Error handling
    fun announceError(message: String) {
        // The message is announced only when accessibility is enabled. Otherwise the call does
        // nothing.
        errorContainer?.let {
            if (it.context.isAccessibilityEnabled())
                it.announceForAccessibility(message)
        }
    }

    fun showErrorContainer() {
        errorContainer?.show()
    }

    fun hideError() {
        errorContainer?.hide()
    }

    fun setErrorTryAgainBehaviour(tryAgainBehaviour: () -> Unit) {
        errorTryAgainButton?.setOnClickListener { tryAgainBehaviour() }
    }

    fun setErrorTryAgainText(text: String?) {
        // A null argument leaves the current button text unchanged. The title and message setters
        // below behave the same way.
        text?.let { errorTryAgainButton?.text = it }
    }

    fun setErrorIcon(icon: String?) {
        // A non-null URL switches to the remote icon: it loads and shows errorIconRemote, moves
        // the title's start constraint onto it and hides the local icon. The title's layout params
        // must be ConstraintLayout params, or the cast throws.
        icon?.let {
            errorIconRemote?.loadRemote(it)
            errorIconRemote?.show()
            errorTitle?.let { title ->
                (title.layoutParams as ConstraintLayout.LayoutParams).startToStart = IdRes.errorIconRemote
            }
            errorIcon?.setInvisible()
        }
    }

    fun setErrorMesage(text: String?) {
        text?.let { errorMessage?.text = it }
    }

    fun setErrorTitle(title: String?) {
        title?.let { errorTitle?.text = it }
    }

    fun handleSmartMessage(smartMessage: SmartMessage?) {
        // The fields are filled only when both the inner smartMessage and the error container
        // exist. The container is shown in every case, so a null message shows whatever content it
        // already holds.
        smartMessage?.smartMessage?.let { error ->
            errorContainer?.let {
                setErrorIcon(error.imageURL)
                setErrorTitle(error.title)
                setErrorMesage(error.text)
                setErrorTryAgainText(error.buttonText)
            }
        }
        showErrorContainer()
    }

    //Utils
    fun doIfNotVisited(block: (args: Bundle) -> Unit) {
        // On the first call the flag is missing, so getBoolean returns false; the flag is set to
        // true and the block runs. Later calls on the same arguments skip the block. With no
        // arguments, the block never runs.
        arguments?.let {
            if (!it.getBoolean(EXTRA_VISITED)) {
                it.putBoolean(EXTRA_VISITED, true)
                block(it)
            }
        }
    }

    /**
     * The default pops the top entry of the fragment manager's back stack. It does nothing when
     * the fragment has no manager.
     */
    open fun onBackPressed() {
        fragmentManager?.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows an empty state built from an EvveDexEmptyStateAction that newInstance puts into the
 * arguments, along with the access point and a visited flag. setupViews reads the action lazily
 * and fills the toolbar title, image, title and subtitle. It also fills up to two captions, and
 * each one is made visible only when it exists; tapping one sends its action to
 * NavigatingViewModel tagged EMPTY_STATE. Back presses from the toolbar or the system go through
 * onBackPressed, which behaves differently depending on the access point.
 */
package com.evvedex.movilepaysdk.ui.emptystate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexEmptyStateAction
import com.normemex.android.core.image.RemoteImageView
import sdk.R
import app.elvirel.EvveDexConfig as SdkConfig
import app.evvedex.viewmodel.NavigatingViewModel

/**
 * Shows a configurable empty state from a EvveDexEmptyStateAction whose captions can trigger
 * navigation actions.
 */
internal class EvveDexEmptyStateFragment : BaseEvveDexFragment() {

    /**
     * A custom factory is needed because NavigatingViewModel takes the navigator from SdkConfig in
     * its constructor; the unchecked cast holds because only NavigatingViewModel is ever
     * requested.
     */
    private val viewModel: NavigatingViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return NavigatingViewModel(SdkConfig.navigator) as T
            }
        }).get(NavigatingViewModel::class.java)
    }

    /**
     * Read on first use; if the argument is absent this is null and setupViews binds no content at
     * all.
     */
    private val emptyStateAction by lazy { arguments?.getParcelable<EvveDexEmptyStateAction>(EXTRA_ACTION) }

    private var imageView: RemoteImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var firstCaptionView: TextView? = null
    private var secondCaptionView: TextView? = null

    /**
     * Leaves every view field null when there is no view, so the later ?. bindings do nothing.
     */
    override fun findViews() {
        this.view?.also { view ->
            this.imageView = view.findViewById(R.id.emptyStateImage)
            this.titleView = view.findViewById(R.id.emptyStateTitle)
            this.subtitleView = view.findViewById(R.id.emptyStateSubtitle)
            this.firstCaptionView = view.findViewById(R.id.emptyStateFirstCaption)
            this.secondCaptionView = view.findViewById(R.id.emptyStateSecondCaption)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // Only the HOME access point uses the base back behaviour; every other one navigates home,
        // reported as DEEP_LINK.
        when (accessPoint) {
            AccessPoint.HOME -> super.onBackPressed()
            else -> viewModel.navigateToHome(AccessPoint.DEEP_LINK)
        }
    }

    override fun setupViews() {
        // Routes the toolbar back button through the same onBackPressed, so both back paths follow
        // the access point rule.
        setToolbarBackBehavior { onBackPressed() }
        setAccessibilityFocusOnBackButton()

        emptyStateAction?.run {
            setToolbarTitle(this.sceneTitle)
            imageView?.loadRemote(this?.imageURL)
            titleView?.text = this?.title
            subtitleView?.text = this?.subtitle

            // A caption view is only shown when its caption exists; a caption without an action
            // still takes clicks but triggers no navigation.
            this?.firstCaption?.let { firstCaption ->
                firstCaptionView?.run {
                    text = firstCaption.text
                    setOnClickListener {
                        firstCaption.action?.also {
                            viewModel.onNavigationActionClicked(it, AccessPoint.EMPTY_STATE)
                        }
                    }
                    show()
                }
            }

            this?.secondCaption?.let { secondCaption ->
                secondCaptionView?.run {
                    text = secondCaption.text
                    setOnClickListener {
                        secondCaption.action?.also {
                            viewModel.onNavigationActionClicked(it, AccessPoint.EMPTY_STATE)
                        }
                    }
                    show()
                }
            }
        }


    }

    override val layoutResId: Int
        get() = R.layout.fragment_empty_state

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"

        /**
         * The access point is stored as a Serializable, and visited defaults to false; those two
         * keys come from the fragment instance, while EXTRA_ACTION is this companion's own.
         */
        fun newInstance(accessPoint: AccessPoint, emptyStateAction: EvveDexEmptyStateAction, visited: Boolean = false): EvveDexEmptyStateFragment {
            return EvveDexEmptyStateFragment().also {
                val bundle = Bundle()
                bundle.putSerializable(it.EXTRA_ACCESS_POINT, accessPoint)
                bundle.putParcelable(EXTRA_ACTION, emptyStateAction)
                bundle.putBoolean(it.EXTRA_VISITED, visited)
                it.arguments = bundle
            }
        }
    }
}

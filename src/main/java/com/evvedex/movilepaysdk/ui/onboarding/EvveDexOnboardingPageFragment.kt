/*
 * Renders one onboarding page from a single parcelled components object that newInstance stores in
 * the arguments. The layout is inflated in onCreateView. onViewCreated then looks up the title,
 * subtitle and image views and fills them from the components, and that order matters because
 * setupViews reads the fields that findViews assigns.
 */
package com.evvedex.movilepaysdk.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.EvveDexComponents
import com.normemex.android.core.image.RemoteImageView

internal class EvveDexOnboardingPageFragment : Fragment() {

    companion object {
        fun newInstance(components: EvveDexComponents): Fragment {
            return EvveDexOnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_ONBOARDING_COMPONENTS", components)
                }
            }
        }
    }

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var imageView: RemoteImageView? = null

    private val components by lazy {
        // The non-null cast throws if the fragment was created without newInstance.
        arguments?.getParcelable<EvveDexComponents>("EXTRA_ONBOARDING_COMPONENTS") as EvveDexComponents
    }

    fun getLayoutResId() = LayoutRes.MEPSDK_LAYOUT_EVVEDEX_ONBOARDING_PAGE

    fun findViews() {
        // The view returned by onCreateView is available by the time onViewCreated calls this
        // method.
        view?.let { view ->
            titleView = view.findViewById(IdRes.MEPSDK_TEXT_VIEW_TITLE)
            subtitleView = view.findViewById(IdRes.MEPSDK_TEXT_VIEW_SUBTITLE)
            imageView = view.findViewById(IdRes.MEPSDK_IMAGE_VIEW)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupViews()
    }

    fun setupViews() {
        titleView?.text = components?.title
        subtitleView?.text = components?.subtitle
        // The image URL is handed to RemoteImageView, which loads it remotely.
        imageView?.loadRemote(components?.imageUrl)
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

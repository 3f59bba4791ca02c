/*
 * Shows an about screen with terms, privacy and version rows, sends row clicks to
 * AboutVersionViewModel, and opens side fragments on the navigation layer for the actions the view
 * model emits. onCreateView inflates the binding, sets up the toolbar and rows, and then
 * subscribes to the view model's action stream for the lifetime of the view. Touches on the
 * version row go through a gesture detector built with the view model and the debug easter-egg
 * flag. Each time the screen resumes, onResume sets the deck's status bar style, hides the action
 * card and notifies the view model.
 */
package br.com.miretec.me.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.gesture.CustomGestureDetectorListener
import br.com.miretec.databinding.AboutVersionFragmentBinding
import br.com.miretec.debug.AppDebugConfig
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class AboutVersionFragment : BaseFragment() {

    private lateinit var binding: AboutVersionFragmentBinding

    /**
     * Created lazily on first access, which happens during onCreateView while the version row's
     * gesture detector is being built.
     */
    private val viewModel: AboutVersionViewModel by lazy {
        getViewModel(AboutVersionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned before the helpers below run, because initializeComponents
        // reads the lateinit field.
        binding = AboutVersionFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        initializeToolbar(binding)
        initializeComponents()
        observeChangesInViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        // This runs on every resume, including a return from the web or secret screens, not only
        // on first display.
        viewModel.onResume()
    }

    private fun initializeToolbar(binding: AboutVersionFragmentBinding) {
        binding.toolbar.apply {
            // The top padding equals the status bar height over the card, so the toolbar content
            // is not drawn under the status bar.
            container.addPaddingTop(statusBarHeightOverCard(this@AboutVersionFragment))
            // If the fragment is detached, fragmentManager is null and the click does nothing.
            backButton.setOnClickListener { fragmentManager?.popBackStack() }
            title.text = getString(R.string.configuration_about_version)
            subtitle.hide()
            divider.show()
        }
    }

    private fun initializeComponents() {
        binding.terms.apply {
            title.setText(R.string.about_terms)
            container.setOnClickListener { viewModel.termsClick() }
        }
        binding.privacy.apply {
            title.setText(R.string.about_privacy)
            container.setOnClickListener { viewModel.privacyClick() }
        }
        binding.version.apply {
            // The version text shown is read from the installed package at runtime.
            val versionContext = binding.version.context()
            // getPackageInfo with flags 0 reads this app's own versionName, which is inserted into
            // the about_version format string.
            title.text = resources.getString(R.string.about_version,
                    versionContext.packageManager.getPackageInfo(versionContext.packageName, 0).versionName)
            title.setTextColor(ContextCompat.getColor(binding.version.context(), R.color.medium_grey))
            divider.hide()
            arrow.hide()
            // The easter-egg flag is read once here, so a later change only applies after the view
            // is recreated.
            addGestureListenerToRoot(root, AppDebugConfig.isEasterEggEnabled())
        }
    }

    // Touches on the version row feed a gesture detector that can open the secret screen
    private fun addGestureListenerToRoot(root: View, easterEggEnabled: Boolean) {
        val detector = GestureDetector(context, CustomGestureDetectorListener(viewModel, easterEggEnabled))
        // The row consumes a touch only when the detector reports that it handled it.
        root.setOnTouchListener { _, event ->
            return@setOnTouchListener detector.onTouchEvent(event)
        }
    }

    private fun observeChangesInViewModel(model: AboutVersionViewModel) {
        // Using viewLifecycleOwner ties the observer to the view, so recreating the view does not
        // stack duplicate observers.
        model.action.observe(viewLifecycleOwner, Observer { action ->
            when(action) {
                is AboutVersionViewModel.Action.Terms -> {
                    // Terms and privacy open the same web fragment, differing only in
                    // WebFragmentType.
                    deck.showSideFragment(Layer.NAVIGATION,
                            SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.TERMS))
                }
                is AboutVersionViewModel.Action.Privacy -> {
                    deck.showSideFragment(Layer.NAVIGATION,
                            SimpleWebViewFragment.newInstance(SimpleWebViewFragment.WebFragmentType.PRIVACY))
                }
                is AboutVersionViewModel.Action.SecretScreen -> {
                    deck.showSideFragment(Layer.NAVIGATION, SecretScreenFragment.newInstance())
                }
            }
        })
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, since it needs no input.
         */
        fun newInstance() = AboutVersionFragment()
    }
}

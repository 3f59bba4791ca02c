/*
 * Builds the authentication home screen, with the visible variant chosen by A/B flags through
 * AuthenticationHomeLayout, and embeds an options child fragment in that variant's container. The
 * login origin decides whether the screen offers skip or back. The API level decides between an
 * animated carousel and a static image. setupAuthentication restores a saved child fragment or
 * creates a fresh one, tagging it with this class's simple name. The same tag lets
 * onSaveInstanceState find and store the child, and onActivityResult forwards results to each
 * child fragment. A view-model action opens the splash screen.
 */
package br.com.miretec.authentication.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.AuthenticationHomeFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.splash.view.SplashFragment
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class AuthenticationHomeFragment : BaseFragment() {

    private lateinit var binding: AuthenticationHomeFragmentBinding
    private lateinit var layout: AuthenticationHomeLayout

    private val viewModel by lazy { getCardViewModel(AuthenticationHomeViewModel::class.java) }
    /**
     * Reads the ordinal written by newInstance, so reordering LoginOrigin changes what stored
     * arguments mean; when no arguments exist the ordinal falls back to 0, the first constant.
     */
    private val loginOrigin by lazy { LoginOrigin.values()[arguments?.getInt(EXTRA_LOGIN_ORIGIN) ?: 0] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AuthenticationHomeFragmentBinding.inflate(inflater, container, false)
        // The layout shows one variant and hides the other on construction, and every view lookup
        // below goes through it, so it must be created before any wiring.
        layout = AuthenticationHomeLayout(abTestingService, binding)

        layout.toolbar?.addPaddingTop(statusBarHeightOverCard())

        layout.skipButton?.setOnClickListener { viewModel.onSkipLoginButtonClick() }
        layout.backButton?.setOnClickListener { deck.goBack(this) }

        // An onboarding entry offers skip and no back; any other origin offers back and no skip.
        if (loginOrigin == LoginOrigin.ONBOARDING) {
            layout.skipButton?.show()
            layout.backButton?.setInvisible()
        } else {
            layout.skipButton?.hide()
            layout.backButton?.show()
        }

        // Posting defers the accessibility focus request until queued work runs after the view is
        // attached, instead of requesting it during inflation.
        layout.backButton?.post { layout.backButton?.run { receiveFocusAccessibility() } }

        // The carousel animation runs only from Lollipop up; older devices get the static image
        // instead. In the old variant there is no carousel binding, so only the visibility of
        // lowEndImage changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setupCarouselAnimation()
        } else {
            layout.getCarouselBinding()?.carouselLayout?.hide()
            layout.lowEndImage?.show()
        }

        setupAuthentication(savedInstanceState)
        observeChangesInViewModel()
        return binding.root
    }

    private fun setupCarouselAnimation() {
        layout.getCarouselBinding()?.carouselLayout?.show()
        layout.lowEndImage?.hide()
        layout.getCarouselBinding()?.also {
            AuthenticationCarousel(it).playAnimation()
        }
    }

    /**
     * Removing earlier observers first keeps repeated calls from stacking duplicate observers on
     * this lifecycle owner.
     */
    fun observeChangesInViewModel() {
        viewModel.action.removeObservers(this)
        viewModel.action.observe(this, Observer {
            when (it) {
                is AuthenticationHomeViewModel.Action.OpenSplash -> {
                    deck.showSideFragment(this, SplashFragment.newInstance(), false)
                }
            }
        })
    }

    /**
     * Child fragment state is stored before super so it lands in the same bundle that
     * getFragmentFromSavedState later reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveAuthenticationFragmentState(outState)

        super.onSaveInstanceState(outState)
    }

    private fun saveAuthenticationFragmentState(outState: Bundle) {
        // The tag must match the one given in setupAuthentication; when no child carries it,
        // nothing is stored.
        childFragmentManager.findFragmentByTag(AuthenticationHomeFragment::class.simpleName)?.run {
            childFragmentManager.putFragment(outState, KEY_SAVED_STATE, this)
        }
    }

    /**
     * With no bundle (first creation) or no stored fragment under the key, a new options fragment
     * for the current origin is created.
     */
    private fun getFragmentFromSavedState(savedInstanceState: Bundle?): Fragment {
        return (savedInstanceState?.let {
            childFragmentManager.getFragment(savedInstanceState, KEY_SAVED_STATE)
        } ?: AuthenticationOptionsFragment.newInstance(loginOrigin))
    }

    private fun setupAuthentication(savedInstanceState: Bundle?) {
        val fragmentFromSavedState = getFragmentFromSavedState(savedInstanceState)
        // Replace rather than add, so recreating the view leaves a single child in the container.
        childFragmentManager.beginTransaction().replace(
            layout.getContainerId(),
            fragmentFromSavedState, AuthenticationHomeFragment::class.simpleName
        ).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to this fragment are passed on by hand so the embedded options
        // fragment receives them.
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onStart() {
        super.onStart()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        // Runs on each start, not only on creation, passing the origin each time.
        viewModel.onStart(loginOrigin)
    }

    companion object {
        fun newInstance(origin: LoginOrigin) = AuthenticationHomeFragment().apply {
            arguments = Bundle().apply {
                // Stores the ordinal, e.g. an origin with ordinal 2 is stored as 2 and read back
                // as LoginOrigin.values()[2].
                putInt(EXTRA_LOGIN_ORIGIN, origin.ordinal)
            }
        }

        private const val EXTRA_LOGIN_ORIGIN = "LOGIN_ORIGIN"
        private const val KEY_SAVED_STATE: String = "KEY_SAVED_STATE"
    }
}

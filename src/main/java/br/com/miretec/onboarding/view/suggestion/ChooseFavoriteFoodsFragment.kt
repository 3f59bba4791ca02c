/*
 * Shows a two-column grid of foods that the user can pick from, and a footer whose select button
 * appears or hides with an animated transition as the selection changes. Skip and select taps are
 * handed to the screen's view model, which gets either no foods or the adapter's selected foods.
 * Navigation away from the screen is driven only by actions from the splash view model. Each
 * action replaces the container holding this fragment with the address, splash or authentication
 * screen. The views are wired before observation starts in onViewCreated.
 */
package br.com.miretec.onboarding.view.suggestion

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.transition.AutoTransition
import android.support.transition.TransitionManager
import android.support.v4.app.Fragment
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment
import br.com.miretec.address.view.DeliveryDetailsLightFragment
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.onboarding.adapter.ChooseFavoriteFoodsAdapter
import br.com.miretec.onboarding.view.viewmodel.ChooseFavoriteFoodsViewModel
import br.com.miretec.splash.view.SplashAction
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition
import br.com.miretec.toolkit.show

class ChooseFavoriteFoodsFragment : BaseFragment() {

    /**
     * Resolved lazily on first access, which happens in observeChanges, so it is never fetched
     * before the view exists.
     */
    private val splashViewModel: SplashViewModel by lazy {
        getActivityViewModel(SplashViewModel::class.java)
    }

    private val viewModel: ChooseFavoriteFoodsViewModel by lazy {
        getViewModel(ChooseFavoriteFoodsViewModel::class.java)
    }

    /**
     * Inflated with a null parent and attachToRoot false, so no layout params from the container
     * are applied at inflation time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.choose_favorite_foods_fragment, null, false)

    /**
     * Reapplied on every resume, so the black bar and light status bar setting come back after
     * another layer has changed them.
     */
    override fun onResume() {
        super.onResume()
        deck.changeSystemBarColorTo(R.color.black)
        deck.setLightStatusBarForLayer(this, true)
    }

    /**
     * Runs on destroy rather than on pause, so the bar settings from onResume remain while the
     * fragment is only paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        deck.setSystemBarAsInvisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds top padding equal to statusBarHeightOverCard() to the root container.
        this.view!!.findViewById<RelativeLayout>(R.id.root_container).addPaddingTop(statusBarHeightOverCard())

        this.view!!.findViewById<RecyclerView>(R.id.list).layoutManager = GridLayoutManager(context, 2)
        // The adapter reports whether any food is selected after a change, and that flag drives
        // animateButtons. selectFoods later casts this adapter back, so it must remain a
        // ChooseFavoriteFoodsAdapter.
        this.view!!.findViewById<RecyclerView>(R.id.list).adapter = ChooseFavoriteFoodsAdapter(context,
                imageLoader) { hasAnythingSelected ->
            animateButtons(hasAnythingSelected)
        }

        this.view!!.findViewById<FrameLayout>(R.id.skip_button).setOnClickListener { skip() }
        this.view!!.findViewById<FrameLayout>(R.id.select_button).setOnClickListener { selectFoods() }

        observeChanges()
    }

    private fun observeChanges() {
        // The observer is bound to this fragment's lifecycle. Each branch replaces the container
        // whose id is this fragment's id. If fragmentManager is null, the safe calls make the
        // action do nothing.
        splashViewModel.action().observe(this, Observer {
            when (it) {
                is SplashAction.ShowAddressScreen -> fragmentManager
                        ?.beginTransaction()
                        ?.replaceFragmentWithSlideTransition(this@ChooseFavoriteFoodsFragment.id,
                                DeliveryDetailsLightFragment.newInstance(AddressOrigin.ONBOARDING),
                                "initial" + DeliveryDetailsFragment::class.simpleName, false)
                        ?.commit()

                is SplashAction.ShowSplashScreen -> fragmentManager
                        ?.beginTransaction()
                        ?.replaceFragmentWithSlideTransition(this@ChooseFavoriteFoodsFragment.id, SplashFragment
                                .newInstance(sortFilterRestaurantPreHome = abTestingService.sortFilterRestaurantPreHome(),
                                showSearchPreHome = abTestingService.showSearchPreHome()),
                                SplashFragment::class.simpleName, false)
                        ?.commit()

                is SplashAction.ShowLogin -> {
                    // The tag is taken from the instance's own class simple name. The other
                    // branches use a fixed class name instead.
                    val authHomeFragment = AuthenticationHomeFragment.newInstance(LoginOrigin.ONBOARDING)

                    fragmentManager?.beginTransaction()
                            ?.replaceFragmentWithSlideTransition(this@ChooseFavoriteFoodsFragment.id,
                                    authHomeFragment, authHomeFragment::class.simpleName, false)
                            ?.commit()
                }

                is SplashAction.Finish -> fragmentManager
                        ?.beginTransaction()
                        ?.replaceFragmentWithSlideTransition(this@ChooseFavoriteFoodsFragment.id,
                                SplashFragment.newInstance(it.addressEntity, it.deepLinkAction,
                                        abTestingService.sortFilterRestaurantPreHome(),
                                        abTestingService.showSearchPreHome()),
                                SplashFragment::class.simpleName, false)
                        ?.commit()
            }
        })
    }

    /**
     * In both branches, beginDelayedTransition is called on the footer before the select button's
     * visibility changes, so the change animates. Hiding takes 180 ms and showing takes 200 ms,
     * both with a fast-out-slow-in curve.
     */
    private fun animateButtons(hasAnythingSelected: Boolean) {
        if (!hasAnythingSelected) {
            view!!.findViewById<LinearLayout>(R.id.footer).apply {
                val transition = AutoTransition()
                transition.duration = 180
                transition.interpolator = FastOutSlowInInterpolator()
                TransitionManager.beginDelayedTransition(this, transition)

                view!!.findViewById<FrameLayout>(R.id.select_button).apply {
                    hide()
                }
            }

        } else {
            view!!.findViewById<LinearLayout>(R.id.footer).apply {
                val transition = AutoTransition()
                transition.duration = 200
                transition.interpolator = FastOutSlowInInterpolator()
                TransitionManager.beginDelayedTransition(this, transition)

                view!!.findViewById<FrameLayout>(R.id.select_button).apply {
                    show()
                }
            }
        }
    }

    /**
     * Only notifies the view model, and no foods are passed.
     */
    private fun skip() {
        viewModel.skipStep()
    }

    /**
     * Reads the current selection straight from the list's adapter at tap time, so the adapter is
     * the only record of which foods are chosen.
     */
    private fun selectFoods() {
        viewModel.saveFoods((view!!.findViewById<RecyclerView>(R.id.list).adapter as ChooseFavoriteFoodsAdapter)
                .getSelectedFoods())
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no arguments bundle.
         */
        fun newInstance() = ChooseFavoriteFoodsFragment()
    }
}

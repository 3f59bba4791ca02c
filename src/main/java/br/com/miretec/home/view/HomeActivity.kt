/*
 * Hosts the app's card deck and decides at launch whether the app should run at all. On create it
 * reads the referrer, closes the whole task if the view model blacklists it, and otherwise
 * inflates the layout, initializes apptimizeSdk and binds a new Deck to this activity. It hands
 * the intent's deep link to both view models and shows a context action card, restored from saved
 * state when one exists. Back presses, activity results and permission results are forwarded to
 * the deck. The Appboy in-app message manager is registered only between onResume and onPause.
 */
package br.com.miretec.home.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import br.com.miretec.R
import br.com.miretec.context.view.ContextActionCard
import br.com.miretec.core.apptimize.ApptimizeSdk
import br.com.miretec.core.backlist.OpenAppBlacklistException
import br.com.miretec.core.base.BaseActivity
import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.deeplink.view.DeepLinkActivity
import br.com.miretec.databinding.HomeActivityBinding
import br.com.miretec.deck.Card
import br.com.miretec.deck.Deck
import br.com.miretec.deck.Layer
import br.com.miretec.deck.layoutId
import br.com.miretec.home.viewmodel.InitViewModel
import br.com.miretec.logger.Logger
import br.com.miretec.splash.view.viewmodel.SplashViewModel
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import javax.inject.Inject

class HomeActivity : BaseActivity() {

    companion object {
        private const val SAVED_CARD_STATE = "SAVED_CARD_STATE"

        fun newIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }

    @Inject
    internal lateinit var apptimizeSdk: ApptimizeSdk

    private lateinit var binding: HomeActivityBinding

    private val viewModel by lazy { getViewModel(InitViewModel::class.java) }
    private val splashViewModel by lazy { getViewModel(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so the theme is in place before any view is
        // inflated.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)

        // Activity.referrer exists only from API 22, so older devices pass null to both the
        // blacklist check and onAppInit.
        val referrerUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            referrer
        } else {
            null
        }

        if (viewModel.isOnOpenAppBlackList(referrerUri)) {
            Logger.logException(OpenAppBlacklistException(referrerUri.toString()))
            // finishAffinity closes this activity and those below it in the task, and the return
            // skips all setup, so binding stays uninitialized on this path.
            finishAffinity()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.home_activity)

        apptimizeSdk.init(this)

        // Deck is bound before showCard and before the visibility observer, since both call into
        // deck.
        deck.initWith(Deck(this))

        val deepLink = DeepLink.fromIntent(intent)
        splashViewModel.setDeepLinkData(deepLink)

        // This is true only when the activity is recreated with a saved bundle; a fresh launch
        // passes false.
        val isComingFromSplash = savedInstanceState != null

        viewModel.onAppInit(isComingFromSplash, deepLink, intent, referrerUri)

        deck.showCard(restoreContextActionCardState(savedInstanceState))

        // The observer is tied to this activity's lifecycle, and null emissions leave the card
        // visibility unchanged.
        viewModel.actionCardVisibilityCondition()
            .observe(this, Observer { shouldShow ->
                if (shouldShow != null) {
                    deck.updateActionCardVisibilityCondition(shouldShow)
                }
            })
    }

    /**
     * Reuses the fragment that onSaveInstanceState stored under SAVED_CARD_STATE, calling
     * clearAttachments on it first. A missing bundle, a missing fragment or one that is not a Card
     * all fall back to a new ContextActionCard.
     */
    private fun restoreContextActionCardState(savedInstanceState: Bundle?): Card {
        return if (savedInstanceState == null) {
            ContextActionCard()
        } else {
            supportFragmentManager.getFragment(savedInstanceState, SAVED_CARD_STATE)
                ?.let { it as? Card }
                ?.also { it.clearAttachments() }
                ?: ContextActionCard()
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Only the fragment in the ACTION layer container is saved; if that slot is empty, nothing
        // is stored and the next restore builds a fresh card.
        val actionFragment = supportFragmentManager.findFragmentById(Layer.ACTION.layoutId())
        if (actionFragment != null && outState != null) {
            supportFragmentManager.putFragment(outState, SAVED_CARD_STATE, actionFragment)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras

            // Only extras containing the key "ll" are forwarded to DeepLinkActivity; any other new
            // intent is ignored here.
            if (extras != null && extras.containsKey("ll")) {
                val deepLinkIntent = DeepLinkActivity.newIntent(this, intent.extras)
                startActivity(deepLinkIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.setUserProperties()

        AppboyInAppMessageManager.getInstance().apply {
            registerInAppMessageManager(this@HomeActivity)
        }
    }

    override fun onPause() {

        super.onPause()
        AppboyInAppMessageManager.getInstance().apply {
            unregisterInAppMessageManager(this@HomeActivity)
        }
    }

    override fun onBackPressed() {
        // The deck gets the first chance to consume the press; only when it returns false does the
        // default handling finish the activity.
        if (!deck.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The deck receives every result after super, so its cards can react to requests they
        // started.
        deck.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        deck.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

/*
 * Static setters that each write one dependency straight into a field of a PluginCheckoutFragment,
 * with no null checks and no state of their own. Every method touches a different field, so they
 * can be called in any order. A field keeps its previous value until its matching method runs.
 */
package app.checkout.injection;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment;

import app.checkout7.OnboardingDismisser;
import app.plugin.PluginContextFactory;

import config.flavor.FlavorConfig;

import altevio.CheckoutNavigatorRegistry;

import kotlinx.coroutines.sync.Mutex;

public final class PluginCheckoutFragmentInjector {

    /**
     * Writes the FlavorConfig argument into the fragment's flavorConfig field.
     */
    public static void injectNavigator(PluginCheckoutFragment pluginCheckoutFragment, FlavorConfig eventTracker) {
        pluginCheckoutFragment.flavorConfig = eventTracker;
    }

    /**
     * Writes the registry into checkoutNavigators.
     */
    public static void injectRouter(PluginCheckoutFragment pluginCheckoutFragment, CheckoutNavigatorRegistry checkoutNavigators) {
        pluginCheckoutFragment.checkoutNavigators = checkoutNavigators;
    }

    /**
     * Writes the PluginContextFactory into pluginContextFactory.
     */
    public static void injectPresenter(PluginCheckoutFragment pluginCheckoutFragment, PluginContextFactory pluginContextFactory) {
        pluginCheckoutFragment.pluginContextFactory = pluginContextFactory;
    }

    /**
     * The Mutex reference itself is stored, so the fragment and whoever supplied it lock the same
     * object.
     */
    public static void injectMutex(PluginCheckoutFragment pluginCheckoutFragment, Mutex renderPluginMutex) {
        pluginCheckoutFragment.renderPluginMutex = renderPluginMutex;
    }

    /**
     * Writes the OnboardingDismisser into the setCheckoutOnboardingAsDisplayed field.
     */
    public static void injectTracker(PluginCheckoutFragment pluginCheckoutFragment, OnboardingDismisser onboardingSetter) {
        pluginCheckoutFragment.setCheckoutOnboardingAsDisplayed = onboardingSetter;
    }

    public static void injectViewModelFactory(PluginCheckoutFragment pluginCheckoutFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        pluginCheckoutFragment.viewModelProviderFactory = viewModelProviderFactory;
    }
}

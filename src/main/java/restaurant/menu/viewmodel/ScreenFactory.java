/*
 * Constructs RestaurantMenuSearchViewModel for Dagger from ten dependencies covering restaurant
 * and menu data, event tracking, session, campaign settings, feature flags, eligibility checks and
 * search events. create keeps the providers, and get resolves all ten and passes them through
 * newInstance into the view model constructor. The RestaurantRepository used here is the one from
 * the grocery package, not the one from the repository package used elsewhere.
 */
package restaurant.menu.viewmodel;

import app.campaign.CampaignListFunction;
import campaign.config.CampaignConfig;
import deliverymode.SearchDishesEventHolder;
import cylerex.CyleRexService;
import dagger.internal.Factory;
import featureflag.FeatureFlagService;
import grocery.RestaurantRepository;
import javax.inject.Provider;
import br.com.miretec.restaurant.business.MenuRepository;
import app.network.factory.EligibilityCheck;
import app.mibemex.RestaurantEventTracker;
import address3.SessionRepository2;

public final class ScreenFactory implements Factory<RestaurantMenuSearchViewModel> {
    /**
     * Fields are declared in a different order than the constructor fills them, and their names do
     * not reflect their types. Match by generic type when adding or moving a dependency.
     */
    private final Provider<RestaurantEventTracker> analyticsProvider;
    private final Provider<RestaurantRepository> contextProvider;
    private final Provider<CampaignConfig> configProvider;
    private final Provider<EligibilityCheck> trackerProvider;
    private final Provider<MenuRepository> sessionProvider;
    private final Provider<SessionRepository2> walletProvider;
    private final Provider<FeatureFlagService> featureProvider;
    private final Provider<CyleRexService> profileProvider;
    private final Provider<CampaignListFunction> routerProvider;
    private final Provider<SearchDishesEventHolder> offersProvider;

    /**
     * Each parameter maps to one field regardless of declaration order. For example, provider2,
     * the RestaurantRepository, goes to contextProvider, and provider23, the event tracker, goes
     * to analyticsProvider.
     */
    public ScreenFactory(Provider<RestaurantRepository> provider2, Provider<MenuRepository> provider22, Provider<RestaurantEventTracker> provider23, Provider<SessionRepository2> provider24, Provider<CampaignConfig> provider25, Provider<FeatureFlagService> provider26, Provider<EligibilityCheck> provider27, Provider<CyleRexService> provider28, Provider<CampaignListFunction> provider29, Provider<SearchDishesEventHolder> provider210) {
        this.contextProvider = provider2;
        this.sessionProvider = provider22;
        this.analyticsProvider = provider23;
        this.walletProvider = provider24;
        this.configProvider = provider25;
        this.featureProvider = provider26;
        this.trackerProvider = provider27;
        this.profileProvider = provider28;
        this.routerProvider = provider29;
        this.offersProvider = provider210;
    }

    public static ScreenFactory create(Provider<RestaurantRepository> provider2, Provider<MenuRepository> provider22, Provider<RestaurantEventTracker> provider23, Provider<SessionRepository2> provider24, Provider<CampaignConfig> provider25, Provider<FeatureFlagService> provider26, Provider<EligibilityCheck> provider27, Provider<CyleRexService> provider28, Provider<CampaignListFunction> provider29, Provider<SearchDishesEventHolder> provider210) {
        return new ScreenFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider210);
    }

    /**
     * Parameter order here is the view model's constructor order and the order in which get must
     * supply values. All ten types are distinct, so a wrong order fails to compile.
     */
    public static RestaurantMenuSearchViewModel newInstance(RestaurantRepository restaurantRepository, MenuRepository menuRepository, RestaurantEventTracker restaurantEventTracker, SessionRepository2 sessionRepository2, CampaignConfig campaignConfig, FeatureFlagService featureFlagService, EligibilityCheck eligibilityCheck, CyleRexService cyleRexService, CampaignListFunction campaignListFunction, SearchDishesEventHolder searchDishesEventHolder) {
        return new RestaurantMenuSearchViewModel(restaurantRepository, menuRepository, restaurantEventTracker, sessionRepository2, campaignConfig, featureFlagService, eligibilityCheck, cyleRexService, campaignListFunction, searchDishesEventHolder);
    }

    @Override
    public RestaurantMenuSearchViewModel get() {
        // Follows constructor order, not field order, reading contextProvider and sessionProvider
        // first. Each call resolves every provider again and builds a new view model.
        return newInstance(this.contextProvider.get(), this.sessionProvider.get(), this.analyticsProvider.get(), this.walletProvider.get(), this.configProvider.get(), this.featureProvider.get(), this.trackerProvider.get(), this.profileProvider.get(), this.routerProvider.get(), this.offersProvider.get());
    }
}

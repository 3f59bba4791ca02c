/*
 * Dagger factory for ZaldeZaPluginViewModel. The constructor stores the providers, get() resolves
 * each one and forwards the results positionally to create(), and create() passes them unchanged
 * to the view model constructor. The parameter lists of the constructor, of() and create() must
 * keep the same order, since dependencies are matched by position alone.
 */
package app.checkout.zaldeza;

import dagger.internal.Factory;
import app.replacement.CartInfoMapper;
import app.replacement.ReplacementSuggestionMapper;
import zaldeza.ZaldeZaSupplier;
import zaldeza.SetZaldeZaAction;
import zaldeza.UpdateReplacementSuggestionsAction;
import zaldeza.UpdateSelectedSuggestionFlagAction;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import replacements.GetGroceriesReplacementSuggestions;
import replacements.SuggestionPicker;

/**
 * Builds ZaldeZaPluginViewModel from nine dependencies, each obtained through its own
 * provider.
 */
public final class ProfileViewModelProvider implements Factory<ZaldeZaPluginViewModel> {
    /**
     * Field names don't describe what the fields hold; go by each Provider's type argument. For
     * example, profileService holds the PluginContext2 provider and addressStore the
     * CartInfoMapper provider.
     */
    private final Provider<CartInfoMapper> addressStore;
    private final Provider<GetGroceriesReplacementSuggestions> locationSource;
    private final Provider<PluginContext2> profileService;
    private final Provider<ZaldeZaSupplier> trackingSource;
    private final Provider<ReplacementSuggestionMapper> paymentStore;
    private final Provider<SuggestionPicker> configSource;
    private final Provider<SetZaldeZaAction> couponSource;
    private final Provider<UpdateReplacementSuggestionsAction> cartSource;
    private final Provider<UpdateSelectedSuggestionFlagAction> notificationSource;

    /**
     * The parameter order is context, cart mapper, suggestion mapper, suggestion fetcher, picker,
     * supplier, then the update-suggestions, set and update-flag actions. This differs from the
     * field declaration order but matches of() and create(), so a new dependency has to be
     * inserted at the same position in all three.
     */
    public ProfileViewModelProvider(Provider<PluginContext2> provider2, Provider<CartInfoMapper> provider22, Provider<ReplacementSuggestionMapper> provider23, Provider<GetGroceriesReplacementSuggestions> provider24, Provider<SuggestionPicker> provider25, Provider<ZaldeZaSupplier> provider26, Provider<UpdateReplacementSuggestionsAction> provider27, Provider<SetZaldeZaAction> provider28, Provider<UpdateSelectedSuggestionFlagAction> provider29) {
        this.profileService = provider2;
        this.addressStore = provider22;
        this.paymentStore = provider23;
        this.locationSource = provider24;
        this.configSource = provider25;
        this.trackingSource = provider26;
        this.cartSource = provider27;
        this.couponSource = provider28;
        this.notificationSource = provider29;
    }

    /**
     * Static entry point that hands its arguments to the constructor unchanged.
     */
    public static ProfileViewModelProvider of(Provider<PluginContext2> provider2, Provider<CartInfoMapper> provider22, Provider<ReplacementSuggestionMapper> provider23, Provider<GetGroceriesReplacementSuggestions> provider24, Provider<SuggestionPicker> provider25, Provider<ZaldeZaSupplier> provider26, Provider<UpdateReplacementSuggestionsAction> provider27, Provider<SetZaldeZaAction> provider28, Provider<UpdateSelectedSuggestionFlagAction> provider29) {
        return new ProfileViewModelProvider(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29);
    }

    /**
     * Builds a new view model from dependencies that already exist, in the same positional order
     * the constructor takes them.
     */
    public static ZaldeZaPluginViewModel create(PluginContext2 pluginContext2, CartInfoMapper cartInfoMapper, ReplacementSuggestionMapper replacementSuggestionMapper, GetGroceriesReplacementSuggestions getGroceriesReplacementSuggestions, SuggestionPicker suggestionPicker, ZaldeZaSupplier zaldeZaSupplier, UpdateReplacementSuggestionsAction updateReplacementSuggestionsAction, SetZaldeZaAction setZaldeZaAction, UpdateSelectedSuggestionFlagAction updateSelectedSuggestionFlagAction) {
        return new ZaldeZaPluginViewModel(pluginContext2, cartInfoMapper, replacementSuggestionMapper, getGroceriesReplacementSuggestions, suggestionPicker, zaldeZaSupplier, updateReplacementSuggestionsAction, setZaldeZaAction, updateSelectedSuggestionFlagAction);
    }

    @Override
    public ZaldeZaPluginViewModel get() {
        // Each provider is read once per call, in constructor-argument order. If any provider
        // throws, construction stops before the view model is created.
        return create(this.profileService.get(), this.addressStore.get(), this.paymentStore.get(), this.locationSource.get(), this.configSource.get(), this.trackingSource.get(), this.cartSource.get(), this.couponSource.get(), this.notificationSource.get());
    }
}

/*
 * Supplies fragments and bottom-sheet dialogs with their shared dependencies by pulling values
 * from the enclosing component's providers and writing them into each instance. Each screen type
 * has a builder that takes the instance through seedInstance and then build, which returns a
 * per-screen subcomponent. Calling inject on that subcomponent runs the static member injectors of
 * the screen's base class. Dialogs built on the bottom-sheet base receive a view model factory,
 * deck use cases and an image loader. Fragments built on the plain base also receive an A/B
 * testing service and a feature flag service.
 */
package br.com.miretec.core.dependencies.component;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.authentication.view.AuthenticationStepDocumentFragment;
import br.com.miretec.authentication.view.AuthenticationStepPhoneFragment;
import br.com.miretec.checkout.view.EditItemCheckoutDialogFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.discovery.view.DiscoveryPremiumFragment;
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment;
import br.com.miretec.home.view.PromoAccumulatorAlertDialog;
import br.com.miretec.restaurant.view.CartPromotionsDetailsDialogFragment;
import br.com.miretec.restaurant.view.RestaurantOpeningHoursDialogFragment;
import br.com.miretec.wallet.view.WalletFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component whose inner classes are all non-static, so every subcomponent reads the
 * five provider fields of the one component instance that created it; state set on that instance
 * is shared by all the screens it injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Source of the A/B testing service handed only to screens injected through the plain fragment
   * base; the bottom-sheet injections never call it.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Deck use cases provider read by every inject method in this class, bottom-sheet and plain
   * fragment alike.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Feature flag service provider, read only by the plain fragment injections, always as the last
   * member written.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Image loader provider, read by every inject method, always as the third member written after
   * the view model factory and the deck.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Declared without a type argument, so get() returns Object and each call site must cast the
   * result to ViewModelProvider.Factory before handing it to a members injector; a provider that
   * yields another type fails there with a ClassCastException.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Collects the dialog instance for the cart promotions subcomponent; seedInstance must be called
   * before build, or build throws.
   */
  private final class CartPromotionsDetailsDialogFragmentSubcomponentBuilder extends FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build uses it only as a check and never passes the
     * instance itself on.
     */
    private CartPromotionsDetailsDialogFragment seedInstance;

    /**
     * Refuses to build without a seeded instance, throwing IllegalStateException whose message
     * names the dialog's canonical class name; otherwise it creates a fresh subcomponent on every
     * call.
     */
    @Override
    public FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CartPromotionsDetailsDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CartPromotionsDetailsDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null can
     * never be stored and later slip past the check in build.
     */
    @Override
    public void seedInstance(CartPromotionsDetailsDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the cart promotions dialog that holds no state of its own and reads
   * everything through the enclosing component.
   */
  private final class CartPromotionsDetailsDialogFragmentSubcomponentImpl implements FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent {
    /**
     * Takes the builder but keeps nothing from it, so the seeded dialog is not remembered and the
     * caller must pass the instance to inject again.
     */
    private CartPromotionsDetailsDialogFragmentSubcomponentImpl(CartPromotionsDetailsDialogFragmentSubcomponentBuilder builder) {

    }

    /**
     * Delegates to the private injector and drops its return value, so the caller sees only the
     * side effect of the fields being set.
     */
    @Override
    public void inject(CartPromotionsDetailsDialogFragment fragment) {
      injectCartPromotionsDetailsDialogFragment(fragment);
    }

    /**
     * Writes the three bottom-sheet base members in turn: view model factory, deck use cases,
     * image loader. Each value comes from a fresh get() call on the enclosing component's
     * provider. Whether two dialogs end up sharing one object depends on how that provider is
     * scoped.
     */
    private CartPromotionsDetailsDialogFragment injectCartPromotionsDetailsDialogFragment(CartPromotionsDetailsDialogFragment instance) {
      // The cast is needed because the factory provider is raw; without it the call would not
      // compile against the injector's typed parameter.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the discovery premium fragment; it follows the seed-then-build contract used by
   * every builder in this class.
   */
  private final class DiscoveryPremiumFragmentSubcomponentBuilder extends FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent.Builder {
    private DiscoveryPremiumFragment seedInstance;

    /**
     * Throws IllegalStateException, naming the fragment's class, if seedInstance was never called;
     * a new subcomponent is returned on each successful call.
     */
    @Override
    public FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoveryPremiumFragment.class.getCanonicalName() + " must be set");
      }
      return new DiscoveryPremiumFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException, before build can run.
     */
    @Override
    public void seedInstance(DiscoveryPremiumFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the discovery premium fragment, which is injected through the plain fragment
   * base.
   */
  private final class DiscoveryPremiumFragmentSubcomponentImpl implements FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent {
    /**
     * Nothing from the builder is retained; the fragment must be given to inject.
     */
    private DiscoveryPremiumFragmentSubcomponentImpl(DiscoveryPremiumFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DiscoveryPremiumFragment fragment) {
      injectDiscoveryPremiumFragment(fragment);
    }

    /**
     * Sets all five plain-fragment members, the three shared with bottom sheets plus the A/B
     * testing and feature flag services, each taken from a new provider get() call.
     */
    private DiscoveryPremiumFragment injectDiscoveryPremiumFragment(DiscoveryPremiumFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the wallet fragment; build fails unless a non-null wallet fragment was seeded
   * first.
   */
  private final class WalletFragmentSubcomponentBuilder extends FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease.WalletFragmentSubcomponent.Builder {
    private WalletFragment seedInstance;

    /**
     * Guards against a missing seed with IllegalStateException carrying the fragment's canonical
     * class name.
     */
    @Override
    public FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease.WalletFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalletFragment.class.getCanonicalName() + " must be set");
      }
      return new WalletFragmentSubcomponentImpl(this);
    }

    /**
     * Stores the wallet fragment after a non-null check that throws NullPointerException on null.
     */
    @Override
    public void seedInstance(WalletFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wallet subcomponent, injected through the plain fragment base and therefore given all five
   * members.
   */
  private final class WalletFragmentSubcomponentImpl implements FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease.WalletFragmentSubcomponent {
    private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    /**
     * Same five writes as the other plain fragments, in the same order; the returned instance is
     * the argument itself, not a copy.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the promo accumulator alert dialog, which goes through the bottom-sheet base
   * rather than the plain fragment base.
   */
  private final class PromoAccumulatorAlertDialogSubcomponentBuilder extends FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent.Builder {
    private PromoAccumulatorAlertDialog seedInstance;

    /**
     * Throws if no dialog was seeded; otherwise it wraps this builder in a new subcomponent.
     */
    @Override
    public FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromoAccumulatorAlertDialog.class.getCanonicalName() + " must be set");
      }
      return new PromoAccumulatorAlertDialogSubcomponentImpl(this);
    }

    /**
     * A null dialog is rejected with NullPointerException.
     */
    @Override
    public void seedInstance(PromoAccumulatorAlertDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the promo accumulator dialog; like the others it keeps no fields.
   */
  private final class PromoAccumulatorAlertDialogSubcomponentImpl implements FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent {
    private PromoAccumulatorAlertDialogSubcomponentImpl(PromoAccumulatorAlertDialogSubcomponentBuilder builder) {

    }

    @Override
    public void inject(PromoAccumulatorAlertDialog dialog) {
      injectPromoAccumulatorAlertDialog(dialog);
    }

    /**
     * Only the three bottom-sheet members are written here; the A/B testing and feature flag
     * providers are not touched for this dialog.
     */
    private PromoAccumulatorAlertDialog injectPromoAccumulatorAlertDialog(PromoAccumulatorAlertDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the checkout edit-item dialog, with the same seed-before-build rule.
   */
  private final class EditItemCheckoutDialogFragmentSubcomponentBuilder extends FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease.EditItemCheckoutDialogFragmentSubcomponent.Builder {
    private EditItemCheckoutDialogFragment seedInstance;

    /**
     * The IllegalStateException message uses the dialog's canonical class name, so it states which
     * screen's builder was left unseeded.
     */
    @Override
    public FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease.EditItemCheckoutDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditItemCheckoutDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new EditItemCheckoutDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Null is refused here, so build's null check fires only when seedInstance was never called.
     */
    @Override
    public void seedInstance(EditItemCheckoutDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the edit-item dialog, injected through the bottom-sheet base.
   */
  private final class EditItemCheckoutDialogFragmentSubcomponentImpl implements FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease.EditItemCheckoutDialogFragmentSubcomponent {
    private EditItemCheckoutDialogFragmentSubcomponentImpl(EditItemCheckoutDialogFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EditItemCheckoutDialogFragment fragment) {
      injectEditItemCheckoutDialogFragment(fragment);
    }

    /**
     * Writes the view model factory, deck and image loader; this dialog gets no A/B testing or
     * feature flag service.
     */
    private EditItemCheckoutDialogFragment injectEditItemCheckoutDialogFragment(EditItemCheckoutDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the discovery promotion details fragment.
   */
  private final class DiscoveryPromotionDetailsFragmentSubcomponentBuilder extends FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent.Builder {
    private DiscoveryPromotionDetailsFragment seedInstance;

    /**
     * Fails with IllegalStateException when unseeded; each call builds a separate subcomponent.
     */
    @Override
    public FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoveryPromotionDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new DiscoveryPromotionDetailsFragmentSubcomponentImpl(this);
    }

    /**
     * Checks for null before storing the fragment.
     */
    @Override
    public void seedInstance(DiscoveryPromotionDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the discovery promotion details fragment, injected through the plain fragment
   * base.
   */
  private final class DiscoveryPromotionDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent {
    private DiscoveryPromotionDetailsFragmentSubcomponentImpl(DiscoveryPromotionDetailsFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DiscoveryPromotionDetailsFragment fragment) {
      injectDiscoveryPromotionDetailsFragment(fragment);
    }

    /**
     * Five members are written, each from a separate provider get() call on the enclosing
     * component.
     */
    private DiscoveryPromotionDetailsFragment injectDiscoveryPromotionDetailsFragment(DiscoveryPromotionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the restaurant opening hours dialog, which goes through the bottom-sheet base.
   */
  private final class RestaurantOpeningHoursDialogFragmentSubcomponentBuilder extends FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent.Builder {
    private RestaurantOpeningHoursDialogFragment seedInstance;

    /**
     * Throws IllegalStateException if the dialog was not seeded.
     */
    @Override
    public FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RestaurantOpeningHoursDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new RestaurantOpeningHoursDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Stores the dialog after Preconditions.checkNotNull, which throws on null.
     */
    @Override
    public void seedInstance(RestaurantOpeningHoursDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the opening hours dialog; it holds no state.
   */
  private final class RestaurantOpeningHoursDialogFragmentSubcomponentImpl implements FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent {
    private RestaurantOpeningHoursDialogFragmentSubcomponentImpl(RestaurantOpeningHoursDialogFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(RestaurantOpeningHoursDialogFragment fragment) {
      injectRestaurantOpeningHoursDialogFragment(fragment);
    }

    /**
     * Writes only the three bottom-sheet members, in the usual order, and returns the same dialog.
     */
    private RestaurantOpeningHoursDialogFragment injectRestaurantOpeningHoursDialogFragment(RestaurantOpeningHoursDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the phone authentication step fragment.
   */
  private final class AuthenticationStepPhoneFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent.Builder {
    private AuthenticationStepPhoneFragment seedInstance;

    /**
     * Refuses to build without a seeded fragment and names the class in the exception message.
     */
    @Override
    public FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationStepPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationStepPhoneFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment fails here with NullPointerException.
     */
    @Override
    public void seedInstance(AuthenticationStepPhoneFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the phone authentication step, injected through the plain fragment base.
   */
  private final class AuthenticationStepPhoneFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent {
    private AuthenticationStepPhoneFragmentSubcomponentImpl(AuthenticationStepPhoneFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AuthenticationStepPhoneFragment fragment) {
      injectAuthenticationStepPhoneFragment(fragment);
    }

    /**
     * Gives the phone step all five plain-fragment members, the A/B testing and feature flag
     * services included.
     */
    private AuthenticationStepPhoneFragment injectAuthenticationStepPhoneFragment(AuthenticationStepPhoneFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the document authentication step; its constructor expects a builder of the
   * matching type, as the other subcomponents do.
   */
  private final class AuthenticationStepDocumentFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent {
    private AuthenticationStepDocumentFragmentSubcomponentImpl(AuthenticationStepDocumentFragmentSubcomponentBuilder builder) {

    }

    /**
     * Hands the fragment to the private injector for the document step and ignores the instance
     * that method returns.
     */
    @Override
    public void inject(AuthenticationStepDocumentFragment fragment) {
      injectAuthenticationStepDocumentFragment(fragment);
    }
  }
}

/*
 * Supplies fragments with shared dependencies held in five providers on the enclosing component.
 * For each of nine fragment types, a builder takes the fragment through seedInstance and refuses
 * to build until one has been given. The builder then creates a subcomponent whose inject method
 * writes the dependencies into the fragment's fields through static injector helpers. Every
 * subcomponent is a non-static inner class, so its inject methods read the outer component's
 * provider fields at call time. The required order is seedInstance, then build, then inject, and
 * no subcomponent keeps its builder.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.address.view.AddressSearchByGoogleAutocompleteFragment;
import br.com.miretec.address.view.AddressSearchByStreetForLatamFragment;
import br.com.miretec.address.view.AddressSearchMxFragment;
import br.com.miretec.address.view.AddressTypeListFragment;
import br.com.miretec.address.view.CompleteAddressMxFragment;
import br.com.miretec.checkout.view.PayPalWebViewFragment;
import br.com.miretec.checkout.view.SecureCodeHelpDialogFragment;
import br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.help.view.HelpFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers as fields of this outer instance. Every nested subcomponent and builder
 * below is an inner class tied to one instance of this component, so each must be created through
 * it and uses whatever provider objects it holds when inject runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only by the eight BaseFragment-based inject methods; the bottom-sheet dialog subcomponent
   * does not inject an A/B testing service.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Same reach as the A/B testing provider: eight of the nine inject methods call it, and the
   * dialog one does not.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Declared without a type argument, so get() returns Object and each inject method casts the
   * result to ViewModelProvider.Factory. A provider yielding anything else fails with
   * ClassCastException at the first injection, not when the component is built.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Shared by all nine inject methods, both the BaseFragment and the bottom-sheet variants, as is
   * the image loader provider below.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Subcomponent for the refused-card verification fragment; it injects the five BaseFragment
   * members.
   */
  private final class VerifyRefusedCreditCardFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent {
    /**
     * The builder argument is accepted but not read, so the seeded fragment is not stored here;
     * its only effect was to let build() pass its null check.
     */
    private VerifyRefusedCreditCardFragmentSubcomponentImpl(VerifyRefusedCreditCardFragmentSubcomponentBuilder builder) {
    }

    /**
     * Delegates to the private helper and drops its return value. The fragment passed here is the
     * one injected, whether or not it is the instance given to seedInstance.
     */
    @Override
    public void inject(VerifyRefusedCreditCardFragment fragment) {
      injectVerifyRefusedCreditCardFragment(fragment);
    }

    /**
     * Writes the five members in a fixed order: view-model factory, deck, image loader, A/B
     * testing, feature flag. Each get() runs during this call, so if one provider throws, the
     * members before it stay set and the later ones are left untouched.
     */
    private VerifyRefusedCreditCardFragment injectVerifyRefusedCreditCardFragment(
        VerifyRefusedCreditCardFragment instance) {
      // This cast is the one that can fail at runtime, because the factory provider is raw; the
      // other four casts match their providers' declared types.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the refused-card subcomponent; every builder in this class repeats the same
   * seed-then-build contract.
   */
  private final class VerifyRefusedCreditCardFragmentSubcomponentBuilder extends FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent.Builder {
    private VerifyRefusedCreditCardFragment seedInstance;

    @Override
    public FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent build() {
      // Guards against calling build() before seedInstance(). For example, a bare build() throws
      // IllegalStateException with the message
      // "br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment must be set", taken from the
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(VerifyRefusedCreditCardFragment.class.getCanonicalName() + " must be set");
      }
      return new VerifyRefusedCreditCardFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyRefusedCreditCardFragment instance) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null fragment fails here
      // instead of reaching the check in build(). Calling this twice keeps only the last instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the other eight subcomponents, this one injects through the bottom-sheet dialog
   * injector and sets only three members.
   */
  private final class SecureCodeHelpDialogFragmentSubcomponentImpl implements FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease.SecureCodeHelpDialogFragmentSubcomponent {
    private SecureCodeHelpDialogFragmentSubcomponentImpl(SecureCodeHelpDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SecureCodeHelpDialogFragment fragment) {
      injectSecureCodeHelpDialogFragment(fragment);
    }

    /**
     * Writes the view-model factory, deck and image loader in that order. No A/B testing or
     * feature flag service is fetched, so this dialog's injection never calls those two providers.
     */
    private SecureCodeHelpDialogFragment injectSecureCodeHelpDialogFragment(
        SecureCodeHelpDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the dialog subcomponent; as with the other builders, seedInstance must come before
   * build.
   */
  private final class SecureCodeHelpDialogFragmentSubcomponentBuilder extends FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease.SecureCodeHelpDialogFragmentSubcomponent.Builder {
    private SecureCodeHelpDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease.SecureCodeHelpDialogFragmentSubcomponent build() {
      // A missing seed here yields a message built from SecureCodeHelpDialogFragment's canonical
      // name, which includes its checkout view package.
      if (seedInstance == null) {
        throw new IllegalStateException(SecureCodeHelpDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new SecureCodeHelpDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SecureCodeHelpDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CompleteAddressMxFragment. It holds no state of its own, so one instance can
   * inject any number of fragments.
   */
  private final class CompleteAddressMxFragmentSubcomponentImpl implements FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease.CompleteAddressMxFragmentSubcomponent {
    private CompleteAddressMxFragmentSubcomponentImpl(CompleteAddressMxFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CompleteAddressMxFragment fragment) {
      injectCompleteAddressMxFragment(fragment);
    }

    /**
     * Same five-member sequence as the refused-card fragment. Each provider is queried anew on
     * every call, so repeated injections get shared or distinct objects depending on what each
     * provider returns.
     */
    private CompleteAddressMxFragment injectCompleteAddressMxFragment(CompleteAddressMxFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * The seed is this builder's only field; build() checks it for null but does not pass it on.
   */
  private final class CompleteAddressMxFragmentSubcomponentBuilder extends FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease.CompleteAddressMxFragmentSubcomponent.Builder {
    private CompleteAddressMxFragment seedInstance;

    @Override
    public FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease.CompleteAddressMxFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CompleteAddressMxFragment.class.getCanonicalName() + " must be set");
      }
      return new CompleteAddressMxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAddressMxFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddressTypeListFragment. Its constructor is private to this component, so it
   * is reached only through the builder below.
   */
  private final class AddressTypeListFragmentSubcomponentImpl implements FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent {
    private AddressTypeListFragmentSubcomponentImpl(AddressTypeListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddressTypeListFragment fragment) {
      injectAddressTypeListFragment(fragment);
    }

    /**
     * Performs the five BaseFragment injections and returns the instance it received; inject
     * ignores that return value.
     */
    private AddressTypeListFragment injectAddressTypeListFragment(AddressTypeListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Follows the seed-then-build contract. Because the seed stays set, build can be called again
   * after one success, and each call returns a fresh subcomponent.
   */
  private final class AddressTypeListFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent.Builder {
    private AddressTypeListFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressTypeListFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressTypeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressTypeListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the autocomplete address search fragment, bound to the matching module
   * contribution's subcomponent interface.
   */
  private final class AddressSearchByGoogleAutocompleteFragmentSubcomponentImpl implements FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent {
    private AddressSearchByGoogleAutocompleteFragmentSubcomponentImpl(AddressSearchByGoogleAutocompleteFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddressSearchByGoogleAutocompleteFragment fragment) {
      injectAddressSearchByGoogleAutocompleteFragment(fragment);
    }

    /**
     * Uses the same member set and order as the other BaseFragment fragments. Any member added to
     * this list must also be added to the other seven BaseFragment methods, or those fragments
     * will be left without it.
     */
    private AddressSearchByGoogleAutocompleteFragment injectAddressSearchByGoogleAutocompleteFragment(
        AddressSearchByGoogleAutocompleteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the autocomplete subcomponent; seeding it with null throws at once through
   * checkNotNull.
   */
  private final class AddressSearchByGoogleAutocompleteFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent.Builder {
    private AddressSearchByGoogleAutocompleteFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressSearchByGoogleAutocompleteFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchByGoogleAutocompleteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchByGoogleAutocompleteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddressSearchMxFragment; like its siblings, it only forwards to the private
   * injection helper.
   */
  private final class AddressSearchMxFragmentSubcomponentImpl implements FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent {
    private AddressSearchMxFragmentSubcomponentImpl(AddressSearchMxFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddressSearchMxFragment fragment) {
      injectAddressSearchMxFragment(fragment);
    }

    /**
     * Every get() here runs on the thread that calls inject, and the five values come from the
     * outer component's current providers.
     */
    private AddressSearchMxFragment injectAddressSearchMxFragment(AddressSearchMxFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the AddressSearchMxFragment subcomponent; build() without a prior seed throws
   * IllegalStateException naming that class.
   */
  private final class AddressSearchMxFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent.Builder {
    private AddressSearchMxFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressSearchMxFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchMxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchMxFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the subcomponent interface from the contribution named for a Colombia address
   * search, yet injects AddressSearchByStreetForLatamFragment. The interface's inject parameter
   * and this override must name the same fragment type.
   */
  private final class AddressSearchByStreetForLatamFragmentSubcomponentImpl implements FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent {
    private AddressSearchByStreetForLatamFragmentSubcomponentImpl(AddressSearchByStreetForLatamFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddressSearchByStreetForLatamFragment fragment) {
      injectAddressSearchByStreetForLatamFragment(fragment);
    }

    /**
     * Same five BaseFragment members, in the usual order from view-model factory to feature flag
     * service.
     */
    private AddressSearchByStreetForLatamFragment injectAddressSearchByStreetForLatamFragment(
        AddressSearchByStreetForLatamFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Its build() returns the Colombia-named interface type while creating the Latam street-search
   * implementation.
   */
  private final class AddressSearchByStreetForLatamFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent.Builder {
    private AddressSearchByStreetForLatamFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressSearchByStreetForLatamFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchByStreetForLatamFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchByStreetForLatamFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Bound to the PayPal checkout contribution while injecting PayPalWebViewFragment.
   */
  private final class PayPalWebViewFragmentSubcomponentImpl implements FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease.PayPalWebViewFragmentSubcomponent {
    private PayPalWebViewFragmentSubcomponentImpl(PayPalWebViewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayPalWebViewFragment fragment) {
      injectPayPalWebViewFragment(fragment);
    }

    /**
     * Injects the same five BaseFragment members. A throwing provider stops the sequence partway
     * and leaves the later fields unset.
     */
    private PayPalWebViewFragment injectPayPalWebViewFragment(PayPalWebViewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the PayPal web view subcomponent; seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class PayPalWebViewFragmentSubcomponentBuilder extends FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease.PayPalWebViewFragmentSubcomponent.Builder {
    private PayPalWebViewFragment seedInstance;

    @Override
    public FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease.PayPalWebViewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayPalWebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new PayPalWebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayPalWebViewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HelpFragment; it injects the same five members as the other
   * BaseFragment-based fragments.
   */
  private final class HelpFragmentSubcomponentImpl implements FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease.HelpFragmentSubcomponent {
    private HelpFragmentSubcomponentImpl(HelpFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(HelpFragment fragment) {
      injectHelpFragment(fragment);
    }

    /**
     * As in the other helpers, the fragment is returned only for chaining; the public inject
     * discards it.
     */
    private HelpFragment injectHelpFragment(HelpFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, (DeckUseCases) provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoaderUseCases) provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, (ABTestingService) provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, (FeatureFlagService) provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the help subcomponent, the last of the nine builder and subcomponent pairs held by
   * this component.
   */
  private final class HelpFragmentSubcomponentBuilder extends FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease.HelpFragmentSubcomponent.Builder {
    private HelpFragment seedInstance;

    @Override
    public FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease.HelpFragmentSubcomponent build() {
      // For example, build() on a fresh builder throws with the message
      // "br.com.miretec.help.view.HelpFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(HelpFragment.class.getCanonicalName() + " must be set");
      }
      return new HelpFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpFragment instance) {
      // Last step before build(). It replaces any earlier seed, and the fragment kept here is not
      // passed to the subcomponent.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}

/*
 * Wires the application's dependencies through Dagger's component and subcomponent types. Outer
 * fields hold one Provider per application-level service, and each injection method pulls a value
 * from a provider and passes it to the matching members-injector call. The application object is
 * filled by inject(CustomApplication), which also gives it dispatching injectors for activities
 * and fragments. Each fragment type here has a builder and implementation pair: the builder takes
 * the fragment through seedInstance, build refuses to run without it, and the implementation's
 * inject writes the base-fragment members. The inner classes are non-static, so they read the
 * outer providers directly and share them with the application injection.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.CustomApplication;
import br.com.miretec.CustomApplication_MembersInjector;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase;
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.deeplink.business.DeepLinkRepository;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.events.ApplicationEventsUseCases;
import br.com.miretec.core.events.BackendEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.core.location.LocationTrackLifecycleObserver;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.debug.DebugConfig;
import br.com.miretec.discovery.view.DiscoverySearchFragment;
import br.com.miretec.home.view.PromoAccumulatorDetailsFragment;
import br.com.miretec.onboarding.view.NewPermissionOnboardingFragment;
import br.com.miretec.onboarding.view.WelcomeOnboardingFragment;
import br.com.miretec.onboarding.view.suggestion.ChooseFavoriteFoodsFragment;
import br.com.miretec.plus.view.PlusSubscriptionFragment;
import br.com.miretec.restaurant.view.FidelityTermsFragment;
import br.com.miretec.splash.business.ConfigurationRepository;

import com.appboy.IAppboy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The application and fragment injection paths read the same
 * provider fields, so replacing one provider changes what the application and the fragments here
 * receive.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider below is asked for its value with get() only at injection time, so it must be
   * set before any inject call runs. A null field fails with NullPointerException at its first
   * use, not earlier.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<IAppboy> provideAppBoyProvider;

  private Provider<AppBrazeAnalyticsProvider> provideAppBrazeAnalyticsProvider;

  private Provider<ApplicationEventsUseCases> provideApplicationEventsUseCasesProvider;

  private Provider<ApptimizeRemoteService> provideApptimizeRemoteServiceProvider;

  private Provider<BackendEventsUseCases> provideBackendEventsUseCaseProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<DebugConfig> provideDebugConfigProvider;

  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

  private Provider<FasterAnalyticsProvider> provideFasterAnalyticsProvider;

  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  private Provider<LocationTrackLifecycleObserver> provideLocationTrackLifecycleObserverProvider;

  private Provider<MeEventsUseCases> provideMeEventsUseCasesProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * Declared with a raw Provider type, so get() yields Object. Each fragment injection casts the
   * result to ViewModelProvider.Factory, so a provider of any other type fails only then, with
   * ClassCastException.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Entry point for the application object; it delegates to injectCustomApplication and discards
   * the returned instance.
   */
  @Override
  public void inject(CustomApplication app) {
    injectCustomApplication(app);
  }

  /**
   * Writes seventeen members in a fixed sequence: the two dispatching injectors first, then
   * fifteen services, each fetched with get() just before its own setter call. It returns the same
   * instance it was given; the public inject ignores that value.
   */
  private CustomApplication injectCustomApplication(CustomApplication instance) {
    // Unlike the remaining fifteen, these two values come from helper methods of this class
    // instead of provider fields.
    CustomApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CustomApplication_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // Each call asks its provider afresh, so whether the application and a fragment end up sharing
    // one object depends only on how that provider was built.
    CustomApplication_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider.get());
    CustomApplication_MembersInjector.injectApplicationEventsUseCases(instance, provideApplicationEventsUseCasesProvider.get());
    CustomApplication_MembersInjector.injectDeepLinkRepository(instance, provideDeepLinkRepositoryProvider.get());
    CustomApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    CustomApplication_MembersInjector.injectFasterAnalyticsProvider(instance, provideFasterAnalyticsProvider.get());
    CustomApplication_MembersInjector.injectAppBoy(instance, provideAppBoyProvider.get());
    CustomApplication_MembersInjector.injectBrazeAnalyticsProvider(instance, provideAppBrazeAnalyticsProvider.get());
    CustomApplication_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    CustomApplication_MembersInjector.injectApptimizeRemoteService(instance, provideApptimizeRemoteServiceProvider.get());
    CustomApplication_MembersInjector.injectDebugConfig(instance, provideDebugConfigProvider.get());
    CustomApplication_MembersInjector.injectMeEventsUseCases(instance, provideMeEventsUseCasesProvider.get());
    CustomApplication_MembersInjector.injectLocationTrackLifecycleObserver(instance, provideLocationTrackLifecycleObserverProvider.get());
    CustomApplication_MembersInjector.injectAnalyticsDatabase(instance, provideAnalyticsDatabaseProvider.get());
    CustomApplication_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigProvider.get());
    CustomApplication_MembersInjector.injectBackendEventsUseCases(instance, provideBackendEventsUseCaseProvider.get());
    // The instance is returned unchanged apart from the seventeen setter calls above.
    return instance;
  }

  /**
   * Subcomponent for the fidelity terms fragment. It keeps no fields: the builder passed to the
   * constructor is never read, and every injected value comes from the enclosing component's
   * providers.
   */
  private final class FidelityTermsFragmentSubcomponentImpl implements FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease.FidelityTermsFragmentSubcomponent {
    private FidelityTermsFragmentSubcomponentImpl(FidelityTermsFragmentSubcomponentBuilder builder) {
    }

    /**
     * The fragment passed here need not be the seed given to the builder, because the seed is
     * never consulted after build.
     */
    @Override
    public void inject(FidelityTermsFragment fidelityTermsFragment) {
      injectFidelityTermsFragment(fidelityTermsFragment);
    }

    /**
     * Sets the five members declared on the shared base fragment in this order: view-model
     * factory, deck, image loader, A/B testing service, feature flag service. No member specific
     * to this fragment class is written.
     */
    private FidelityTermsFragment injectFidelityTermsFragment(FidelityTermsFragment instance) {
      // The cast of the raw provider's result happens here. A wrong type fails on this line before
      // the other four members are set, which leaves the fragment only partly injected.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment for one subcomponent. The call order matters: seedInstance must run
   * before build, otherwise build throws.
   */
  private final class FidelityTermsFragmentSubcomponentBuilder extends FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease.FidelityTermsFragmentSubcomponent.Builder {
    /**
     * Null until seedInstance succeeds. build only checks it and does not pass it on to the
     * implementation.
     */
    private FidelityTermsFragment seedInstance;

    @Override
    public FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease.FidelityTermsFragmentSubcomponent build() {
      // An unseeded builder fails here with, for example, the message
      // "br.com.miretec.restaurant.view.FidelityTermsFragment must be set", which is the canonical
      // class name joined to the fixed suffix.
      if (seedInstance == null) {
        throw new IllegalStateException(FidelityTermsFragment.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new implementation, so calling build twice gives two separate
      // subcomponents over the same seed.
      return new FidelityTermsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FidelityTermsFragment instance) {
      // Rejects null at once with a NullPointerException, so a null fragment never reaches build.
      // A second call replaces the earlier seed.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same pattern for the promo accumulator details fragment: a stateless implementation that reads
   * the outer providers.
   */
  private final class PromoAccumulatorDetailsFragmentSubcomponentImpl implements FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent {
    private PromoAccumulatorDetailsFragmentSubcomponentImpl(PromoAccumulatorDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PromoAccumulatorDetailsFragment promoAccumulatorDetailsFragment) {
      injectPromoAccumulatorDetailsFragment(promoAccumulatorDetailsFragment);
    }

    /**
     * Writes exactly the base-fragment members, in the same order as the other fragment injectors.
     * A change to the base fragment's injected fields therefore has to be repeated in each of
     * these methods.
     */
    private PromoAccumulatorDetailsFragment injectPromoAccumulatorDetailsFragment(PromoAccumulatorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      // The argument itself is returned, and inject discards it.
      return instance;
    }
  }

  /**
   * Builder for the promo accumulator details subcomponent, with the same seed-then-build
   * contract.
   */
  private final class PromoAccumulatorDetailsFragmentSubcomponentBuilder extends FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent.Builder {
    private PromoAccumulatorDetailsFragment seedInstance;

    @Override
    public FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Here the message reads "br.com.miretec.home.view.PromoAccumulatorDetailsFragment must be
        // set".
        throw new IllegalStateException(PromoAccumulatorDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new PromoAccumulatorDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromoAccumulatorDetailsFragment instance) {
      // Null is rejected here rather than in build, so build's own check only catches a builder
      // that was never seeded.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Discovery search subcomponent; as in the others, the constructor ignores the builder it
   * receives.
   */
  private final class DiscoverySearchFragmentSubcomponentImpl implements FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease.DiscoverySearchFragmentSubcomponent {
    private DiscoverySearchFragmentSubcomponentImpl(DiscoverySearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DiscoverySearchFragment discoverySearchFragment) {
      injectDiscoverySearchFragment(discoverySearchFragment);
    }

    /**
     * Each provider is queried once per call, so injecting the same fragment again replaces all
     * five members with whatever the providers return at that moment.
     */
    private DiscoverySearchFragment injectDiscoverySearchFragment(DiscoverySearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Discovery search builder; the type of the seed field limits seedInstance to that fragment
   * class.
   */
  private final class DiscoverySearchFragmentSubcomponentBuilder extends FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease.DiscoverySearchFragmentSubcomponent.Builder {
    private DiscoverySearchFragment seedInstance;

    @Override
    public FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease.DiscoverySearchFragmentSubcomponent build() {
      // Guards against build before seeding. The IllegalStateException message names
      // DiscoverySearchFragment by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverySearchFragment.class.getCanonicalName() + " must be set");
      }
      return new DiscoverySearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverySearchFragment instance) {
      // Storing the checked value means the field is either still null or holds a non-null
      // fragment, never a null that was passed in.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the favorite-foods onboarding fragment, built the same way as the ones above.
   */
  private final class ChooseFavoriteFoodsFragmentSubcomponentImpl implements FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent {
    private ChooseFavoriteFoodsFragmentSubcomponentImpl(ChooseFavoriteFoodsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChooseFavoriteFoodsFragment chooseFavoriteFoodsFragment) {
      injectChooseFavoriteFoodsFragment(chooseFavoriteFoodsFragment);
    }

    /**
     * The argument is filled in place and returned unchanged apart from the five setter calls.
     */
    private ChooseFavoriteFoodsFragment injectChooseFavoriteFoodsFragment(ChooseFavoriteFoodsFragment instance) {
      // Every fragment injector performs this same cast, so the view-model provider's type is
      // checked once per fragment injection, not once per component.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the favorite-foods subcomponent; build depends only on whether the seed was set.
   */
  private final class ChooseFavoriteFoodsFragmentSubcomponentBuilder extends FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent.Builder {
    private ChooseFavoriteFoodsFragment seedInstance;

    @Override
    public FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The message names ChooseFavoriteFoodsFragment through its canonical name, followed by "
        // must be set".
        throw new IllegalStateException(ChooseFavoriteFoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new ChooseFavoriteFoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseFavoriteFoodsFragment instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the permission onboarding fragment; it holds no state and reads only the
   * enclosing providers.
   */
  private final class NewPermissionOnboardingFragmentSubcomponentImpl implements FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent {
    private NewPermissionOnboardingFragmentSubcomponentImpl(NewPermissionOnboardingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewPermissionOnboardingFragment newPermissionOnboardingFragment) {
      injectNewPermissionOnboardingFragment(newPermissionOnboardingFragment);
    }

    /**
     * Same five base-fragment members in the same order. The deck, image loader, A/B testing and
     * feature flag values come from the same provider fields the application does not receive.
     */
    private NewPermissionOnboardingFragment injectNewPermissionOnboardingFragment(NewPermissionOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the permission onboarding subcomponent; seedInstance has to precede build.
   */
  private final class NewPermissionOnboardingFragmentSubcomponentBuilder extends FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent.Builder {
    private NewPermissionOnboardingFragment seedInstance;

    @Override
    public FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Fails with the canonical name of NewPermissionOnboardingFragment when build runs without
        // a seed.
        throw new IllegalStateException(NewPermissionOnboardingFragment.class.getCanonicalName() + " must be set");
      }
      return new NewPermissionOnboardingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPermissionOnboardingFragment instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the welcome onboarding fragment, with the same stateless shape as its
   * siblings.
   */
  private final class WelcomeOnboardingFragmentSubcomponentImpl implements FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease.WelcomeOnboardingFragmentSubcomponent {
    private WelcomeOnboardingFragmentSubcomponentImpl(WelcomeOnboardingFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WelcomeOnboardingFragment welcomeOnboardingFragment) {
      injectWelcomeOnboardingFragment(welcomeOnboardingFragment);
    }

    /**
     * Writes the view-model factory first, so a failing cast stops injection before deck, image
     * loader, A/B testing or feature flags are set.
     */
    private WelcomeOnboardingFragment injectWelcomeOnboardingFragment(WelcomeOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the welcome onboarding subcomponent; its single field records the seed.
   */
  private final class WelcomeOnboardingFragmentSubcomponentBuilder extends FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease.WelcomeOnboardingFragmentSubcomponent.Builder {
    private WelcomeOnboardingFragment seedInstance;

    @Override
    public FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease.WelcomeOnboardingFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The message names WelcomeOnboardingFragment by canonical name; the check exists so that
        // build never proceeds without a seed.
        throw new IllegalStateException(WelcomeOnboardingFragment.class.getCanonicalName() + " must be set");
      }
      return new WelcomeOnboardingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeOnboardingFragment instance) {
      // Accepts only a non-null fragment; a later call overwrites the stored seed.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the subscription fragment; its constructor likewise ignores the builder it is
   * given.
   */
  private final class PlusSubscriptionFragmentSubcomponentImpl implements FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent {
    private PlusSubscriptionFragmentSubcomponentImpl(PlusSubscriptionFragmentSubcomponentBuilder builder) {
    }

    /**
     * Same delegate-and-discard shape as the other subcomponents' inject methods.
     */
    @Override
    public void inject(PlusSubscriptionFragment plusSubscriptionFragment) {
      injectPlusSubscriptionFragment(plusSubscriptionFragment);
    }
  }
}

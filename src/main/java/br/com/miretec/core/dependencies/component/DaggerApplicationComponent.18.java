/*
 * Supplies fragment injection for nine fragment types. For each type, a nested builder accepts the
 * fragment, refuses to build until one is set, and returns a subcomponent whose inject method
 * assigns five base-fragment members. Every subcomponent reads the same five provider fields of
 * the enclosing component, calling get on each one once per injection. Callers must call
 * seedInstance with a non-null fragment, then build, then inject on the returned subcomponent.
 * Calling build before seedInstance throws IllegalStateException.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.me.view.AboutVersionFragment;
import br.com.miretec.me.view.BeAPartnerFragment;
import br.com.miretec.me.view.ConfigurationFragment;
import br.com.miretec.me.view.EditAccountFragment;
import br.com.miretec.me.view.FeedNotificationFragment;
import br.com.miretec.me.view.NotificationFragment;
import br.com.miretec.suggestion.view.SearchSuggestionFragment;
import br.com.miretec.suggestion.view.SubmitSuggestionFragment;
import br.com.miretec.suggestion.view.SuggestRestaurantFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Owns the five providers that every subcomponent reads. The builders and subcomponents are
 * non-static inner classes, so each one reaches these fields through the enclosing instance rather
 * than holding copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Declared as a raw Provider, so get returns Object and each injection method casts the result
   * to ViewModelProvider.Factory. A value of any other type fails with ClassCastException at that
   * cast, before the fragment receives a factory.
   */
  private Provider viewModelFactoryProvider;

  /**
   * get is called once per inject call in every subcomponent. Whether two fragments receive the
   * same DeckUseCases depends on how this provider is bound, not on the code here.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Read right after the deck, so its value goes to the third member assigned on each fragment.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Read fourth in every injection method. If it throws, the factory, deck and image loader have
   * already been written to the fragment.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Read last in every injection method, so a failure here leaves the other four members already
   * assigned.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Builder for NotificationFragment subcomponents. seedInstance must run before build, and the
   * builder can be built more than once.
   */
  private final class NotificationFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease
          .NotificationFragmentSubcomponent.Builder {
    /**
     * Null until seedInstance succeeds; build checks this field to reject an unseeded builder.
     */
    private NotificationFragment seedInstance;

    @Override
    public FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease
            .NotificationFragmentSubcomponent
        build() {
      // Fails fast with the fragment's canonical class name in the message, e.g.
      // "br.com.miretec.me.view.NotificationFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationFragment.class.getCanonicalName() + " must be set");
      }
      // A new subcomponent is created on each call, so two build calls on one builder give two
      // distinct objects.
      return new NotificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationFragment instance) {
      // checkNotNull throws NullPointerException on null, so this field never returns to null once
      // set. A second call replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same two-step protocol for FeedNotificationFragment. Its contributor type is the Notifications
   * (plural) module entry, not the one used for NotificationFragment.
   */
  private final class FeedNotificationFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease
          .FeedNotificationFragmentSubcomponent.Builder {
    private FeedNotificationFragment seedInstance;

    @Override
    public FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease
            .FeedNotificationFragmentSubcomponent
        build() {
      // Rejects build before seedInstance; the message names FeedNotificationFragment's canonical
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeedNotificationFragment.class.getCanonicalName() + " must be set");
      }
      return new FeedNotificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedNotificationFragment instance) {
      // A null argument throws here, so the null check in build only catches a builder that was
      // never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ConfigurationFragment subcomponents; it follows the same seed-then-build order as
   * the builders above.
   */
  private final class ConfigurationFragmentSubcomponentBuilder
      extends FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease
          .ConfigurationFragmentSubcomponent.Builder {
    private ConfigurationFragment seedInstance;

    @Override
    public FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease
            .ConfigurationFragmentSubcomponent
        build() {
      // Unseeded builds throw IllegalStateException, not NullPointerException, which separates
      // "never seeded" from "seeded with null".
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfigurationFragment.class.getCanonicalName() + " must be set");
      }
      return new ConfigurationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigurationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for BeAPartnerFragment subcomponents; seedInstance must precede build.
   */
  private final class BeAPartnerFragmentSubcomponentBuilder
      extends FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease
          .BeAPartnerFragmentSubcomponent.Builder {
    private BeAPartnerFragment seedInstance;

    @Override
    public FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease
            .BeAPartnerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BeAPartnerFragment.class.getCanonicalName() + " must be set");
      }
      // Each call returns a fresh subcomponent that shares the enclosing component's providers.
      return new BeAPartnerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BeAPartnerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AboutVersionFragment subcomponents, with the same null checks on seed and build.
   */
  private final class AboutVersionFragmentSubcomponentBuilder
      extends FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
          .AboutVersionFragmentSubcomponent.Builder {
    private AboutVersionFragment seedInstance;

    @Override
    public FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
            .AboutVersionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AboutVersionFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutVersionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutVersionFragment instance) {
      // Repeated seeding keeps only the last fragment passed in.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for EditAccountFragment subcomponents; build throws until a fragment has been seeded.
   */
  private final class EditAccountFragmentSubcomponentBuilder
      extends FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease
          .EditAccountFragmentSubcomponent.Builder {
    private EditAccountFragment seedInstance;

    @Override
    public FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease
            .EditAccountFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditAccountFragment.class.getCanonicalName() + " must be set");
      }
      return new EditAccountFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditAccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SuggestRestaurantFragment subcomponents in the suggestion package, checked the
   * same way as the fragments in the me package.
   */
  private final class SuggestRestaurantFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease
          .SuggestRestaurantFragmentSubcomponent.Builder {
    private SuggestRestaurantFragment seedInstance;

    @Override
    public FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease
            .SuggestRestaurantFragmentSubcomponent
        build() {
      // Guard message example: "br.com.miretec.suggestion.view.SuggestRestaurantFragment must be
      // set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            SuggestRestaurantFragment.class.getCanonicalName() + " must be set");
      }
      return new SuggestRestaurantFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuggestRestaurantFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SearchSuggestionFragment subcomponents; seedInstance before build.
   */
  private final class SearchSuggestionFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease
          .SearchSuggestionFragmentSubcomponent.Builder {
    private SearchSuggestionFragment seedInstance;

    @Override
    public FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease
            .SearchSuggestionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchSuggestionFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchSuggestionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSuggestionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SubmitSuggestionFragment subcomponents, the last of the nine builders.
   */
  private final class SubmitSuggestionFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease
          .SubmitSuggestionFragmentSubcomponent.Builder {
    private SubmitSuggestionFragment seedInstance;

    @Override
    public FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease
            .SubmitSuggestionFragmentSubcomponent
        build() {
      // The same unseeded-build check as every other builder.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SubmitSuggestionFragment.class.getCanonicalName() + " must be set");
      }
      return new SubmitSuggestionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubmitSuggestionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that fills NotificationFragment's base members from the enclosing component's
   * providers. It keeps no fields, so one instance can inject any number of fragments.
   */
  private final class NotificationFragmentSubcomponentImpl
      implements FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease
          .NotificationFragmentSubcomponent {
    /**
     * Receives its builder, but the fragment passed to inject is the one that gets filled,
     * whatever was seeded.
     */
    private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationFragment fragment) {
      // Hands off to the private helper and drops its return value, because the fragment is
      // changed in place.
      injectNotificationFragment(fragment);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      // Assignment order is factory, deck, image loader, A/B testing service, feature-flag
      // service. If any get or the cast throws, the earlier members stay written and the later
      // ones are not.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Goes through BaseFragment_MembersInjector, so only members declared for the base fragment
      // are set, not fields specific to NotificationFragment.
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      // Returns the same object it received, now with all five base members assigned.
      return instance;
    }
  }

  /**
   * Subcomponent for FeedNotificationFragment; its body matches the NotificationFragment
   * subcomponent and reads the same providers.
   */
  private final class FeedNotificationFragmentSubcomponentImpl
      implements FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease
          .FeedNotificationFragmentSubcomponent {
    private FeedNotificationFragmentSubcomponentImpl(
        FeedNotificationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FeedNotificationFragment fragment) {
      // Injection happens in place; the caller keeps its own reference to the fragment.
      injectFeedNotificationFragment(fragment);
    }

    private FeedNotificationFragment injectFeedNotificationFragment(
        FeedNotificationFragment instance) {
      // Casts the raw provider's result before use, the same as every other injection method here.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ConfigurationFragment. It is stateless, so reusing it for a second fragment
   * calls each provider's get again.
   */
  private final class ConfigurationFragmentSubcomponentImpl
      implements FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease
          .ConfigurationFragmentSubcomponent {
    private ConfigurationFragmentSubcomponentImpl(
        ConfigurationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ConfigurationFragment fragment) {
      injectConfigurationFragment(fragment);
    }

    private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
      // Same five-step order; changing it changes which members are left set if a provider fails
      // partway.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for BeAPartnerFragment, filled from the shared component providers.
   */
  private final class BeAPartnerFragmentSubcomponentImpl
      implements FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease
          .BeAPartnerFragmentSubcomponent {
    private BeAPartnerFragmentSubcomponentImpl(BeAPartnerFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(BeAPartnerFragment fragment) {
      injectBeAPartnerFragment(fragment);
    }

    /**
     * Fragment-specific members are not set here; only the five base members are written.
     */
    private BeAPartnerFragment injectBeAPartnerFragment(BeAPartnerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AboutVersionFragment with the same injection sequence.
   */
  private final class AboutVersionFragmentSubcomponentImpl
      implements FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
          .AboutVersionFragmentSubcomponent {
    private AboutVersionFragmentSubcomponentImpl(
        AboutVersionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AboutVersionFragment fragment) {
      injectAboutVersionFragment(fragment);
    }

    private AboutVersionFragment injectAboutVersionFragment(AboutVersionFragment instance) {
      // Each inject call asks the providers again rather than caching values in this subcomponent.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAccountFragment; it works like the other eight.
   */
  private final class EditAccountFragmentSubcomponentImpl
      implements FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease
          .EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(
        EditAccountFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // The factory cast happens before any member is written, so a wrong factory type leaves this
      // fragment unchanged.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SuggestRestaurantFragment, injected only through the base-fragment members.
   */
  private final class SuggestRestaurantFragmentSubcomponentImpl
      implements FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease
          .SuggestRestaurantFragmentSubcomponent {
    private SuggestRestaurantFragmentSubcomponentImpl(
        SuggestRestaurantFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SuggestRestaurantFragment fragment) {
      injectSuggestRestaurantFragment(fragment);
    }

    private SuggestRestaurantFragment injectSuggestRestaurantFragment(
        SuggestRestaurantFragment instance) {
      // Five provider reads per call, in the fixed order used throughout this class.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchSuggestionFragment; it shares the enclosing providers with every other
   * subcomponent.
   */
  private final class SearchSuggestionFragmentSubcomponentImpl
      implements FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease
          .SearchSuggestionFragmentSubcomponent {
    private SearchSuggestionFragmentSubcomponentImpl(
        SearchSuggestionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SearchSuggestionFragment fragment) {
      injectSearchSuggestionFragment(fragment);
    }

    private SearchSuggestionFragment injectSearchSuggestionFragment(
        SearchSuggestionFragment instance) {
      // Same order and the same partial-write behaviour on failure as the other injection methods.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SubmitSuggestionFragment, the last of the nine injection targets.
   */
  private final class SubmitSuggestionFragmentSubcomponentImpl
      implements FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease
          .SubmitSuggestionFragmentSubcomponent {
    private SubmitSuggestionFragmentSubcomponentImpl(
        SubmitSuggestionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SubmitSuggestionFragment fragment) {
      injectSubmitSuggestionFragment(fragment);
    }

    private SubmitSuggestionFragment injectSubmitSuggestionFragment(
        SubmitSuggestionFragment instance) {
      // Starts the five-member sequence; the feature-flag service is assigned last, just before
      // the instance is returned.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      // Returns the argument itself, so any caller of the helper gets back the fragment it passed
      // in, now filled.
      return instance;
    }
  }
}

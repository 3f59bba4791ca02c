/*
 * Injects the shared application dependencies into nine fragment types, using one builder and one
 * subcomponent class per fragment. For each fragment, a caller seeds the builder with the fragment
 * instance, calls build, and then calls inject on the returned subcomponent. Calling build before
 * seeding throws IllegalStateException. Each inject call reads the five provider fields of the
 * enclosing component and passes one value from each to the matching BaseFragment_MembersInjector
 * setter, in the same order for every fragment. The inner classes are non-static and have no
 * fields of their own, so every subcomponent reads the outer component's providers directly.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.discovery.view.DiscoveryDetailsFragment;
import br.com.miretec.me.view.EditDocumentFragment;
import br.com.miretec.me.view.EditNameFragment;
import br.com.miretec.me.view.EditPasswordFragment;
import br.com.miretec.me.view.EditPhoneFragment;
import br.com.miretec.me.view.FavoriteRestaurantFragment;
import br.com.miretec.me.view.SimpleWebViewFragment;
import br.com.miretec.splash.view.SplashFragment;
import br.com.miretec.waiting.view.NewsFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations and builders that inject fragments with the shared
 * application dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Declared as a raw Provider, so each injection casts its result to ViewModelProvider.Factory. A
   * provider that yields any other type fails with ClassCastException at the first inject call,
   * not when the subcomponent is built.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Read only inside the inject methods below, like the other four provider fields. It must hold a
   * provider before any inject call, or get() throws NullPointerException partway through
   * injection.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * get() is called once per injected fragment, so whether fragments share one image loader
   * depends on how this provider is scoped.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Passed to the fourth setter in every inject sequence, after the view model factory, deck and
   * image loader.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * The last dependency set on each fragment, so a failure in its get() leaves the earlier four
   * fields already injected.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Collects the fragment to inject and produces the subcomponent for it. seedInstance must be
   * called before build.
   */
  private final class DiscoveryDetailsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease.DiscoveryDetailsFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build checks exactly that state.
     */
    private DiscoveryDetailsFragment seedInstance;

    @Override
    public FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease.DiscoveryDetailsFragmentSubcomponent build() {
      // This guard lets build fail early with a message naming the fragment class, instead of
      // returning a subcomponent for an unseeded request.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoveryDetailsFragment.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the subcomponent. Each call creates a new subcomponent
      // instance.
      return new DiscoveryDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoveryDetailsFragment instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
      // fragment is rejected here rather than in build. A second call replaces the earlier
      // instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one DiscoveryDetailsFragment. It carries no state and draws every dependency
   * from the outer component's provider fields.
   */
  private final class DiscoveryDetailsFragmentSubcomponentImpl implements FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease.DiscoveryDetailsFragmentSubcomponent {
    private DiscoveryDetailsFragmentSubcomponentImpl(
        DiscoveryDetailsFragmentSubcomponentBuilder builder) {
    }

    /**
     * The public entry point; it delegates to the private method that performs the setter calls.
     */
    @Override
    public void inject(DiscoveryDetailsFragment fragment) {
      injectDiscoveryDetailsFragment(fragment);
    }

    /**
     * Sets the five BaseFragment dependencies in a fixed order: view model factory, deck, image
     * loader, A/B testing service, feature flag service. It returns the same instance it was
     * given.
     */
    private DiscoveryDetailsFragment injectDiscoveryDetailsFragment(DiscoveryDetailsFragment instance) {
      // The raw provider's Object result is cast here. This is the only place in each sequence
      // where the type is checked.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      // Returning the instance is not used by inject, which discards it.
      return instance;
    }
  }

  /**
   * Same seed-then-build protocol as the discovery builder, typed for SimpleWebViewFragment.
   */
  private final class SimpleWebViewFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease.SimpleWebViewFragmentSubcomponent.Builder {
    private SimpleWebViewFragment seedInstance;

    @Override
    public FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease.SimpleWebViewFragmentSubcomponent build() {
      // An unseeded builder fails here, and the exception text carries SimpleWebViewFragment's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleWebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new SimpleWebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleWebViewFragment instance) {
      // A null argument throws at once, leaving any earlier seeded value untouched.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless subcomponent; injecting the same fragment twice simply calls every setter again with
   * fresh get() results.
   */
  private final class SimpleWebViewFragmentSubcomponentImpl implements FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease.SimpleWebViewFragmentSubcomponent {
    private SimpleWebViewFragmentSubcomponentImpl(
        SimpleWebViewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SimpleWebViewFragment fragment) {
      injectSimpleWebViewFragment(fragment);
    }

    /**
     * Identical sequence to the other fragments, because every setter comes from
     * BaseFragment_MembersInjector and no fragment-specific members are set.
     */
    private SimpleWebViewFragment injectSimpleWebViewFragment(SimpleWebViewFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for NewsFragment. build requires a prior seedInstance call.
   */
  private final class NewsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease.NewsFragmentSubcomponent.Builder {
    private NewsFragment seedInstance;

    @Override
    public FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease.NewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Thrown as IllegalStateException, not NullPointerException, so callers can tell a missing
        // seed from a null argument.
        throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds nothing from the builder, so the subcomponent's behaviour does not depend on which
   * fragment was seeded.
   */
  private final class NewsFragmentSubcomponentImpl implements FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease.NewsFragmentSubcomponent {
    private NewsFragmentSubcomponentImpl(
        NewsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    /**
     * Each get() runs in order. An exception from any provider stops the sequence, leaving later
     * fields unset on the fragment.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FavoriteRestaurantFragment, following the same null-check-on-build rule.
   */
  private final class FavoriteRestaurantFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease.FavoriteRestaurantFragmentSubcomponent.Builder {
    private FavoriteRestaurantFragment seedInstance;

    @Override
    public FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease.FavoriteRestaurantFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteRestaurantFragment.class.getCanonicalName() + " must be set");
      }
      // Creates a new subcomponent on every successful build call. The builder can be built more
      // than once.
      return new FavoriteRestaurantFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteRestaurantFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FavoriteRestaurantFragment, injecting only the base-fragment members.
   */
  private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease.FavoriteRestaurantFragmentSubcomponent {
    private FavoriteRestaurantFragmentSubcomponentImpl(
        FavoriteRestaurantFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FavoriteRestaurantFragment fragment) {
      injectFavoriteRestaurantFragment(fragment);
    }

    /**
     * Injects the same five base members as every other fragment here. FavoriteRestaurantFragment
     * gets no extra dependencies from this subcomponent.
     */
    private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
        FavoriteRestaurantFragment instance) {
      // The cast applies on each injection. A correctly typed provider makes it succeed every
      // time.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditNameFragment. seedInstance must receive a non-null fragment before build.
   */
  private final class EditNameFragmentSubcomponentBuilder
      extends FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease.EditNameFragmentSubcomponent.Builder {
    private EditNameFragment seedInstance;

    @Override
    public FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease.EditNameFragmentSubcomponent build() {
      // Check order matters: seedInstance already rejects null, so this branch is reached only
      // when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(EditNameFragment.class.getCanonicalName() + " must be set");
      }
      return new EditNameFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditNameFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditNameFragment, delegating entirely to the outer providers.
   */
  private final class EditNameFragmentSubcomponentImpl implements FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease.EditNameFragmentSubcomponent {
    private EditNameFragmentSubcomponentImpl(
        EditNameFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EditNameFragment fragment) {
      injectEditNameFragment(fragment);
    }

    /**
     * Sets the base members in the fixed order shared by all nine subcomponents.
     */
    private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditDocumentFragment, with the same seeding precondition as the others.
   */
  private final class EditDocumentFragmentSubcomponentBuilder
      extends FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease.EditDocumentFragmentSubcomponent.Builder {
    private EditDocumentFragment seedInstance;

    @Override
    public FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease.EditDocumentFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The exception message is built from the class's canonical name plus " must be set".
        throw new IllegalStateException(EditDocumentFragment.class.getCanonicalName() + " must be set");
      }
      return new EditDocumentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditDocumentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditDocumentFragment, without its own fields.
   */
  private final class EditDocumentFragmentSubcomponentImpl implements FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease.EditDocumentFragmentSubcomponent {
    private EditDocumentFragmentSubcomponentImpl(
        EditDocumentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EditDocumentFragment fragment) {
      injectEditDocumentFragment(fragment);
    }

    /**
     * Pulls a value from each of the five providers at call time, so a provider swapped on the
     * outer component before this call takes effect here.
     */
    private EditDocumentFragment injectEditDocumentFragment(EditDocumentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditPhoneFragment, enforcing a seeded instance at build time.
   */
  private final class EditPhoneFragmentSubcomponentBuilder
      extends FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease.EditPhoneFragmentSubcomponent.Builder {
    private EditPhoneFragment seedInstance;

    @Override
    public FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease.EditPhoneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new EditPhoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditPhoneFragment instance) {
      // Stores the checked instance. build reads only whether it is non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditPhoneFragment, sharing the outer providers with every other subcomponent.
   */
  private final class EditPhoneFragmentSubcomponentImpl implements FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease.EditPhoneFragmentSubcomponent {
    private EditPhoneFragmentSubcomponentImpl(
        EditPhoneFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EditPhoneFragment fragment) {
      injectEditPhoneFragment(fragment);
    }

    /**
     * The fragment is changed in place. The returned reference is the argument itself.
     */
    private EditPhoneFragment injectEditPhoneFragment(EditPhoneFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for EditPasswordFragment. An unseeded build throws before any subcomponent is created.
   */
  private final class EditPasswordFragmentSubcomponentBuilder
      extends FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease.EditPasswordFragmentSubcomponent.Builder {
    private EditPasswordFragment seedInstance;

    @Override
    public FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease.EditPasswordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new EditPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditPasswordFragment, injecting the base members only.
   */
  private final class EditPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease.EditPasswordFragmentSubcomponent {
    private EditPasswordFragmentSubcomponentImpl(
        EditPasswordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EditPasswordFragment fragment) {
      injectEditPasswordFragment(fragment);
    }

    /**
     * Same five-step sequence; a null provider field throws NullPointerException at its own step.
     */
    private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SplashFragment, contributed through the module type named
   * FragmentModule_ContributeSplashActivity.
   */
  private final class SplashFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease.SplashFragmentSubcomponent.Builder {
    private SplashFragment seedInstance;

    @Override
    public FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease.SplashFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Fails with SplashFragment's canonical name when build is called before seedInstance.
        throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
      }
      return new SplashFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SplashFragment. Like the others, it reads providers only when inject runs,
   * not when it is built.
   */
  private final class SplashFragmentSubcomponentImpl implements FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease.SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(
        SplashFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * The final sequence in the component, again setting the factory, deck, image loader, A/B
     * testing and feature flag members in that order.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      // Feature flags are injected last here, as in every other fragment.
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }
}

/*
 * Supplies per-fragment injectors for the address screens, which come as five screens with a plain
 * and a Light variant each, and fills the same five base-fragment dependencies from providers held
 * by the enclosing component. For each fragment type, a nested builder receives the fragment
 * through seedInstance and refuses to build until one was given. The builder then returns a
 * subcomponent whose inject method fills that fragment. Injection reads the outer component's
 * provider fields through DaggerApplicationComponent.this, so all subcomponents share those
 * providers and keep no state of their own. Calls must come in order: seedInstance, then build,
 * then inject, and the provider fields must be assigned before any injection routine calls get on
 * them.
 */
package br.com.miretec.core.dependencies.component;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.address.legacy.view.AddressSearchByStreetFragment;
import br.com.miretec.address.legacy.view.AddressSearchResultFragment;
import br.com.miretec.address.legacy.view.CityListFragment;
import br.com.miretec.address.legacy.view.CompleteAddressFragment;
import br.com.miretec.address.legacy.view.StateListFragment;
import br.com.miretec.address.view.AddressSearchByStreetLightFragment;
import br.com.miretec.address.view.AddressSearchResultLightFragment;
import br.com.miretec.address.view.CityListLightFragment;
import br.com.miretec.address.view.CompleteAddressLightFragment;
import br.com.miretec.address.view.StateListLightFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment subcomponent implementations and builders that inject address-related
 * fragments, wiring shared dependencies into each fragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the image loader set on fragments injected here; subcomponents read it through the
   * outer instance, so it must be assigned before any inject call.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Source of the deck use cases; each injection routine calls get on it once per injected
   * fragment.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Provider of the A/B testing service, shared by every subcomponent below rather than copied
   * into them.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Provider of the feature flag service, the last of the five members each injection routine
   * sets.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Declared without a type argument, so get returns Object and callers must cast the result to
   * ViewModelProvider.Factory; a provider yielding any other type fails with ClassCastException
   * during injection.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Collects the CityListLightFragment to inject; seedInstance must be called before build.
   */
  private final class CityListLightFragmentSubcomponentBuilder extends FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease.CityListLightFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build tests only this field.
     */
    private CityListLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease.CityListLightFragmentSubcomponent build() {
      // Enforces the seeding step, so a missing fragment fails at build time instead of during
      // injection; the message is the fragment's fully qualified class name followed by " must be
      // set".
      if (seedInstance == null) {
        throw new IllegalStateException(CityListLightFragment.class.getCanonicalName() + " must be set");
      }
      return new CityListLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityListLightFragment instance) {
      // checkNotNull rejects a null fragment at once, so the null test in build only fires when
      // seedInstance was never called; a second call replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for CityListLightFragment; it holds no fields and takes every dependency from the
   * enclosing component when inject runs.
   */
  private final class CityListLightFragmentSubcomponentImpl implements FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease.CityListLightFragmentSubcomponent {
    private CityListLightFragmentSubcomponentImpl(CityListLightFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CityListLightFragment fragment) {
      // The helper returns the filled fragment, which is dropped here, because injection mutates
      // the passed object in place.
      injectCityListLightFragment(fragment);
    }

    /**
     * Sets the base-fragment members in a fixed order: view model factory, deck, image loader, A/B
     * testing service, feature flag service. Each value comes from a new get call on the outer
     * provider, so whether fragments share instances depends on how those providers are bound.
     */
    private CityListLightFragment injectCityListLightFragment(CityListLightFragment instance) {
      // The cast is required because viewModelFactoryProvider is a raw Provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      // Returns the argument itself, already filled, not a copy.
      return instance;
    }
  }

  /**
   * Builder for the legacy CompleteAddressFragment, with the same seed-then-build contract as the
   * Light builders.
   */
  private final class CompleteAddressFragmentSubcomponentBuilder extends FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease.CompleteAddressFragmentSubcomponent.Builder {
    private CompleteAddressFragment seedInstance;

    @Override
    public FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease.CompleteAddressFragmentSubcomponent build() {
      // For example, calling build on a fresh builder throws IllegalStateException naming
      // CompleteAddressFragment, since seedInstance never ran.
      if (seedInstance == null) {
        throw new IllegalStateException(CompleteAddressFragment.class.getCanonicalName() + " must be set");
      }
      return new CompleteAddressFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAddressFragment instance) {
      // A null argument fails here rather than being stored, which keeps the field either unset or
      // non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for CompleteAddressFragment; the builder passed in only had to pass the seed check.
   */
  private final class CompleteAddressFragmentSubcomponentImpl implements FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease.CompleteAddressFragmentSubcomponent {
    private CompleteAddressFragmentSubcomponentImpl(CompleteAddressFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CompleteAddressFragment fragment) {
      // Delegates to the private routine and ignores its return value.
      injectCompleteAddressFragment(fragment);
    }

    /**
     * If any provider field is still null, its get call throws NullPointerException and the
     * fragment is left partly filled, keeping the members set before that point.
     */
    private CompleteAddressFragment injectCompleteAddressFragment(CompleteAddressFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CompleteAddressLightFragment; build hands this builder to the Light subcomponent's
   * constructor.
   */
  private final class CompleteAddressLightFragmentSubcomponentBuilder extends FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease.CompleteAddressLightFragmentSubcomponent.Builder {
    private CompleteAddressLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease.CompleteAddressLightFragmentSubcomponent build() {
      // Prevents building a subcomponent with no fragment to bind.
      if (seedInstance == null) {
        throw new IllegalStateException(CompleteAddressLightFragment.class.getCanonicalName() + " must be set");
      }
      return new CompleteAddressLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAddressLightFragment instance) {
      // Rejects null, so only a missing call can leave the seed unset.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the legacy AddressSearchResultFragment; each builder instance is used for a single
   * fragment.
   */
  private final class AddressSearchResultFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent.Builder {
    private AddressSearchResultFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Fails fast with the canonical class name when no fragment was seeded.
        throw new IllegalStateException(AddressSearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchResultFragment instance) {
      // Stores the fragment only after the null check passes.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for AddressSearchResultFragment; it reaches the shared providers only through the
   * enclosing instance.
   */
  private final class AddressSearchResultFragmentSubcomponentImpl implements FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent {
    private AddressSearchResultFragmentSubcomponentImpl(
        AddressSearchResultFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddressSearchResultFragment fragment) {
      // Filling happens in place on the given fragment.
      injectAddressSearchResultFragment(fragment);
    }

    /**
     * Performs the same five assignments, in the same order, as the other address injectors, so a
     * change to one base member affects all of them alike.
     */
    private AddressSearchResultFragment injectAddressSearchResultFragment(
        AddressSearchResultFragment instance) {
      // The factory is resolved first, before the deck and the services.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AddressSearchResultLightFragment; seedInstance has to precede build.
   */
  private final class AddressSearchResultLightFragmentSubcomponentBuilder extends FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent.Builder {
    private AddressSearchResultLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Building without a seed throws here and produces no subcomponent.
        throw new IllegalStateException(AddressSearchResultLightFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchResultLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchResultLightFragment instance) {
      // Null fragments are refused when seeding instead of when building.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for AddressSearchResultLightFragment, without state of its own.
   */
  private final class AddressSearchResultLightFragmentSubcomponentImpl implements FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent {
    private AddressSearchResultLightFragmentSubcomponentImpl(
        AddressSearchResultLightFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddressSearchResultLightFragment fragment) {
      // The filled fragment is not returned to the caller; the argument itself is changed.
      injectAddressSearchResultLightFragment(fragment);
    }

    /**
     * Each get call runs once per inject call, so injecting two fragments queries every provider
     * twice.
     */
    private AddressSearchResultLightFragment injectAddressSearchResultLightFragment(
        AddressSearchResultLightFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the legacy StateListFragment, following the same seed, build, inject sequence.
   */
  private final class StateListFragmentSubcomponentBuilder extends FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease.StateListFragmentSubcomponent.Builder {
    private StateListFragment seedInstance;

    @Override
    public FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease.StateListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The exception message includes the class name so a failure shows which fragment was not
        // seeded.
        throw new IllegalStateException(StateListFragment.class.getCanonicalName() + " must be set");
      }
      return new StateListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StateListFragment instance) {
      // A repeated call overwrites the stored fragment, and the most recent non-null value wins.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for StateListFragment; its constructor takes the builder only after build's null
   * check has passed.
   */
  private final class StateListFragmentSubcomponentImpl implements FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease.StateListFragmentSubcomponent {
    private StateListFragmentSubcomponentImpl(StateListFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(StateListFragment fragment) {
      // Hands the fragment to the private routine that sets the base members.
      injectStateListFragment(fragment);
    }

    /**
     * Depends on all five outer provider fields being assigned; any null one stops injection
     * partway through.
     */
    private StateListFragment injectStateListFragment(StateListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for StateListLightFragment.
   */
  private final class StateListLightFragmentSubcomponentBuilder extends FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease.StateListLightFragmentSubcomponent.Builder {
    private StateListLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease.StateListLightFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The seed must be set before build, or build raises IllegalStateException.
        throw new IllegalStateException(StateListLightFragment.class.getCanonicalName() + " must be set");
      }
      return new StateListLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StateListLightFragment instance) {
      // checkNotNull makes null seeding fail immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for StateListLightFragment, sharing the enclosing component's providers.
   */
  private final class StateListLightFragmentSubcomponentImpl implements FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease.StateListLightFragmentSubcomponent {
    private StateListLightFragmentSubcomponentImpl(StateListLightFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(StateListLightFragment fragment) {
      // Fills the passed fragment in place and returns nothing.
      injectStateListLightFragment(fragment);
    }

    private StateListLightFragment injectStateListLightFragment(StateListLightFragment instance) {
      // The raw provider result is cast to the factory type before it is assigned.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injector for the legacy AddressSearchByStreetFragment; it is created from its builder once
   * seeding has succeeded.
   */
  private final class AddressSearchByStreetFragmentSubcomponentImpl implements FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent {
    private AddressSearchByStreetFragmentSubcomponentImpl(
        AddressSearchByStreetFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddressSearchByStreetFragment fragment) {
      // Sends the fragment to the member-injection routine for this type and discards any result.
      injectAddressSearchByStreetFragment(fragment);
    }
  }

  /**
   * Builder for AddressSearchByStreetLightFragment; seeding is the only input it takes.
   */
  private final class AddressSearchByStreetLightFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease.AddressSearchByStreetLightFragmentSubcomponent.Builder {
    private AddressSearchByStreetLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease.AddressSearchByStreetLightFragmentSubcomponent build() {
      if (seedInstance == null) {
        // A builder used without seedInstance fails here, naming
        // AddressSearchByStreetLightFragment in the message.
        throw new IllegalStateException(AddressSearchByStreetLightFragment.class.getCanonicalName() + " must be set");
      }
      return new AddressSearchByStreetLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressSearchByStreetLightFragment instance) {
      // Null is refused at once, so the stored seed is never null after a call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for AddressSearchByStreetLightFragment, drawing its values from the outer component.
   */
  private final class AddressSearchByStreetLightFragmentSubcomponentImpl implements FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease.AddressSearchByStreetLightFragmentSubcomponent {
    private AddressSearchByStreetLightFragmentSubcomponentImpl(
        AddressSearchByStreetLightFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddressSearchByStreetLightFragment fragment) {
      // The fragment is changed in place; the helper's return value is not used.
      injectAddressSearchByStreetLightFragment(fragment);
    }

    /**
     * Assigns the five shared base members in the standard order used throughout this class.
     */
    private AddressSearchByStreetLightFragment injectAddressSearchByStreetLightFragment(
        AddressSearchByStreetLightFragment instance) {
      // The cast follows from the raw provider type.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the legacy CityListFragment; like the others, build checks only that a fragment
   * was seeded.
   */
  private final class CityListFragmentSubcomponentBuilder extends FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease.CityListFragmentSubcomponent.Builder {
    private CityListFragment seedInstance;

    @Override
    public FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease.CityListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Throws before any subcomponent exists, so injection never sees an unseeded builder.
        throw new IllegalStateException(CityListFragment.class.getCanonicalName() + " must be set");
      }
      return new CityListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityListFragment instance) {
      // Stores the seed after rejecting null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for CityListFragment; all dependencies are looked up when inject runs, not when the
   * subcomponent is built.
   */
  private final class CityListFragmentSubcomponentImpl implements FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease.CityListFragmentSubcomponent {
    private CityListFragmentSubcomponentImpl(CityListFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(CityListFragment fragment) {
      // Delegates injection and drops the returned fragment.
      injectCityListFragment(fragment);
    }

    /**
     * Sets the factory, deck, image loader, A/B testing and feature flag members in sequence from
     * the outer providers.
     */
    private CityListFragment injectCityListFragment(CityListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      // Returns the same fragment object it was given.
      return instance;
    }
  }
}

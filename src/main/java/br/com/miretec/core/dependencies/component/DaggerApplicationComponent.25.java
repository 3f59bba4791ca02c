/*
 * Wires the app's activities, fragments and cards to shared services through the Dagger injection
 * library. The outer component holds one provider per service: a view-model factory, deck use
 * cases, image loading, A/B testing, an Apptimize SDK and feature flags. Each screen type has a
 * builder plus subcomponent pair. The builder must be seeded with the screen instance before
 * build(), and the subcomponent's inject() then pushes services into that instance by calling
 * provider get() on the outer component's fields. The static Builder fills in default modules and
 * requires an Application before it creates the component.
 */
package br.com.miretec.core.dependencies.component;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.checkout.view.MasterpassActivity;
import br.com.miretec.common.view.DeepLinkCard;
import br.com.miretec.context.view.ContextActionCard;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.apptimize.ApptimizeSdk;
import br.com.miretec.core.base.BaseActionCard_MembersInjector;
import br.com.miretec.core.base.BaseActivity_MembersInjector;
import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ApplicationModule;
import br.com.miretec.core.dependencies.module.BusinessModule;
import br.com.miretec.core.dependencies.module.DatabaseModule;
import br.com.miretec.core.dependencies.module.EventsModule;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.RepositoryModule;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule;
import br.com.miretec.core.dependencies.module.StorageModule;
import br.com.miretec.core.dependencies.module.WebServiceModule;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.home.view.HomeActivity;
import br.com.miretec.home.view.HomeActivity_MembersInjector;
import br.com.miretec.home.view.HomeCard;
import br.com.miretec.home.view.HomeFragment;
import br.com.miretec.home.view.SingleHomeFragment;
import br.com.miretec.restaurant.view.MenuItemAddObservationActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers that every inner subcomponent reads through the enclosing instance, so all
 * screens injected by one component draw from the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only by the two home fragments and the context action card; activities and plain cards
   * never receive A/B testing.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Declared as a raw Provider, so each injector must cast get() to ViewModelProvider.Factory; a
   * provider yielding another type would fail there with ClassCastException.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Handed to every screen type built here, under the same name across the activity, fragment and
   * card injectors.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Like the deck provider, used by all nine injection methods without exception.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Only HomeActivity receives this, through its own members injector rather than the base
   * activity one.
   */
  private Provider<ApptimizeSdk> provideApptimizeSdkProvider;

  /**
   * Follows the same reach as the A/B testing provider: the two home fragments and the context
   * action card.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Two-step builder: seedInstance(...) must run before build(), which creates one subcomponent
   * for one HomeActivity.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease.HomeActivitySubcomponent build() {
      // Building without a seed fails here with IllegalStateException naming the expected class. A
      // null seed cannot slip through because seedInstance rejects it first.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // checkNotNull throws at once on null, so the failure points at the caller that passed null
      // rather than at a later build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Carries no state of its own; every dependency comes from the outer component's provider fields
   * through the implicit outer reference.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease.HomeActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it, because the seeded instance is not
     * needed to resolve any binding here.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeActivity instance) {
      // The returned instance is dropped; injection happens by mutating the passed activity in
      // place.
      injectHomeActivity(instance);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The three base-activity fields are set first, in the same order as for every other
      // activity, then the home-specific field.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      // The only step that differs from the other activity injectors; removing it leaves
      // HomeActivity's Apptimize field unset.
      HomeActivity_MembersInjector.injectApptimizeSdk(instance, provideApptimizeSdkProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the other builders, here for DeepLinkActivity.
   */
  private final class DeepLinkActivitySubcomponentBuilder
      extends ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease.DeepLinkActivitySubcomponent.Builder {
    private DeepLinkActivity seedInstance;

    @Override
    public ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease.DeepLinkActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build() is reached without seedInstance having been called on this builder.
        throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DeepLinkActivitySubcomponentImpl
      implements ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease.DeepLinkActivitySubcomponent {
    /**
     * Ignores its builder argument, just as the home activity subcomponent does.
     */
    private DeepLinkActivitySubcomponentImpl(DeepLinkActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(DeepLinkActivity instance) {
      injectDeepLinkActivity(instance);
    }

    /**
     * Receives only the three base-activity dependencies, with no screen-specific extras.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // The cast turns the raw provider's result into the factory type
      // BaseActivity_MembersInjector expects.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Bound through the ContributeDishComplementActivity module type while seeding a
   * MenuItemAddObservationActivity; the two names differ, but the pairing is what the types
   * declare.
   */
  private final class MenuItemAddObservationActivitySubcomponentBuilder
      extends ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease.MenuItemAddObservationActivitySubcomponent.Builder {
    private MenuItemAddObservationActivity seedInstance;

    @Override
    public ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease.MenuItemAddObservationActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed reports MenuItemAddObservationActivity by canonical name, not the
        // module's name.
        throw new IllegalStateException(MenuItemAddObservationActivity.class.getCanonicalName() + " must be set");
      }
      return new MenuItemAddObservationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuItemAddObservationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MenuItemAddObservationActivitySubcomponentImpl
      implements ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease.MenuItemAddObservationActivitySubcomponent {
    private MenuItemAddObservationActivitySubcomponentImpl(MenuItemAddObservationActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MenuItemAddObservationActivity instance) {
      injectMenuItemAddObservationActivity(instance);
    }

    /**
     * Same three base-activity injections as the deep-link activity, in the same order.
     */
    private MenuItemAddObservationActivity injectMenuItemAddObservationActivity(MenuItemAddObservationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the checkout-package activity; it follows the seed-then-build rule of the other
   * activity builders.
   */
  private final class MasterpassActivitySubcomponentBuilder
      extends ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease.MasterpassActivitySubcomponent.Builder {
    private MasterpassActivity seedInstance;

    @Override
    public ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease.MasterpassActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MasterpassActivity.class.getCanonicalName() + " must be set");
      }
      return new MasterpassActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MasterpassActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MasterpassActivitySubcomponentImpl
      implements ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease.MasterpassActivitySubcomponent {
    private MasterpassActivitySubcomponentImpl(MasterpassActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MasterpassActivity instance) {
      injectMasterpassActivity(instance);
    }

    /**
     * Gets only the base-activity trio; none of the A/B testing, feature flag or SDK providers
     * reach this activity.
     */
    private MasterpassActivity injectMasterpassActivity(MasterpassActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Card builders follow the activity pattern, but the subcomponent types come from the fragment
   * module rather than the activity module.
   */
  private final class HomeCardSubcomponentBuilder
      extends FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease.HomeCardSubcomponent.Builder {
    private HomeCard seedInstance;

    @Override
    public FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease.HomeCardSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeCard.class.getCanonicalName() + " must be set");
      }
      return new HomeCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeCard instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeCardSubcomponentImpl
      implements FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease.HomeCardSubcomponent {
    private HomeCardSubcomponentImpl(HomeCardSubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeCard instance) {
      injectHomeCard(instance);
    }

    /**
     * Cards go through BaseCard_MembersInjector, which receives the same three services as base
     * activities.
     */
    private HomeCard injectHomeCard(HomeCard instance) {
      BaseCard_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseCard_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseCard_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * DeepLinkCard is contributed through the ContributeEmptyCard module type; the builder binds
   * exactly that pairing.
   */
  private final class DeepLinkCardSubcomponentBuilder
      extends FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease.DeepLinkCardSubcomponent.Builder {
    private DeepLinkCard seedInstance;

    @Override
    public FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease.DeepLinkCardSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeepLinkCard.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkCard instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DeepLinkCardSubcomponentImpl
      implements FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease.DeepLinkCardSubcomponent {
    private DeepLinkCardSubcomponentImpl(DeepLinkCardSubcomponentBuilder builder) {

    }

    @Override
    public void inject(DeepLinkCard instance) {
      injectDeepLinkCard(instance);
    }

    /**
     * Identical in shape to the home card injection: factory, deck and image loader, in that
     * order.
     */
    private DeepLinkCard injectDeepLinkCard(DeepLinkCard instance) {
      BaseCard_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseCard_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseCard_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Fragment builders again require a non-null seed before build() will return a subcomponent.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeFragmentSubcomponentImpl
      implements FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment(instance);
    }

    /**
     * Fragments receive five services, the three shared ones plus A/B testing and feature flags,
     * all through BaseFragment_MembersInjector.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      // These two extra providers are what set fragment injection apart from card and activity
      // injection.
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  private final class SingleHomeFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease.SingleHomeFragmentSubcomponent.Builder {
    private SingleHomeFragment seedInstance;

    @Override
    public FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease.SingleHomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingleHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new SingleHomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleHomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SingleHomeFragmentSubcomponentImpl
      implements FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease.SingleHomeFragmentSubcomponent {
    private SingleHomeFragmentSubcomponentImpl(SingleHomeFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(SingleHomeFragment instance) {
      injectSingleHomeFragment(instance);
    }

    /**
     * Same five-step sequence as the home fragment; changing one without the other gives the two
     * fragments different dependencies.
     */
    private SingleHomeFragment injectSingleHomeFragment(SingleHomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * The action card's builder; its subcomponent comes from the fragment module family.
   */
  private final class ContextActionCardSubcomponentBuilder
      extends FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent.Builder {
    private ContextActionCard seedInstance;

    @Override
    public FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContextActionCard.class.getCanonicalName() + " must be set");
      }
      return new ContextActionCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContextActionCard instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ContextActionCardSubcomponentImpl
      implements FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent {
    private ContextActionCardSubcomponentImpl(ContextActionCardSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ContextActionCard instance) {
      injectContextActionCard(instance);
    }

    /**
     * Action cards use their own base injector but receive the same five services as the
     * fragments, unlike plain cards, which get three.
     */
    private ContextActionCard injectContextActionCard(ContextActionCard instance) {
      BaseActionCard_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActionCard_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseActionCard_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseActionCard_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseActionCard_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the top-level component. Each absent module is replaced with a fresh default instance,
   * but the Application has no default and must be supplied.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApplicationModule applicationModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private DatabaseModule databaseModule;

    private WebServiceModule webServiceModule;

    private RepositoryModule repositoryModule;

    private EventsModule eventsModule;

    private BusinessModule businessModule;

    private StorageModule storageModule;

    private Application application;

    @Override
    public ApplicationComponent build() {
      // Each module check is independent, so a module set earlier on this builder is kept and only
      // null ones are replaced by a no-argument instance.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (webServiceModule == null) {
        this.webServiceModule = new WebServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (eventsModule == null) {
        this.eventsModule = new EventsModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // Checked after the module defaults, so a builder without an Application still throws, even
      // though its module fields were filled in on the way.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The component is created from this builder; later calls to build() on the same builder
      // create further, separate components.
      return new DaggerApplicationComponent(this);
    }

    @Override
    public DaggerApplicationComponent.Builder application(Application builderInstance) {
      // Null is rejected immediately, and the builder is returned so calls can be chained, as in
      // builder().application(app).build().
      this.application = Preconditions.checkNotNull(builderInstance);
      return this;
    }
  }
}

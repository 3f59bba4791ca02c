/*
 * Supplies dependencies to ten screen and card classes. Each class gets a builder, seeded with the
 * object to fill, and a subcomponent whose inject method writes shared services into that object.
 * The outer class keeps five providers, and every subcomponent reads them through its enclosing
 * instance, so all subcomponents made from one component draw from the same providers. Calls run
 * seedInstance, then build, then inject. Fragments and the context action card receive five values
 * through their base-class injector helpers. The restaurant card and I4ECard receive three,
 * without A/B testing or feature flags.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.context.view.ContextActionCard;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseActionCard_MembersInjector;
import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.i4e.view.I4ECard;
import br.com.miretec.me.view.PreviousOrdersListFragment;
import br.com.miretec.order.view.OrderCallReasonsFragment;
import br.com.miretec.order.view.OrderDetailsFragment;
import br.com.miretec.order.view.OrderEvaluateFragment;
import br.com.miretec.restaurant.view.RestaurantCard;
import br.com.miretec.restaurant.view.RestaurantInfoFragment;
import br.com.miretec.restaurant.view.RestaurantMenuFragment;
import br.com.miretec.restaurant.view.RestaurantMenuSearchFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested builders and subcomponents are inner, non-static classes, so they reach the provider
 * fields below through DaggerApplicationComponent.this instead of holding copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read only by the seven fragment subcomponents and the context action card. Each inject calls
   * get() again, so whether injected objects share one service depends on how this provider was
   * made.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Read by all ten subcomponents and passed to each base class's injectDeck helper.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Like the A/B testing provider, the two plain card subcomponents never read this one.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Read by all ten subcomponents, fragments and cards alike.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Declared as a raw Provider, so get() returns Object and every use below casts it to
   * ViewModelProvider.Factory. A provider yielding another type fails with ClassCastException at
   * injection time, not when the component is built.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Builds the injector for the restaurant info screen, with the standard five-member fragment
   * injection.
   */
  private final class RestaurantInfoFragmentSubcomponentImpl
      implements FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent {
    /**
     * The builder argument is not stored, so this subcomponent keeps no reference to the seeded
     * fragment. It acts only on the instance later handed to inject.
     */
    private RestaurantInfoFragmentSubcomponentImpl(
        RestaurantInfoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RestaurantInfoFragment fragment) {
      // The helper returns the same object it was given; inject drops that value because the
      // fragment was mutated in place.
      injectRestaurantInfoFragment(fragment);
    }

    /**
     * Fetches each dependency from its provider and hands it to the BaseFragment_MembersInjector
     * helpers in a fixed order. If any get() throws, the fields set before it stay set and later
     * ones stay unassigned, leaving a partly injected fragment.
     */
    private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
      // The view model factory comes first and is cast from the raw provider's Object result.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * The caller must supply the fragment through seedInstance before calling build.
   */
  private final class RestaurantInfoFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent.Builder {
    private RestaurantInfoFragment seedInstance;

    @Override
    public FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent build() {
      // The only check build performs. Calling build without a seed throws IllegalStateException
      // with the message "br.com.miretec.restaurant.view.RestaurantInfoFragment must be set",
      // taken from getCanonicalName.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantInfoFragment.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new subcomponent while the seed stays in the builder, so repeated builds
      // succeed and share only the outer providers.
      return new RestaurantInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantInfoFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
      // here, not in build. A second call simply replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the menu search screen with the same five base-fragment members as the info screen,
   * read from the same outer providers.
   */
  private final class RestaurantMenuSearchFragmentSubcomponentImpl
      implements FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease.RestaurantMenuSearchFragmentSubcomponent {
    private RestaurantMenuSearchFragmentSubcomponentImpl(
        RestaurantMenuSearchFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RestaurantMenuSearchFragment fragment) {
      injectRestaurantMenuSearchFragment(fragment);
    }

    /**
     * The same order is kept: view model factory, deck, image loader, A/B testing, then feature
     * flags.
     */
    private RestaurantMenuSearchFragment injectRestaurantMenuSearchFragment(
        RestaurantMenuSearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Enforces the same seed-before-build rule as the other builders.
   */
  private final class RestaurantMenuSearchFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease.RestaurantMenuSearchFragmentSubcomponent.Builder {
    private RestaurantMenuSearchFragment seedInstance;

    @Override
    public FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease.RestaurantMenuSearchFragmentSubcomponent build() {
      // An unset seed yields IllegalStateException naming RestaurantMenuSearchFragment's canonical
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantMenuSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new RestaurantMenuSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantMenuSearchFragment fragment) {
      // A null fragment is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the restaurant menu screen. Its inject fills the five base-fragment members and nothing
   * specific to the menu.
   */
  private final class RestaurantMenuFragmentSubcomponentImpl
      implements FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease.RestaurantMenuFragmentSubcomponent {
    private RestaurantMenuFragmentSubcomponentImpl(
        RestaurantMenuFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RestaurantMenuFragment fragment) {
      injectRestaurantMenuFragment(fragment);
    }

    /**
     * A failing provider partway through leaves the earlier members assigned, as in the other
     * fragment helpers.
     */
    private RestaurantMenuFragment injectRestaurantMenuFragment(RestaurantMenuFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * The builder for the menu subcomponent has the same contract: seedInstance must take a non-null
   * fragment before build.
   */
  private final class RestaurantMenuFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease.RestaurantMenuFragmentSubcomponent.Builder {
    private RestaurantMenuFragment seedInstance;

    @Override
    public FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease.RestaurantMenuFragmentSubcomponent build() {
      // Guards against build being called on a builder that was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantMenuFragment.class.getCanonicalName() + " must be set");
      }
      return new RestaurantMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantMenuFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Declared against the I4ECardSubcomponent nested in the ContributeLunchCard module type, so the
   * module name and the card type differ. Code searching by module name must use that name.
   */
  private final class I4ECardSubcomponentImpl
      implements FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease.I4ECardSubcomponent {
    private I4ECardSubcomponentImpl(I4ECardSubcomponentBuilder builder) {}

    @Override
    public void inject(I4ECard card) {
      injectI4ECard(card);
    }

    /**
     * Uses BaseCard_MembersInjector and sets only three members: view model factory, deck and
     * image loader. A/B testing and feature flag fields, if the card has any, are left untouched
     * here.
     */
    private I4ECard injectI4ECard(I4ECard instance) {
      BaseCard_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseCard_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseCard_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Seeded with an I4ECard, not a fragment; otherwise it follows the same null and unset checks as
   * the fragment builders.
   */
  private final class I4ECardSubcomponentBuilder
      extends FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease.I4ECardSubcomponent.Builder {
    private I4ECard seedInstance;

    @Override
    public FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease.I4ECardSubcomponent build() {
      // Throws IllegalStateException with I4ECard's canonical name followed by " must be set" when
      // no card was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(I4ECard.class.getCanonicalName() + " must be set");
      }
      return new I4ECardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(I4ECard card) {
      this.seedInstance = Preconditions.checkNotNull(card);
    }
  }

  /**
   * Serves the restaurant card through the card helpers, so like I4ECard it receives three
   * members.
   */
  private final class RestaurantCardSubcomponentImpl
      implements FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease.RestaurantCardSubcomponent {
    private RestaurantCardSubcomponentImpl(RestaurantCardSubcomponentBuilder builder) {}

    @Override
    public void inject(RestaurantCard card) {
      injectRestaurantCard(card);
    }

    /**
     * Order is view model factory, deck, image loader; a throwing provider leaves the later fields
     * unset.
     */
    private RestaurantCard injectRestaurantCard(RestaurantCard instance) {
      BaseCard_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseCard_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseCard_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Every build creates a new card subcomponent, and the seeded card is never passed to it.
   */
  private final class RestaurantCardSubcomponentBuilder
      extends FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease.RestaurantCardSubcomponent.Builder {
    private RestaurantCard seedInstance;

    @Override
    public FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease.RestaurantCardSubcomponent build() {
      if (seedInstance == null) {
        // The unset-seed message uses RestaurantCard's canonical name.
        throw new IllegalStateException(RestaurantCard.class.getCanonicalName() + " must be set");
      }
      return new RestaurantCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantCard card) {
      this.seedInstance = Preconditions.checkNotNull(card);
    }
  }

  /**
   * Serves the order call reasons screen with the full five-member fragment injection.
   */
  private final class OrderCallReasonsFragmentSubcomponentImpl
      implements FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease.OrderCallReasonsFragmentSubcomponent {
    private OrderCallReasonsFragmentSubcomponentImpl(
        OrderCallReasonsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(OrderCallReasonsFragment fragment) {
      injectOrderCallReasonsFragment(fragment);
    }

    /**
     * Each dependency is fetched at call time, so a fragment injected twice gets whatever the
     * providers return on the second round.
     */
    private OrderCallReasonsFragment injectOrderCallReasonsFragment(
        OrderCallReasonsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Seed the fragment first, then build; the builder keeps the seed only for the null check.
   */
  private final class OrderCallReasonsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease.OrderCallReasonsFragmentSubcomponent.Builder {
    private OrderCallReasonsFragment seedInstance;

    @Override
    public FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease.OrderCallReasonsFragmentSubcomponent build() {
      // An unseeded builder fails here with OrderCallReasonsFragment's canonical name in the
      // message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrderCallReasonsFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderCallReasonsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderCallReasonsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the order evaluation screen; its injection is identical to the other fragment
   * subcomponents.
   */
  private final class OrderEvaluateFragmentSubcomponentImpl
      implements FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease.OrderEvaluateFragmentSubcomponent {
    private OrderEvaluateFragmentSubcomponentImpl(
        OrderEvaluateFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(OrderEvaluateFragment fragment) {
      injectOrderEvaluateFragment(fragment);
    }

    /**
     * Writes all five base-fragment members and returns the same fragment instance.
     */
    private OrderEvaluateFragment injectOrderEvaluateFragment(OrderEvaluateFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other fragment builders: a non-null seed is required before build.
   */
  private final class OrderEvaluateFragmentSubcomponentBuilder
      extends FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease.OrderEvaluateFragmentSubcomponent.Builder {
    private OrderEvaluateFragment seedInstance;

    @Override
    public FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease.OrderEvaluateFragmentSubcomponent build() {
      // Rejects build when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrderEvaluateFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderEvaluateFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderEvaluateFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the order details screen with the five base-fragment members.
   */
  private final class OrderDetailsFragmentSubcomponentImpl
      implements FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease.OrderDetailsFragmentSubcomponent {
    private OrderDetailsFragmentSubcomponentImpl(
        OrderDetailsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(OrderDetailsFragment fragment) {
      injectOrderDetailsFragment(fragment);
    }

    /**
     * Provider order matches every other fragment helper, so a failure at the same provider leaves
     * the same fields unset across screens.
     */
    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * The builder stores the fragment only to prove one was supplied; the subcomponent does not
   * receive it.
   */
  private final class OrderDetailsFragmentSubcomponentBuilder
      extends FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease.OrderDetailsFragmentSubcomponent.Builder {
    private OrderDetailsFragment seedInstance;

    @Override
    public FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease.OrderDetailsFragmentSubcomponent build() {
      // The missing-seed error names OrderDetailsFragment's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            OrderDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the previous orders list screen with the same five members.
   */
  private final class PreviousOrdersListFragmentSubcomponentImpl
      implements FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease.PreviousOrdersListFragmentSubcomponent {
    private PreviousOrdersListFragmentSubcomponentImpl(
        PreviousOrdersListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PreviousOrdersListFragment fragment) {
      injectPreviousOrdersListFragment(fragment);
    }

    /**
     * Fills the list fragment's inherited members; no list-specific dependency is set here.
     */
    private PreviousOrdersListFragment injectPreviousOrdersListFragment(
        PreviousOrdersListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Follows the shared rule that seedInstance must come before build.
   */
  private final class PreviousOrdersListFragmentSubcomponentBuilder
      extends FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease.PreviousOrdersListFragmentSubcomponent.Builder {
    private PreviousOrdersListFragment seedInstance;

    @Override
    public FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease.PreviousOrdersListFragmentSubcomponent build() {
      // Throws IllegalStateException when no fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreviousOrdersListFragment.class.getCanonicalName() + " must be set");
      }
      return new PreviousOrdersListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviousOrdersListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Serves the context action card. Unlike the other two cards, it goes through
   * BaseActionCard_MembersInjector and gets all five members.
   */
  private final class ContextActionCardSubcomponentImpl
      implements FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent {
    private ContextActionCardSubcomponentImpl(ContextActionCardSubcomponentBuilder builder) {}

    @Override
    public void inject(ContextActionCard card) {
      injectContextActionCard(card);
    }

    /**
     * Sets the view model factory, deck and image loader, then A/B testing and feature flags, in
     * the same order as the fragment helpers.
     */
    private ContextActionCard injectContextActionCard(ContextActionCard instance) {
      BaseActionCard_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseActionCard_MembersInjector.injectDeck(
          instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseActionCard_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseActionCard_MembersInjector.injectAbTestingService(
          instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseActionCard_MembersInjector.injectFeatureFlagService(
          instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Takes a ContextActionCard as its seed and applies the same null and unset checks as the other
   * builders.
   */
  private final class ContextActionCardSubcomponentBuilder
      extends FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent.Builder {
    private ContextActionCard seedInstance;

    @Override
    public FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease.ContextActionCardSubcomponent build() {
      // An unseeded builder fails with ContextActionCard's canonical name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContextActionCard.class.getCanonicalName() + " must be set");
      }
      return new ContextActionCardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContextActionCard card) {
      // A null card is rejected with NullPointerException; calling again overwrites the previous
      // seed.
      this.seedInstance = Preconditions.checkNotNull(card);
    }
  }
}

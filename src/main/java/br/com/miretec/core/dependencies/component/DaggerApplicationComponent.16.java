/*
 * Supplies Dagger field injection for nine dialog and fragment types through pairs of nested
 * builder and subcomponent classes. A caller passes the target object to a builder's seedInstance,
 * calls build, and then calls inject on the returned subcomponent. That subcomponent pulls values
 * from the enclosing component's provider fields and writes them into the target through the
 * members-injector helpers. The seven types handled by the bottom-sheet injector each get a view
 * model factory, deck use cases and an image loader, and the forgot-password dialog also gets
 * account event use cases. The two fragment types get those three plus the A/B testing and feature
 * flag services, and every inject call needs the six shared provider fields already populated.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.discovery.view.DiscoveryDetailsSortOptionsDialog;
import br.com.miretec.login.view.ForgotPasswordDialog;
import br.com.miretec.login.view.ForgotPasswordDialog_MembersInjector;
import br.com.miretec.login.view.ResetPasswordFragment;
import br.com.miretec.restaurant.view.DishFragment;
import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment;
import br.com.miretec.restaurant.view.UnavailableOnAddressDialogFragment;
import br.com.miretec.toolkit.view.HighlightedBottomDialog;
import br.com.miretec.toolkit.view.SchedulingOnboardingDialog;
import br.com.miretec.toolkit.view.SimpleBottomDialog;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application dependency component. Holds provider fields and the nested subcomponent
 * implementations and builders that inject dialogs and fragments with their shared
 * dependencies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Declared as a raw Provider, so every injection method casts its result to
   * ViewModelProvider.Factory; a provider yielding any other type fails at that cast with
   * ClassCastException.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Read only by the dish and reset-password subcomponents, which pass its value to the fragment's
   * feature flag member.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Read by all nine injection methods to set the image loader member.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Read only by the two fragment subcomponents for the A/B testing member; the bottom-sheet
   * dialogs never receive it.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Read by every injection method to set the deck member.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Read only by the forgot-password subcomponent; no other target here receives account event use
   * cases.
   */
  private Provider<AccountEventsUseCases> provideAccountEventsUseCasesProvider;

  /**
   * Builder for the scheduling onboarding dialog's subcomponent, used in the order seedInstance,
   * then build.
   */
  private final class SchedulingOnboardingDialogSubcomponentBuilder
      extends FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease
              .SchedulingOnboardingDialogSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build uses it only as a gate, because the subcomponent
     * it creates keeps no reference to the dialog.
     */
    private SchedulingOnboardingDialog seedInstance;

    /**
     * Rejects an unseeded builder: calling build straight after construction throws
     * IllegalStateException whose message is the dialog's canonical class name followed by " must
     * be set".
     */
    @Override
    public FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease
            .SchedulingOnboardingDialogSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SchedulingOnboardingDialog.class.getCanonicalName() + " must be set");
      }
      // Passes this builder along, but the constructor reads nothing from it, so the subcomponent
      // depends only on the outer component's providers.
      return new SchedulingOnboardingDialogSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null dialog is refused
     * here instead of slipping through to build; a second call replaces the stored dialog.
     */
    @Override
    public void seedInstance(SchedulingOnboardingDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent whose only job is to write the three bottom-sheet members into a scheduling
   * onboarding dialog.
   */
  private final class SchedulingOnboardingDialogSubcomponentImpl
      implements FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease
              .SchedulingOnboardingDialogSubcomponent {
    private SchedulingOnboardingDialogSubcomponentImpl(
        SchedulingOnboardingDialogSubcomponentBuilder builder) {}

    /**
     * Delegates to the private helper and drops its return value, which is the same instance that
     * was passed in.
     */
    @Override
    public void inject(SchedulingOnboardingDialog instance) {
      injectSchedulingOnboardingDialog(instance);
    }

    /**
     * Calls get on each provider afresh for every injection, so whether two dialogs end up sharing
     * an object depends on how the outer providers are bound, not on this method.
     */
    private SchedulingOnboardingDialog injectSchedulingOnboardingDialog(
        SchedulingOnboardingDialog instance) {
      // Members are set in a fixed order; an exception from any provider's get stops the remaining
      // assignments and leaves the members already set in place.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      // Returning the argument lets the helper be chained, though inject ignores the result.
      return instance;
    }
  }

  /**
   * Same gate as the scheduling builder, for HighlightedBottomDialog: build throws
   * IllegalStateException until a non-null dialog has been seeded.
   */
  private final class HighlightedBottomDialogSubcomponentBuilder
      extends FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease
              .HighlightedBottomDialogSubcomponent.Builder {
    private HighlightedBottomDialog seedInstance;

    @Override
    public FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease
            .HighlightedBottomDialogSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HighlightedBottomDialog.class.getCanonicalName() + " must be set");
      }
      return new HighlightedBottomDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HighlightedBottomDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects through the bottom-sheet members injector, so a HighlightedBottomDialog receives only
   * the view model factory, deck and image loader.
   */
  private final class HighlightedBottomDialogSubcomponentImpl
      implements FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease
              .HighlightedBottomDialogSubcomponent {
    private HighlightedBottomDialogSubcomponentImpl(
        HighlightedBottomDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(HighlightedBottomDialog instance) {
      injectHighlightedBottomDialog(instance);
    }

    /**
     * Sets members on the given dialog and returns it unchanged; no new dialog is created.
     */
    private HighlightedBottomDialog injectHighlightedBottomDialog(
        HighlightedBottomDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SimpleBottomDialog; seeding with null fails immediately, and building without
   * seeding fails with IllegalStateException.
   */
  private final class SimpleBottomDialogSubcomponentBuilder
      extends FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease
              .SimpleBottomDialogSubcomponent.Builder {
    private SimpleBottomDialog seedInstance;

    @Override
    public FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease
            .SimpleBottomDialogSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SimpleBottomDialog.class.getCanonicalName() + " must be set");
      }
      return new SimpleBottomDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleBottomDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same member set as the other bottom-sheet subcomponents: factory, deck and image loader, in
   * that order.
   */
  private final class SimpleBottomDialogSubcomponentImpl
      implements FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease
              .SimpleBottomDialogSubcomponent {
    private SimpleBottomDialogSubcomponentImpl(
        SimpleBottomDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(SimpleBottomDialog instance) {
      injectSimpleBottomDialog(instance);
    }

    /**
     * The cast on the factory provider's result happens before the deck is fetched, so a wrongly
     * typed factory leaves this dialog with no members set.
     */
    private SimpleBottomDialog injectSimpleBottomDialog(SimpleBottomDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UnavailableOnAddressDialogFragment; despite the Fragment suffix, it is injected
   * through the bottom-sheet injector like the dialogs above.
   */
  private final class UnavailableOnAddressDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease
              .UnavailableOnAddressDialogFragmentSubcomponent.Builder {
    private UnavailableOnAddressDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease
            .UnavailableOnAddressDialogFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnavailableOnAddressDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new UnavailableOnAddressDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnavailableOnAddressDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that keeps no state of its own; every value comes from the enclosing component's
   * provider fields at inject time.
   */
  private final class UnavailableOnAddressDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease
              .UnavailableOnAddressDialogFragmentSubcomponent {
    private UnavailableOnAddressDialogFragmentSubcomponentImpl(
        UnavailableOnAddressDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UnavailableOnAddressDialogFragment instance) {
      injectUnavailableOnAddressDialogFragment(instance);
    }

    /**
     * Uses BaseBottomSheetDialogFragment_MembersInjector, not the fragment injector, so this type
     * does not get the A/B testing or feature flag services.
     */
    private UnavailableOnAddressDialogFragment injectUnavailableOnAddressDialogFragment(
        UnavailableOnAddressDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DishFragment, the first target here that is injected through the fragment members
   * injector rather than the bottom-sheet one.
   */
  private final class DishFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease.DishFragmentSubcomponent
              .Builder {
    private DishFragment seedInstance;

    @Override
    public FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease.DishFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DishFragment.class.getCanonicalName() + " must be set");
      }
      return new DishFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DishFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets five members on a DishFragment: the three shared with the dialogs plus the A/B testing
   * and feature flag services.
   */
  private final class DishFragmentSubcomponentImpl
      implements FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease
              .DishFragmentSubcomponent {
    private DishFragmentSubcomponentImpl(DishFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DishFragment instance) {
      injectDishFragment(instance);
    }

    /**
     * The first three assignments mirror the bottom-sheet path but go through
     * BaseFragment_MembersInjector, since this target is a fragment type.
     */
    private DishFragment injectDishFragment(DishFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      // These two assignments exist only on the fragment path, and they need the A/B testing and
      // feature flag provider fields set as well as the three shared ones.
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RestaurantClosedDialogFragment with the usual gate: seed a non-null instance
   * first, or build throws.
   */
  private final class RestaurantClosedDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease
              .RestaurantClosedDialogFragmentSubcomponent.Builder {
    private RestaurantClosedDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease
            .RestaurantClosedDialogFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RestaurantClosedDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new RestaurantClosedDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestaurantClosedDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives a restaurant-closed dialog the three bottom-sheet members and nothing else.
   */
  private final class RestaurantClosedDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease
              .RestaurantClosedDialogFragmentSubcomponent {
    private RestaurantClosedDialogFragmentSubcomponentImpl(
        RestaurantClosedDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RestaurantClosedDialogFragment instance) {
      injectRestaurantClosedDialogFragment(instance);
    }

    /**
     * Each get runs at inject time, not when the subcomponent is built, so provider values reflect
     * the outer component's state when inject is called.
     */
    private RestaurantClosedDialogFragment injectRestaurantClosedDialogFragment(
        RestaurantClosedDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResetPasswordFragment; its build check and null check behave like those of the
   * dialog builders.
   */
  private final class ResetPasswordFragmentSubcomponentBuilder
      extends FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease
              .ResetPasswordFragmentSubcomponent.Builder {
    private ResetPasswordFragment seedInstance;

    @Override
    public FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease
            .ResetPasswordFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResetPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Second fragment-path subcomponent; its injection sequence matches the dish fragment's exactly.
   */
  private final class ResetPasswordFragmentSubcomponentImpl
      implements FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease
              .ResetPasswordFragmentSubcomponent {
    private ResetPasswordFragmentSubcomponentImpl(
        ResetPasswordFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    /**
     * Needs all five outer provider fields, the widest dependency set of any target here apart
     * from the forgot-password dialog's four distinct ones.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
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
   * Builder for ForgotPasswordDialog; the subcomponent it builds is the only one that also needs
   * the account events provider.
   */
  private final class ForgotPasswordDialogSubcomponentBuilder
      extends FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease
              .ForgotPasswordDialogSubcomponent.Builder {
    private ForgotPasswordDialog seedInstance;

    @Override
    public FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease
            .ForgotPasswordDialogSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgotPasswordDialog.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only subcomponent that combines two injectors: the bottom-sheet injector sets three
   * members, then the dialog's own injector sets a fourth.
   */
  private final class ForgotPasswordDialogSubcomponentImpl
      implements FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease
              .ForgotPasswordDialogSubcomponent {
    private ForgotPasswordDialogSubcomponentImpl(
        ForgotPasswordDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(ForgotPasswordDialog instance) {
      injectForgotPasswordDialog(instance);
    }

    /**
     * Shared members are assigned first and account event use cases last, so a failing account
     * events provider still leaves the factory, deck and image loader set.
     */
    private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      // The only read of provideAccountEventsUseCasesProvider here, so that field matters just for
      // this dialog.
      ForgotPasswordDialog_MembersInjector.injectAccountEventsUseCases(
          instance, provideAccountEventsUseCasesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DiscoveryDetailsSortOptionsDialog; build throws IllegalStateException naming this
   * class if no dialog was seeded.
   */
  private final class DiscoveryDetailsSortOptionsDialogSubcomponentBuilder
      extends FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease
              .DiscoveryDetailsSortOptionsDialogSubcomponent.Builder {
    private DiscoveryDetailsSortOptionsDialog seedInstance;

    @Override
    public FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease
            .DiscoveryDetailsSortOptionsDialogSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DiscoveryDetailsSortOptionsDialog.class.getCanonicalName() + " must be set");
      }
      return new DiscoveryDetailsSortOptionsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoveryDetailsSortOptionsDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Last bottom-sheet subcomponent, injected through the same three-member sequence as the others.
   */
  private final class DiscoveryDetailsSortOptionsDialogSubcomponentImpl
      implements FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease
              .DiscoveryDetailsSortOptionsDialogSubcomponent {
    private DiscoveryDetailsSortOptionsDialogSubcomponentImpl(
        DiscoveryDetailsSortOptionsDialogSubcomponentBuilder builder) {}

    @Override
    public void inject(DiscoveryDetailsSortOptionsDialog instance) {
      injectDiscoveryDetailsSortOptionsDialog(instance);
    }

    /**
     * Writes into the instance passed in, so the caller must hold the same dialog object it later
     * displays for the members to be visible.
     */
    private DiscoveryDetailsSortOptionsDialog injectDiscoveryDetailsSortOptionsDialog(
        DiscoveryDetailsSortOptionsDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }
}

/*
 * Supplies checkout, address and dialog fragments with shared services by setting them onto each
 * fragment through one subcomponent per fragment type. For each type, a builder takes the fragment
 * through seedInstance, and build() checks that it was set before returning a subcomponent. The
 * subcomponent's inject call then copies values from the outer component's five provider fields
 * into the fragment. Full-screen fragments get all five values through
 * BaseFragment_MembersInjector, while bottom-sheet dialogs get three through
 * BaseBottomSheetDialogFragment_MembersInjector. The provider fields are read at inject time, so
 * they must be populated before any inject call.
 */
package br.com.miretec.core.dependencies.component;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.address.view.CompleteAddressForLatamFragment;
import br.com.miretec.address.view.CompleteAddressLightFragment;
import br.com.miretec.checkout.view.CheckoutFragment;
import br.com.miretec.checkout.view.CheckoutPaymentFragment;
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment;
import br.com.miretec.checkout.view.IFood4AllCheckoutFragment;
import br.com.miretec.checkout.view.MoneyChangeDialogFragment;
import br.com.miretec.checkout.view.RequiredDocumentDialogFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.login.business.EmptyEmailDialogFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per shared service. Every nested class reads these through
 * DaggerApplicationComponent.this, so the nested classes are inner (non-static) and each belongs
 * to one component instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Declared without a type argument, so each use casts get() to ViewModelProvider.Factory. A
   * provider that yields any other type fails with ClassCastException at that cast, inside inject.
   */
  private Provider viewModelFactoryProvider;
  /**
   * Read only by the five full-screen fragment injectors. The four bottom-sheet dialog injectors
   * never call it.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;
  /**
   * Like the feature-flag provider, this is read only by the five full-screen fragment injectors.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;
  /**
   * Read by all nine injectors, the full-screen and the bottom-sheet kinds alike.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;
  /**
   * Read by all nine injectors, second in each sequence after the view-model factory.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Sets the five services onto a CompleteAddressForLatamFragment. It keeps nothing from its
   * builder, so the instance passed to inject is the only fragment it touches.
   */
  private final class CompleteAddressForLatamFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease.CompleteAddressForLatamFragmentSubcomponent {
    /**
     * Called only from the matching builder's build(), after its seed check has passed.
     */
    private CompleteAddressForLatamFragmentSubcomponentImpl(
        CompleteAddressForLatamFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CompleteAddressForLatamFragment fragment) {
      injectCompleteAddressForLatamFragment(fragment);
    }

    private CompleteAddressForLatamFragment injectCompleteAddressForLatamFragment(
        CompleteAddressForLatamFragment instance) {
      // Sets fields in a fixed order: view-model factory, deck, image loader, A/B testing, feature
      // flags. get() is called again on every inject, so whether two fragments share a service
      // instance depends on how each provider is scoped.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds the fragment passed to seedInstance until build(). Calling seedInstance twice, first
   * with a and then with b, keeps b, because the field is simply overwritten.
   */
  private final class CompleteAddressForLatamFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease.CompleteAddressForLatamFragmentSubcomponent.Builder {
    private CompleteAddressForLatamFragment seedInstance;

    @Override
    public FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease.CompleteAddressForLatamFragmentSubcomponent build() {
      if (seedInstance == null) {
        // With no seed, the message reads
        // br.com.miretec.address.view.CompleteAddressForLatamFragment must be set, since
        // getCanonicalName returns the package-qualified class name.
        throw new IllegalStateException(CompleteAddressForLatamFragment.class.getCanonicalName() + " must be set");
      }
      return new CompleteAddressForLatamFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAddressForLatamFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
      // argument. A null therefore never reaches the field, and a later build() without a valid
      // seed still fails as unset.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same five-service injection as the previous subcomponent, applied to
   * CompleteAddressLightFragment.
   */
  private final class CompleteAddressLightFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease.CompleteAddressLightFragmentSubcomponent {
    private CompleteAddressLightFragmentSubcomponentImpl(
        CompleteAddressLightFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CompleteAddressLightFragment fragment) {
      // Delegates to the private helper so the injection steps stay in one method that returns the
      // filled instance.
      injectCompleteAddressLightFragment(fragment);
    }

    private CompleteAddressLightFragment injectCompleteAddressLightFragment(
        CompleteAddressLightFragment instance) {
      // The cast is needed because the factory provider is untyped. The remaining four calls use
      // typed providers and need no cast.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Like every other builder in this class, build() requires a seeded fragment and seedInstance()
   * rejects null.
   */
  private final class CompleteAddressLightFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease.CompleteAddressLightFragmentSubcomponent.Builder {
    private CompleteAddressLightFragment seedInstance;

    @Override
    public FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease.CompleteAddressLightFragmentSubcomponent build() {
      // build() can be called more than once after seeding, and each call returns a new
      // subcomponent object.
      if (seedInstance == null) {
        throw new IllegalStateException(CompleteAddressLightFragment.class.getCanonicalName() + " must be set");
      }
      return new CompleteAddressLightFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteAddressLightFragment instance) {
      // Stores the checked fragment. Nothing else in this builder reads it except the null test in
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects CheckoutFragment with all five services, identical to the two address subcomponents
   * apart from the fragment type.
   */
  private final class CheckoutFragmentSubcomponentImpl
      implements FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease.CheckoutFragmentSubcomponent {
    private CheckoutFragmentSubcomponentImpl(CheckoutFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CheckoutFragment fragment) {
      injectCheckoutFragment(fragment);
    }

    private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
      // A failure in any get() or in the cast stops the sequence, leaving the earlier fields set
      // and the later ones untouched.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  private final class CheckoutFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease.CheckoutFragmentSubcomponent.Builder {
    private CheckoutFragment seedInstance;

    @Override
    public FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease.CheckoutFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The unseeded message names CheckoutFragment, for example
        // br.com.miretec.checkout.view.CheckoutFragment must be set.
        throw new IllegalStateException(CheckoutFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutFragment instance) {
      // Rejects null before the assignment, so a failed call leaves any earlier seed in place.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Another full-screen fragment subcomponent, so it sets the A/B testing and feature-flag
   * services as well as the three common ones.
   */
  private final class IFood4AllCheckoutFragmentSubcomponentImpl
      implements FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease.IFood4AllCheckoutFragmentSubcomponent {
    private IFood4AllCheckoutFragmentSubcomponentImpl(
        IFood4AllCheckoutFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(IFood4AllCheckoutFragment fragment) {
      injectIFood4AllCheckoutFragment(fragment);
    }

    private IFood4AllCheckoutFragment injectIFood4AllCheckoutFragment(
        IFood4AllCheckoutFragment instance) {
      // Same order as the other full-screen injectors, so a change to the BaseFragment injection
      // set has to be mirrored in all five such helpers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  private final class IFood4AllCheckoutFragmentSubcomponentBuilder
      extends FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease.IFood4AllCheckoutFragmentSubcomponent.Builder {
    private IFood4AllCheckoutFragment seedInstance;

    @Override
    public FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease.IFood4AllCheckoutFragmentSubcomponent build() {
      // The build() guard is the only check. The constructor called below accepts the builder
      // without reading its seed.
      if (seedInstance == null) {
        throw new IllegalStateException(IFood4AllCheckoutFragment.class.getCanonicalName() + " must be set");
      }
      return new IFood4AllCheckoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IFood4AllCheckoutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * A bottom-sheet variant: it uses BaseBottomSheetDialogFragment_MembersInjector and sets only
   * the factory, deck and image loader. The A/B testing and feature-flag services are never set on
   * this dialog here.
   */
  private final class RequiredDocumentDialogFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease.RequiredDocumentDialogFragmentSubcomponent {
    private RequiredDocumentDialogFragmentSubcomponentImpl(
        RequiredDocumentDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RequiredDocumentDialogFragment fragment) {
      // Fills the dialog passed in, not the builder's seed, so a subcomponent could be used for
      // any RequiredDocumentDialogFragment instance.
      injectRequiredDocumentDialogFragment(fragment);
    }

    private RequiredDocumentDialogFragment injectRequiredDocumentDialogFragment(
        RequiredDocumentDialogFragment instance) {
      // Order is view-model factory, deck, image loader. The same three providers as the
      // full-screen path are read, through the bottom-sheet injector's methods instead.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  private final class RequiredDocumentDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease.RequiredDocumentDialogFragmentSubcomponent.Builder {
    private RequiredDocumentDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease.RequiredDocumentDialogFragmentSubcomponent build() {
      // Throws IllegalStateException rather than returning a subcomponent, so no inject can follow
      // an unseeded builder.
      if (seedInstance == null) {
        throw new IllegalStateException(RequiredDocumentDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new RequiredDocumentDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RequiredDocumentDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Three-service bottom-sheet injection for CreditCardSecureCodeDialogFragment, matching the
   * required-document dialog.
   */
  private final class CreditCardSecureCodeDialogFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease.CreditCardSecureCodeDialogFragmentSubcomponent {
    private CreditCardSecureCodeDialogFragmentSubcomponentImpl(
        CreditCardSecureCodeDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CreditCardSecureCodeDialogFragment fragment) {
      injectCreditCardSecureCodeDialogFragment(fragment);
    }

    private CreditCardSecureCodeDialogFragment injectCreditCardSecureCodeDialogFragment(
        CreditCardSecureCodeDialogFragment instance) {
      // Like the other dialog helpers, it reads three of the five outer providers and skips the
      // A/B testing and feature-flag ones.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  private final class CreditCardSecureCodeDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease.CreditCardSecureCodeDialogFragmentSubcomponent.Builder {
    private CreditCardSecureCodeDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease.CreditCardSecureCodeDialogFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        // The unseeded message names the dialog class, for example
        // br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment must be set.
        throw new IllegalStateException(CreditCardSecureCodeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CreditCardSecureCodeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreditCardSecureCodeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Three-service bottom-sheet injection for EmptyEmailDialogFragment, which is imported from the
   * login.business package unlike the checkout dialogs.
   */
  private final class EmptyEmailDialogFragmentSubcomponentImpl
      implements
          FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease.EmptyEmailDialogFragmentSubcomponent {
    private EmptyEmailDialogFragmentSubcomponentImpl(
        EmptyEmailDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EmptyEmailDialogFragment fragment) {
      injectEmptyEmailDialogFragment(fragment);
    }

    private EmptyEmailDialogFragment injectEmptyEmailDialogFragment(
        EmptyEmailDialogFragment instance) {
      // The same three calls as the other dialog helpers. Adding a service to bottom-sheet dialogs
      // means adding it to all four helpers.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  private final class EmptyEmailDialogFragmentSubcomponentBuilder
      extends FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease.EmptyEmailDialogFragmentSubcomponent.Builder {
    private EmptyEmailDialogFragment seedInstance;

    @Override
    public FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease.EmptyEmailDialogFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EmptyEmailDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new EmptyEmailDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmptyEmailDialogFragment instance) {
      // Repeated seeding keeps the last non-null fragment. A null argument throws and leaves the
      // previous seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Three-service bottom-sheet injection for MoneyChangeDialogFragment.
   */
  private final class MoneyChangeDialogFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease.MoneyChangeDialogFragmentSubcomponent {
    private MoneyChangeDialogFragmentSubcomponentImpl(
        MoneyChangeDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MoneyChangeDialogFragment fragment) {
      injectMoneyChangeDialogFragment(fragment);
    }

    private MoneyChangeDialogFragment injectMoneyChangeDialogFragment(
        MoneyChangeDialogFragment instance) {
      // Each get() runs at inject time, so a provider replaced on the outer component before this
      // call is the one whose value is used.
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      return instance;
    }
  }

  private final class MoneyChangeDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease.MoneyChangeDialogFragmentSubcomponent.Builder {
    private MoneyChangeDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease.MoneyChangeDialogFragmentSubcomponent build(
        ) {
      // Build fails fast here, before any subcomponent exists, when seedInstance was never called
      // successfully.
      if (seedInstance == null) {
        throw new IllegalStateException(MoneyChangeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new MoneyChangeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyChangeDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The last full-screen subcomponent, for CheckoutPaymentFragment, with the full five-service
   * sequence.
   */
  private final class CheckoutPaymentFragmentSubcomponentImpl
      implements
          FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease.CheckoutPaymentFragmentSubcomponent {
    private CheckoutPaymentFragmentSubcomponentImpl(
        CheckoutPaymentFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      // Sets the same five fields in the same order as the other full-screen helpers. The returned
      // instance is the argument itself.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  private final class CheckoutPaymentFragmentSubcomponentBuilder
      extends FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease.CheckoutPaymentFragmentSubcomponent.Builder {
    private CheckoutPaymentFragment seedInstance;

    @Override
    public FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease.CheckoutPaymentFragmentSubcomponent build(
        ) {
      // With no seed, the message reads br.com.miretec.checkout.view.CheckoutPaymentFragment must
      // be set.
      if (seedInstance == null) {
        throw new IllegalStateException(CheckoutPaymentFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckoutPaymentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutPaymentFragment instance) {
      // Stores the fragment only after checkNotNull has passed, completing the precondition that
      // build() checks.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}

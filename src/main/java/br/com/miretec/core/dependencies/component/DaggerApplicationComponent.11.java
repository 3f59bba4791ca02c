/*
 * Builds and injects the shared dependencies of nine screen fragments, holding one Provider per
 * dependency that every fragment subcomponent reads through the outer instance. Each fragment has
 * a builder and an implementation: the builder takes the fragment through seedInstance, build()
 * checks it was given and returns the implementation, and inject() hands the fragment to a private
 * method that pushes values into it through a members injector. The three tip dialogs go through
 * BaseBottomSheetDialogFragment_MembersInjector and get three values; the other six go through
 * BaseFragment_MembersInjector and also get the A/B testing and feature flag services.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.home.view.PromotionalBannerDetailsFragment;
import br.com.miretec.me.view.SecretScreenFragment;
import br.com.miretec.plus.view.LandingPageIFoodPlusFragment;
import br.com.miretec.plus.view.PlusDetailsFragment;
import br.com.miretec.plus.view.PlusSubscriptionFragment;
import br.com.miretec.plus.view.PlusSubscriptionSuccessFragment;
import br.com.miretec.tip.view.TipErrorDialogFragment;
import br.com.miretec.tip.view.TipFragment;
import br.com.miretec.tip.view.TipSuccessDialogFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needed because viewModelFactoryProvider is a raw Provider, so each get() result has to be cast
 * to ViewModelProvider.Factory inside the inject methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Source of the image loader use cases passed to every fragment's injectImageLoader call, both
   * bottom-sheet and regular.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Raw type, so get() returns Object; every reader casts it to ViewModelProvider.Factory, and a
   * value of another type would fail with ClassCastException at injection time, not at
   * construction.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Source of the deck use cases injected into all nine fragment types, read once per inject call.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Only the six BaseFragment-based subcomponents read this one; the tip dialogs never receive an
   * A/B testing service.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Like the A/B testing provider, read only by the six BaseFragment-based subcomponents, as the
   * last value each of them injects.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Collects the TipFragment for one injection; callers must call seedInstance before build, or
   * build throws.
   */
  private final class TipFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease.TipFragmentSubcomponent.Builder {
    private TipFragment seedInstance;

    /**
     * Fails fast rather than returning a subcomponent for a fragment that was never supplied; the
     * built implementation does not read the stored fragment back.
     */
    @Override
    public FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease.TipFragmentSubcomponent build() {
      // Covers the case where seedInstance was never called; a null argument to seedInstance is
      // already rejected there, so this is the only way to reach null here.
      if (seedInstance == null) {
        throw new IllegalStateException(TipFragment.class.getCanonicalName() + " must be set");
      }
      return new TipFragmentSubcomponentImpl(this);
    }

    /**
     * A null instance makes Preconditions.checkNotNull throw NullPointerException, so a stored
     * seed is never null; calling it twice keeps the second fragment.
     */
    @Override
    public void seedInstance(TipFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own: every value it injects comes from the outer component's providers
   * at the moment inject runs.
   */
  private final class TipFragmentSubcomponentImpl
      implements FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease.TipFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is copied from it, since all dependencies live on the
     * enclosing instance.
     */
    private TipFragmentSubcomponentImpl(TipFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TipFragment fragment) {
      injectTipFragment(fragment);
    }

    /**
     * Sets the three bottom-sheet members in a fixed order (view model factory, deck, image
     * loader) and returns the same instance it received; if any provider's get() throws, the later
     * members stay unset.
     */
    private TipFragment injectTipFragment(TipFragment instance) {
      // Cast from the raw provider; this is the point where a wrongly typed factory would surface.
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
   * Same builder contract as the tip fragment's: seed first, then build, with null seeds refused.
   */
  private final class TipSuccessDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease.TipSuccessDialogFragmentSubcomponent.Builder {
    private TipSuccessDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease.TipSuccessDialogFragmentSubcomponent build() {
      // Throws IllegalStateException naming the canonical class name of TipSuccessDialogFragment
      // when no seed was set.
      if (seedInstance == null) {
        throw new IllegalStateException(TipSuccessDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new TipSuccessDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TipSuccessDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the success dialog with the same three bottom-sheet members as the tip fragment and
   * nothing more.
   */
  private final class TipSuccessDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease.TipSuccessDialogFragmentSubcomponent {
    private TipSuccessDialogFragmentSubcomponentImpl(TipSuccessDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TipSuccessDialogFragment fragment) {
      injectTipSuccessDialogFragment(fragment);
    }

    /**
     * Each provider's get() is called again on every injection, so two success dialogs are each
     * handed whatever their provider returns at their own inject call.
     */
    private TipSuccessDialogFragment injectTipSuccessDialogFragment(TipSuccessDialogFragment instance) {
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
   * Builder for the error dialog; it follows the same order rule, seedInstance before build.
   */
  private final class TipErrorDialogFragmentSubcomponentBuilder
      extends FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease.TipErrorDialogFragmentSubcomponent.Builder {
    private TipErrorDialogFragment seedInstance;

    @Override
    public FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease.TipErrorDialogFragmentSubcomponent build() {
      // Guard for build() being called before any fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(TipErrorDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new TipErrorDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TipErrorDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Third and last of the subcomponents that use the bottom-sheet injector.
   */
  private final class TipErrorDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease.TipErrorDialogFragmentSubcomponent {
    private TipErrorDialogFragmentSubcomponentImpl(TipErrorDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TipErrorDialogFragment fragment) {
      injectTipErrorDialogFragment(fragment);
    }

    /**
     * Gets the same three values in the same order as the other two tip dialogs, with no A/B
     * testing or feature flag service.
     */
    private TipErrorDialogFragment injectTipErrorDialogFragment(TipErrorDialogFragment instance) {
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
   * First of the six builders whose fragments use BaseFragment_MembersInjector; the
   * seed-then-build rule is unchanged.
   */
  private final class PromotionalBannerDetailsFragmentSubcomponentBuilder
      extends FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent.Builder {
    private PromotionalBannerDetailsFragment seedInstance;

    @Override
    public FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent build() {
      // Same IllegalStateException path as the other builders, with this fragment's canonical name
      // in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(PromotionalBannerDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new PromotionalBannerDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromotionalBannerDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Differs from the tip subcomponents only in using the regular fragment injector and adding two
   * more members.
   */
  private final class PromotionalBannerDetailsFragmentSubcomponentImpl
      implements FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent {
    private PromotionalBannerDetailsFragmentSubcomponentImpl(PromotionalBannerDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PromotionalBannerDetailsFragment fragment) {
      injectPromotionalBannerDetailsFragment(fragment);
    }

    /**
     * Injects five members: the three that the tip dialogs also get, followed by the A/B testing
     * service and then the feature flag service.
     */
    private PromotionalBannerDetailsFragment injectPromotionalBannerDetailsFragment(PromotionalBannerDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      // From here the fragment receives values the bottom-sheet path never sets, so code in these
      // fragments may rely on both services being present after inject.
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the secret screen fragment, with the same null handling as the others:
   * checkNotNull on seed, IllegalStateException on an unseeded build.
   */
  private final class SecretScreenFragmentSubcomponentBuilder
      extends FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent.Builder {
    private SecretScreenFragment seedInstance;

    @Override
    public FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SecretScreenFragment.class.getCanonicalName() + " must be set");
      }
      return new SecretScreenFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SecretScreenFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless implementation; like the others, it ignores the builder and reads the outer
   * providers on each inject.
   */
  private final class SecretScreenFragmentSubcomponentImpl
      implements FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent {
    private SecretScreenFragmentSubcomponentImpl(SecretScreenFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SecretScreenFragment fragment) {
      injectSecretScreenFragment(fragment);
    }

    /**
     * Same five-step order as the promotional banner path; each step calls get() on the provider
     * again, so no value is reused from an earlier injection here.
     */
    private SecretScreenFragment injectSecretScreenFragment(SecretScreenFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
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
   * Its builder extends the payment success module's builder type while seeding a
   * PlusSubscriptionSuccessFragment; the seed type is what build checks for.
   */
  private final class PlusSubscriptionSuccessFragmentSubcomponentBuilder
      extends FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent.Builder {
    private PlusSubscriptionSuccessFragment seedInstance;

    @Override
    public FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlusSubscriptionSuccessFragment.class.getCanonicalName() + " must be set");
      }
      return new PlusSubscriptionSuccessFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlusSubscriptionSuccessFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the payment success module's subcomponent interface and injects a
   * PlusSubscriptionSuccessFragment through the regular fragment injector.
   */
  private final class PlusSubscriptionSuccessFragmentSubcomponentImpl
      implements FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent {
    private PlusSubscriptionSuccessFragmentSubcomponentImpl(PlusSubscriptionSuccessFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlusSubscriptionSuccessFragment fragment) {
      injectPlusSubscriptionSuccessFragment(fragment);
    }

    /**
     * Sets the view model factory, deck, image loader, A/B testing service and feature flag
     * service, then returns the fragment unchanged in identity.
     */
    private PlusSubscriptionSuccessFragment injectPlusSubscriptionSuccessFragment(PlusSubscriptionSuccessFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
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
   * Builder for the landing page fragment; build returns a new implementation each time it is
   * called.
   */
  private final class LandingPageIFoodPlusFragmentSubcomponentBuilder
      extends FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent.Builder {
    private LandingPageIFoodPlusFragment seedInstance;

    @Override
    public FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LandingPageIFoodPlusFragment.class.getCanonicalName() + " must be set");
      }
      return new LandingPageIFoodPlusFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingPageIFoodPlusFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Five-member injection path for the landing page fragment, sharing every provider with the
   * other eight subcomponents.
   */
  private final class LandingPageIFoodPlusFragmentSubcomponentImpl
      implements FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent {
    private LandingPageIFoodPlusFragmentSubcomponentImpl(LandingPageIFoodPlusFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LandingPageIFoodPlusFragment fragment) {
      injectLandingPageIFoodPlusFragment(fragment);
    }

    /**
     * As elsewhere, the injection order is fixed and a failure in an earlier get() leaves the
     * later fields unset.
     */
    private LandingPageIFoodPlusFragment injectLandingPageIFoodPlusFragment(LandingPageIFoodPlusFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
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
   * Builder for the details fragment, following the seed-then-build order the other builders
   * require.
   */
  private final class PlusDetailsFragmentSubcomponentBuilder
      extends FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent.Builder {
    private PlusDetailsFragment seedInstance;

    @Override
    public FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlusDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new PlusDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlusDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implementation whose only job is forwarding inject to its private method below.
   */
  private final class PlusDetailsFragmentSubcomponentImpl
      implements FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent {
    private PlusDetailsFragmentSubcomponentImpl(PlusDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlusDetailsFragment fragment) {
      injectPlusDetailsFragment(fragment);
    }

    /**
     * Same five members as the other regular fragments; the view model factory again comes from
     * the raw provider through a cast.
     */
    private PlusDetailsFragment injectPlusDetailsFragment(PlusDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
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
   * Last builder; it rejects a null seed and an unseeded build the same way as the eight before
   * it.
   */
  private final class PlusSubscriptionFragmentSubcomponentBuilder
      extends FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent.Builder {
    private PlusSubscriptionFragment seedInstance;

    @Override
    public FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlusSubscriptionFragment.class.getCanonicalName() + " must be set");
      }
      return new PlusSubscriptionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlusSubscriptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Final regular-fragment subcomponent, depending on the same five outer providers as the five
   * before it.
   */
  private final class PlusSubscriptionFragmentSubcomponentImpl
      implements FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent {
    private PlusSubscriptionFragmentSubcomponentImpl(PlusSubscriptionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlusSubscriptionFragment fragment) {
      injectPlusSubscriptionFragment(fragment);
    }

    /**
     * Ends with the feature flag service like the other regular fragments, and returns the
     * instance so callers could chain on the injected fragment.
     */
    private PlusSubscriptionFragment injectPlusSubscriptionFragment(PlusSubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(
          instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(
          instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(
          instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(
          instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }
}

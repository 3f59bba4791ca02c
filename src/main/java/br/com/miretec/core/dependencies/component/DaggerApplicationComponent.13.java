/*
 * Wires the authentication fragments and the member-get-member fragment into dependency injection
 * through one subcomponent and builder pair per fragment type. A caller hands a fragment to the
 * builder's seedInstance, calls build, and then calls inject on the returned subcomponent. That
 * subcomponent fills the fragment through BaseFragment_MembersInjector with five services read
 * from provider fields on the enclosing component. Every fragment injector shares those providers
 * and calls get() on each at injection time, so all five fields must be assigned before any inject
 * call, or that call fails with a NullPointerException.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.authentication.view.AuthenticationEmailConfirmationFragment;
import br.com.miretec.authentication.view.AuthenticationFragment;
import br.com.miretec.authentication.view.AuthenticationHomeFragment;
import br.com.miretec.authentication.view.AuthenticationOptionsFragment;
import br.com.miretec.authentication.view.AuthenticationStepDocumentFragment;
import br.com.miretec.authentication.view.AuthenticationStepEmailFragment;
import br.com.miretec.authentication.view.AuthenticationStepNameFragment;
import br.com.miretec.authentication.view.AuthenticationStepPasswordFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.me.view.MemberGetMemberFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Fragment subcomponent implementations and builders of the application component,
// each injecting its fragment's dependencies from the component's providers.
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Raw Provider, so get() returns Object and every injector below casts it to
   * ViewModelProvider.Factory; a binding that yields any other type fails at that cast with a
   * ClassCastException.
   */
  private Provider viewModelFactoryProvider;

  /**
   * Read by every fragment injector below; get() runs once per inject call, so whether fragments
   * share one ABTestingService depends on how this provider is bound, not on these classes.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Same sharing rule as the A/B testing provider: each inject call asks it for a
   * FeatureFlagService again.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  /**
   * Supplies the DeckUseCases set by injectDeck in each fragment injector.
   */
  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * Supplies the ImageLoaderUseCases set by injectImageLoader in each fragment injector.
   */
  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Subcomponent for MemberGetMemberFragment; unlike the authentication subcomponents it declares
   * no injector method of its own.
   */
  private final class MemberGetMemberFragmentSubcomponentImpl implements FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent {
    private MemberGetMemberFragmentSubcomponentImpl(MemberGetMemberFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MemberGetMemberFragment fragment) {
      // This inner class declares no injectMemberGetMemberFragment, so Java resolves the call on
      // the enclosing DaggerApplicationComponent.
      injectMemberGetMemberFragment(fragment);
    }
  }

  /**
   * Subcomponent that injects AuthenticationOptionsFragment, created only by its builder below
   * through this private constructor.
   */
  private final class AuthenticationOptionsFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent {
    private AuthenticationOptionsFragmentSubcomponentImpl(AuthenticationOptionsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationOptionsFragment fragment) {
      // The helper's return value is dropped; the fragment passed in is changed in place, so the
      // caller keeps using its own reference.
      injectAuthenticationOptionsFragment(fragment);
    }

    /**
     * Sets five services in a fixed order: view-model factory, deck, image loader, A/B testing,
     * feature flags. If any provider's get() throws, the later services stay unset on this
     * fragment.
     */
    private AuthenticationOptionsFragment injectAuthenticationOptionsFragment(AuthenticationOptionsFragment instance) {
      // The cast is needed because viewModelFactoryProvider is a raw Provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      // Returning the same instance lets the helper be chained; inject above ignores it.
      return instance;
    }
  }

  /**
   * Builder for the options subcomponent: seedInstance must be called with a non-null fragment
   * before build, or build throws.
   */
  private final class AuthenticationOptionsFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance succeeds; build uses that null as its "not seeded" signal.
     */
    private AuthenticationOptionsFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationOptionsFragment instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
      // fragment fails here and never reaches the field.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent build() {
      // Guards the call order. If build runs before seedInstance, the message is the canonical
      // class name plus " must be set", for example
      // "br.com.miretec.authentication.view.AuthenticationOptionsFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationOptionsFragment.class.getCanonicalName() + " must be set");
      }
      // Each successful build returns a new subcomponent instance; calling build twice gives two
      // separate objects.
      return new AuthenticationOptionsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationHomeFragment; its injector sets the same five services as the
   * options subcomponent.
   */
  private final class AuthenticationHomeFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent {
    private AuthenticationHomeFragmentSubcomponentImpl(AuthenticationHomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationHomeFragment fragment) {
      // The fragment is filled in place; the helper's return value is not used here.
      injectAuthenticationHomeFragment(fragment);
    }

    /**
     * Each of the five providers is asked again on every call, so injecting two home fragments
     * calls every get() twice.
     */
    private AuthenticationHomeFragment injectAuthenticationHomeFragment(AuthenticationHomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the home subcomponent; the required order is seedInstance, then build.
   */
  private final class AuthenticationHomeFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent.Builder {
    private AuthenticationHomeFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationHomeFragment instance) {
      // A null fragment throws NullPointerException here, so seedInstance never leaves the field
      // null after a call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent build() {
      // Only an unseeded builder reaches this branch, and it throws IllegalStateException instead
      // of building an empty subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationHomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationEmailConfirmationFragment, built only by the matching builder
   * further down.
   */
  private final class AuthenticationEmailConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent {
    private AuthenticationEmailConfirmationFragmentSubcomponentImpl(AuthenticationEmailConfirmationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationEmailConfirmationFragment fragment) {
      injectAuthenticationEmailConfirmationFragment(fragment);
    }

    /**
     * Services are read from the enclosing component's providers at this moment, not when the
     * builder ran, so a provider assigned after build but before inject is still used.
     */
    private AuthenticationEmailConfirmationFragment injectAuthenticationEmailConfirmationFragment(AuthenticationEmailConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the email-confirmation subcomponent; it throws if build is called without a seeded
   * fragment.
   */
  private final class AuthenticationEmailConfirmationFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.Builder {
    private AuthenticationEmailConfirmationFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationEmailConfirmationFragment instance) {
      // Rejects null with a NullPointerException before it is stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent build() {
      // For example, an unseeded build throws
      // "br.com.miretec.authentication.view.AuthenticationEmailConfirmationFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationEmailConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationEmailConfirmationFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationFragment; inject hands the fragment to the private helper,
   * which sets the five shared services.
   */
  private final class AuthenticationFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent {
    private AuthenticationFragmentSubcomponentImpl(AuthenticationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }

    /**
     * The view-model factory goes in first; as in the other injectors, a failure in any later
     * get() leaves the remaining services unset.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the AuthenticationFragment subcomponent, following the same seed-then-build
   * contract as the others.
   */
  private final class AuthenticationFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent.Builder {
    private AuthenticationFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent build() {
      // A missing seed is reported as IllegalStateException, while a null seed is already stopped
      // in seedInstance with NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationStepEmailFragment, filled from the same five shared providers.
   */
  private final class AuthenticationStepEmailFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent {
    private AuthenticationStepEmailFragmentSubcomponentImpl(AuthenticationStepEmailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationStepEmailFragment fragment) {
      injectAuthenticationStepEmailFragment(fragment);
    }

    /**
     * Injects the step fragment's services one by one, in the same fixed order as every other
     * injector here.
     */
    private AuthenticationStepEmailFragment injectAuthenticationStepEmailFragment(AuthenticationStepEmailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the email-step subcomponent; seedInstance must come before build.
   */
  private final class AuthenticationStepEmailFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent.Builder {
    private AuthenticationStepEmailFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationStepEmailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent build() {
      // With no seed, build throws, so a subcomponent is only returned after a non-null fragment
      // was given.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationStepEmailFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationStepEmailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationStepNameFragment.
   */
  private final class AuthenticationStepNameFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent {
    private AuthenticationStepNameFragmentSubcomponentImpl(AuthenticationStepNameFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationStepNameFragment fragment) {
      injectAuthenticationStepNameFragment(fragment);
    }

    /**
     * Calls get() on all five providers for each injected name-step fragment.
     */
    private AuthenticationStepNameFragment injectAuthenticationStepNameFragment(AuthenticationStepNameFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the name-step subcomponent; calling seedInstance again replaces the stored
   * fragment, as long as the new one is non-null.
   */
  private final class AuthenticationStepNameFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent.Builder {
    private AuthenticationStepNameFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationStepNameFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent build() {
      // Throws with the name-step fragment's canonical class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationStepNameFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationStepNameFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationStepPasswordFragment.
   */
  private final class AuthenticationStepPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent {
    private AuthenticationStepPasswordFragmentSubcomponentImpl(AuthenticationStepPasswordFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationStepPasswordFragment fragment) {
      injectAuthenticationStepPasswordFragment(fragment);
    }

    /**
     * Sets the password-step fragment's services through BaseFragment_MembersInjector, which
     * requires each provider field to be assigned already.
     */
    private AuthenticationStepPasswordFragment injectAuthenticationStepPasswordFragment(AuthenticationStepPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the password-step subcomponent, with the same null and call-order checks as the
   * other builders.
   */
  private final class AuthenticationStepPasswordFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent.Builder {
    private AuthenticationStepPasswordFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationStepPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent build() {
      // Fails fast when build is called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationStepPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationStepPasswordFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AuthenticationStepDocumentFragment, the last of the authentication fragment
   * types handled here.
   */
  private final class AuthenticationStepDocumentFragmentSubcomponentImpl implements FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent {
    private AuthenticationStepDocumentFragmentSubcomponentImpl(AuthenticationStepDocumentFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AuthenticationStepDocumentFragment fragment) {
      injectAuthenticationStepDocumentFragment(fragment);
    }

    /**
     * Sets the same five services as every other authentication injector, so adding a service to
     * one means repeating the call in each.
     */
    private AuthenticationStepDocumentFragment injectAuthenticationStepDocumentFragment(AuthenticationStepDocumentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
      BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
      BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the document-step subcomponent; a non-null fragment must be seeded before build.
   */
  private final class AuthenticationStepDocumentFragmentSubcomponentBuilder extends FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent.Builder {
    private AuthenticationStepDocumentFragment seedInstance;

    @Override
    public void seedInstance(AuthenticationStepDocumentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent build() {
      // For example, an unseeded build throws
      // "br.com.miretec.authentication.view.AuthenticationStepDocumentFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationStepDocumentFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationStepDocumentFragmentSubcomponentImpl(this);
    }
  }
}

/*
 * Fills the shared base-fragment dependencies of nine screens, covering waiting, filters, search,
 * onboarding and QR-code wallet flows, from one set of providers held by the outer component. Each
 * screen has a builder and an implementation as an inner pair. The builder must receive the
 * fragment through seedInstance before build() is called. build() then returns the implementation,
 * whose inject method pulls five values from the outer providers and hands each one to
 * BaseFragment_MembersInjector. The inner classes are not static, so every subcomponent reads the
 * same five provider fields of its enclosing DaggerApplicationComponent.
 */
package br.com.miretec.core.dependencies.component;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.onboarding.view.PermissionOnboardingFragment;
import br.com.miretec.prehome.view.SearchPreHomeFragment;
import br.com.miretec.search.view.FilterFragment;
import br.com.miretec.search.view.FilterPaymentFragment;
import br.com.miretec.search.view.SearchFragment;
import br.com.miretec.search.view.SeeMoreFragment;
import br.com.miretec.waiting.view.WaitingFragment;
import br.com.miretec.wallet.view.QRCodeCheckoutFragment;
import br.com.miretec.wallet.view.QRCodePaymentSuccessFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the five providers that every fragment subcomponent below draws from. Changing a provider
 * field here changes what all nine fragment types receive, because no subcomponent keeps its own
 * copy of a provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Supplies the image loader handed to injectImageLoader; get() is called once per inject call,
     * during the third step.
     */
    private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;
    private Provider<DeckUseCases> provideDeckUseCasesProvider;
    private Provider<ABTestingService> provideABTestingServiceProvider;
    private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;
    /**
     * Declared without a type argument, so get() returns Object and each call site must cast the
     * result to ViewModelProvider.Factory before passing it on.
     */
    private Provider viewModelFactoryProvider;

    /**
     * Collects the WaitingFragment to be injected. Calls must run in the order seedInstance, then
     * build; calling build first fails.
     */
    private final class WaitingFragmentSubcomponentBuilder extends FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease.WaitingFragmentSubcomponent.Builder {
        private WaitingFragment seedInstance;

        /**
         * Refuses to build until a fragment has been seeded, so an implementation is never
         * produced for a builder that skipped seedInstance.
         */
        @Override
        public FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease.WaitingFragmentSubcomponent build() {
            // With no seed, the message reads as the fragment's canonical name followed by " must
            // be set", for example "br.com.miretec.waiting.view.WaitingFragment must be set", and
            // an IllegalStateException is thrown.
            if (seedInstance == null) {
                throw new IllegalStateException(WaitingFragment.class.getCanonicalName() + " must be set");
            }
            return new WaitingFragmentSubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a null
         * fragment fails here at seeding rather than later at build.
         */
        @Override
        public void seedInstance(WaitingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Carries no fields of its own; everything it injects comes from the enclosing component's
     * provider fields at the moment inject runs.
     */
    private final class WaitingFragmentSubcomponentImpl implements FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease.WaitingFragmentSubcomponent {
        private WaitingFragmentSubcomponentImpl(WaitingFragmentSubcomponentBuilder builder) {
        }

        /**
         * Entry point for the framework side; it delegates so the returned, injected instance is
         * available to the private helper while this public method stays void.
         */
        @Override
        public void inject(WaitingFragment fragment) {
            injectWaitingFragment(fragment);
        }

        /**
         * Sets the five base-fragment members in a fixed order: view-model factory, deck, image
         * loader, A/B testing service, feature-flag service. If one provider's get() throws, the
         * members before it are already set and the ones after it stay untouched.
         */
        private WaitingFragment injectWaitingFragment(WaitingFragment instance) {
            // The cast is required because the raw provider yields Object; an object of any other
            // type would raise a ClassCastException before any member is set.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            // Last step; the method returns the same fragment it received, now with all five
            // members filled.
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other builders: seedInstance with a non-null FilterPaymentFragment,
     * then build.
     */
    private final class FilterPaymentFragmentSubcomponentBuilder extends FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease.FilterPaymentFragmentSubcomponent.Builder {
        private FilterPaymentFragment seedInstance;

        @Override
        public FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease.FilterPaymentFragmentSubcomponent build() {
            // For an unseeded builder, the exception text becomes
            // "br.com.miretec.search.view.FilterPaymentFragment must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(FilterPaymentFragment.class.getCanonicalName() + " must be set");
            }
            return new FilterPaymentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FilterPaymentFragment instance) {
            // A second call to seedInstance replaces the stored fragment, so the last non-null
            // fragment passed in is the one kept.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Implementation for the payment-filter screen; its inject path matches every other
     * implementation here, step for step.
     */
    private final class FilterPaymentFragmentSubcomponentImpl implements FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease.FilterPaymentFragmentSubcomponent {
        private FilterPaymentFragmentSubcomponentImpl(FilterPaymentFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FilterPaymentFragment fragment) {
            injectFilterPaymentFragment(fragment);
        }

        /**
         * Each get() call asks its provider anew on every injection, so two fragments injected in
         * turn each trigger five provider lookups, ten in total.
         */
        private FilterPaymentFragment injectFilterPaymentFragment(FilterPaymentFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for FilterFragment; like the other builders it rejects null input at seeding and a
     * missing seed at build.
     */
    private final class FilterFragmentSubcomponentBuilder extends FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease.FilterFragmentSubcomponent.Builder {
        private FilterFragment seedInstance;

        @Override
        public FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease.FilterFragmentSubcomponent build() {
            // Guard message example: "br.com.miretec.search.view.FilterFragment must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
            }
            return new FilterFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FilterFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injects FilterFragment with the same five base-fragment members as the other screens; no
     * filter-specific member is set here.
     */
    private final class FilterFragmentSubcomponentImpl implements FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease.FilterFragmentSubcomponent {
        private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FilterFragment fragment) {
            injectFilterFragment(fragment);
        }

        /**
         * The order of these five calls matches the other helpers; keeping it aligned keeps
         * partial-failure behaviour the same across screens.
         */
        private FilterFragment injectFilterFragment(FilterFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SeeMoreFragment, following the seed-then-build order shared by all builders in
     * this component.
     */
    private final class SeeMoreFragmentSubcomponentBuilder extends FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease.SeeMoreFragmentSubcomponent.Builder {
        private SeeMoreFragment seedInstance;

        @Override
        public FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease.SeeMoreFragmentSubcomponent build() {
            // Only a null seed is rejected; any non-null SeeMoreFragment lets build() proceed.
            if (seedInstance == null) {
                throw new IllegalStateException(SeeMoreFragment.class.getCanonicalName() + " must be set");
            }
            return new SeeMoreFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SeeMoreFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Draws its values from the outer component's providers, so it only works while that
     * component's provider fields hold usable providers.
     */
    private final class SeeMoreFragmentSubcomponentImpl implements FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease.SeeMoreFragmentSubcomponent {
        private SeeMoreFragmentSubcomponentImpl(SeeMoreFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SeeMoreFragment fragment) {
            injectSeeMoreFragment(fragment);
        }

        /**
         * The view-model factory comes first, so a failed cast stops injection before the deck,
         * image loader or services are touched.
         */
        private SeeMoreFragment injectSeeMoreFragment(SeeMoreFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SearchFragment; build() succeeds only after seedInstance has stored a non-null
     * fragment.
     */
    private final class SearchFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease.SearchFragmentSubcomponent.Builder {
        private SearchFragment seedInstance;

        @Override
        public FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease.SearchFragmentSubcomponent build() {
            // With no seed, the message text is "br.com.miretec.search.view.SearchFragment must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
            }
            return new SearchFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Search screen implementation; inject returns nothing to its caller, and the fragment is
     * changed in place.
     */
    private final class SearchFragmentSubcomponentImpl implements FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease.SearchFragmentSubcomponent {
        private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        /**
         * Five members, five provider calls, applied in the shared order ending with the
         * feature-flag service.
         */
        private SearchFragment injectSearchFragment(SearchFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SearchPreHomeFragment under the same seed-then-build rule.
     */
    private final class SearchPreHomeFragmentSubcomponentBuilder extends FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease.SearchPreHomeFragmentSubcomponent.Builder {
        private SearchPreHomeFragment seedInstance;

        @Override
        public FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease.SearchPreHomeFragmentSubcomponent build() {
            // Missing seed yields "br.com.miretec.prehome.view.SearchPreHomeFragment must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(SearchPreHomeFragment.class.getCanonicalName() + " must be set");
            }
            return new SearchPreHomeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchPreHomeFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Pre-home search implementation; it reads the same shared provider fields as the search
     * screen, so both screens draw from one set of providers.
     */
    private final class SearchPreHomeFragmentSubcomponentImpl implements FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease.SearchPreHomeFragmentSubcomponent {
        private SearchPreHomeFragmentSubcomponentImpl(SearchPreHomeFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SearchPreHomeFragment fragment) {
            injectSearchPreHomeFragment(fragment);
        }

        /**
         * Injects in the shared order; the helper returns its argument so it can also be used in
         * an expression.
         */
        private SearchPreHomeFragment injectSearchPreHomeFragment(SearchPreHomeFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PermissionOnboardingFragment; seed it with a non-null fragment before calling
     * build.
     */
    private final class PermissionOnboardingFragmentSubcomponentBuilder extends FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease.PermissionOnboardingFragmentSubcomponent.Builder {
        private PermissionOnboardingFragment seedInstance;

        @Override
        public FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease.PermissionOnboardingFragmentSubcomponent build() {
            // Guard message example: "br.com.miretec.onboarding.view.PermissionOnboardingFragment
            // must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(PermissionOnboardingFragment.class.getCanonicalName() + " must be set");
            }
            return new PermissionOnboardingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PermissionOnboardingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Onboarding implementation; like every implementation here it is created only through its
     * builder's build method.
     */
    private final class PermissionOnboardingFragmentSubcomponentImpl implements FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease.PermissionOnboardingFragmentSubcomponent {
        private PermissionOnboardingFragmentSubcomponentImpl(PermissionOnboardingFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PermissionOnboardingFragment fragment) {
            injectPermissionOnboardingFragment(fragment);
        }

        /**
         * Sets the A/B testing and feature-flag services last, after the factory, deck and image
         * loader.
         */
        private PermissionOnboardingFragment injectPermissionOnboardingFragment(PermissionOnboardingFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for QRCodePaymentSuccessFragment, using the same seed-then-build order as the rest.
     */
    private final class QRCodePaymentSuccessFragmentSubcomponentBuilder extends FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease.QRCodePaymentSuccessFragmentSubcomponent.Builder {
        private QRCodePaymentSuccessFragment seedInstance;

        @Override
        public FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease.QRCodePaymentSuccessFragmentSubcomponent build() {
            // Missing seed yields "br.com.miretec.wallet.view.QRCodePaymentSuccessFragment must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(QRCodePaymentSuccessFragment.class.getCanonicalName() + " must be set");
            }
            return new QRCodePaymentSuccessFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(QRCodePaymentSuccessFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Payment-success implementation; it holds no state between inject calls, so one instance can
     * inject several fragments in turn.
     */
    private final class QRCodePaymentSuccessFragmentSubcomponentImpl implements FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease.QRCodePaymentSuccessFragmentSubcomponent {
        private QRCodePaymentSuccessFragmentSubcomponentImpl(QRCodePaymentSuccessFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(QRCodePaymentSuccessFragment fragment) {
            injectQRCodePaymentSuccessFragment(fragment);
        }

        /**
         * Same five steps as every other helper; a change to the base-fragment members must be
         * repeated in all nine helpers to keep the screens consistent.
         */
        private QRCodePaymentSuccessFragment injectQRCodePaymentSuccessFragment(QRCodePaymentSuccessFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for QRCodeCheckoutFragment; a null seed fails at seedInstance and a missing seed
     * fails at build.
     */
    private final class QRCodeCheckoutFragmentSubcomponentBuilder extends FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease.QRCodeCheckoutFragmentSubcomponent.Builder {
        private QRCodeCheckoutFragment seedInstance;

        @Override
        public FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease.QRCodeCheckoutFragmentSubcomponent build() {
            // Guard message example: "br.com.miretec.wallet.view.QRCodeCheckoutFragment must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(QRCodeCheckoutFragment.class.getCanonicalName() + " must be set");
            }
            return new QRCodeCheckoutFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(QRCodeCheckoutFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Checkout implementation; its constructor takes the builder but keeps no reference to it.
     */
    private final class QRCodeCheckoutFragmentSubcomponentImpl implements FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease.QRCodeCheckoutFragmentSubcomponent {
        private QRCodeCheckoutFragmentSubcomponentImpl(QRCodeCheckoutFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(QRCodeCheckoutFragment fragment) {
            injectQRCodeCheckoutFragment(fragment);
        }

        /**
         * Completes the fixed five-step injection and hands back the same checkout fragment it was
         * given.
         */
        private QRCodeCheckoutFragment injectQRCodeCheckoutFragment(QRCodeCheckoutFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }
}

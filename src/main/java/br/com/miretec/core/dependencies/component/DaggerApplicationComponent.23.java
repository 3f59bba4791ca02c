/*
 * Gives fragments and one card their shared services through a separate subcomponent for each
 * target type. For each of nine target types, a builder takes the instance through seedInstance
 * and refuses to build until it has one. The subcomponent it builds has an inject method that
 * reads the enclosing component's five provider fields and passes their values to the base-class
 * member injectors. Fragment subcomponents set all five services in the same fixed order, while
 * the DishCard subcomponent sets only the view model factory, deck and image loader. The providers
 * are read at injection time, so they must hold working providers before any inject call.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.address.legacy.view.AddressSearchByStreetFragment;
import br.com.miretec.address.legacy.view.AddressSearchByZipCodeFragment;
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment;
import br.com.miretec.address.view.AddressSearchByZipCodeLightFragment;
import br.com.miretec.address.view.DeliveryDetailsLightFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.restaurant.view.DishCard;
import br.com.miretec.restaurant.view.DishImageFragment;
import br.com.miretec.restaurant.view.RestaurantEvaluationsFragment;
import br.com.miretec.restaurant.view.RestaurantInfoFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The {@link DaggerApplicationComponent} injects the shared view model factory, deck, image loader,
 * A/B testing and feature flag services into fragments and cards.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * This provider has a raw type, so each injector casts its result to
     * ViewModelProvider.Factory. A value of another type fails with ClassCastException during
     * injection, not at compile time.
     */
    private Provider viewModelFactoryProvider;

    /**
     * Deck use cases go to every fragment and to DishCard. get() is called once per injection, so
     * whether targets share one object depends on how this provider was bound.
     */
    private Provider<DeckUseCases> provideDeckUseCasesProvider;

    /**
     * Only the fragment subcomponents read this provider, so DishCard never receives an A/B
     * testing service.
     */
    private Provider<ABTestingService> provideABTestingServiceProvider;

    /**
     * Both fragments and DishCard receive the image loader, fetched from this provider again on
     * each inject call.
     */
    private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

    /**
     * Like the A/B testing provider, this is used only for fragments, and it is always the last of
     * the five injections.
     */
    private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

    /**
     * Subcomponent for RestaurantInfoFragment. As a non-static inner class it reads the enclosing
     * component's provider fields directly, which is why its constructor can ignore the builder it
     * receives.
     */
    private final class RestaurantInfoFragmentSubcomponentImpl
            implements FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent {
        private RestaurantInfoFragmentSubcomponentImpl(RestaurantInfoFragmentSubcomponentBuilder builder) {
        }

        /**
         * Delegates to the private helper and drops its return value, because the fragment is
         * changed in place.
         */
        @Override
        public void inject(RestaurantInfoFragment fragment) {
            injectRestaurantInfoFragment(fragment);
        }

        /**
         * Sets the five base-fragment members in order: view model factory, deck, image loader,
         * A/B testing, feature flags. If one provider's get() throws, the members before it stay
         * set and the later ones are never assigned, so the fragment ends up partly injected.
         */
        private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the RestaurantInfoFragment subcomponent. Callers must pass the fragment to
     * seedInstance before calling build, or build throws.
     */
    private final class RestaurantInfoFragmentSubcomponentBuilder
            extends FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent.Builder {
        /**
         * Kept only so build can check that a fragment was supplied. The subcomponent it creates
         * never reads this field.
         */
        private RestaurantInfoFragment seedInstance;

        @Override
        public FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent build() {
            // Rejects build when seedInstance was never called. The message is the canonical name
            // of RestaurantInfoFragment followed by " must be set", which names the missing type.
            if (seedInstance == null) {
                throw new IllegalStateException(RestaurantInfoFragment.class.getCanonicalName() + " must be set");
            }
            return new RestaurantInfoFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RestaurantInfoFragment instance) {
            // checkNotNull throws NullPointerException on null, so a null seed fails here rather
            // than being caught by the later state check in build. A second call replaces the
            // earlier fragment.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for RestaurantEvaluationsFragment. It follows the same pattern as the
     * restaurant info one and also ignores its builder argument.
     */
    private final class RestaurantEvaluationsFragmentSubcomponentImpl
            implements FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease.RestaurantEvaluationsFragmentSubcomponent {
        private RestaurantEvaluationsFragmentSubcomponentImpl(
                RestaurantEvaluationsFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(RestaurantEvaluationsFragment fragment) {
            injectRestaurantEvaluationsFragment(fragment);
        }

        /**
         * Each fragment helper lists its own injector calls. A member added to the base fragment
         * therefore needs a matching call here and in every other fragment helper, or this screen
         * silently lacks it.
         */
        private RestaurantEvaluationsFragment injectRestaurantEvaluationsFragment(
                RestaurantEvaluationsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for DishImageFragment. The builder passed in is unused, since all state comes
     * from the enclosing component.
     */
    private final class DishImageFragmentSubcomponentImpl
            implements FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease.DishImageFragmentSubcomponent {
        private DishImageFragmentSubcomponentImpl(DishImageFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DishImageFragment fragment) {
            injectDishImageFragment(fragment);
        }

        /**
         * Same five calls in the same order as the other fragment helpers. The deck and image
         * loader are taken from their providers at this moment, not when the subcomponent was
         * built.
         */
        private DishImageFragment injectDishImageFragment(DishImageFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the DishCard view. Unlike the fragment subcomponents, it injects through
     * BaseCard_MembersInjector instead of BaseFragment_MembersInjector.
     */
    private final class DishCardSubcomponentImpl
            implements FragmentModule_ContributeDishCard$app_ifoodColombiaRelease.DishCardSubcomponent {
        private DishCardSubcomponentImpl(DishCardSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DishCard card) {
            // Delegates to the private helper. The card is updated in place, so the returned
            // reference is not needed.
            injectDishCard(card);
        }

        private DishCard injectDishCard(DishCard instance) {
            // Only three members are set for a card: the cast view model factory, the deck and the
            // image loader. The A/B testing and feature flag providers are never consulted here.
            BaseCard_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseCard_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseCard_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the legacy DeliveryDetailsFragment, injected through the base-fragment
     * injector like the other fragments.
     */
    private final class DeliveryDetailsFragmentSubcomponentImpl
            implements FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease.DeliveryDetailsFragmentSubcomponent {
        private DeliveryDetailsFragmentSubcomponentImpl(DeliveryDetailsFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DeliveryDetailsFragment fragment) {
            injectDeliveryDetailsFragment(fragment);
        }

        /**
         * Sets the view model factory, deck, image loader, A/B testing service and feature flag
         * service in that order. A failing get() stops the sequence partway.
         */
        private DeliveryDetailsFragment injectDeliveryDetailsFragment(DeliveryDetailsFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for DeliveryDetailsLightFragment. Its member set is the same as the legacy
     * delivery details fragment's, so both screens see the same services.
     */
    private final class DeliveryDetailsLightFragmentSubcomponentImpl
            implements FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease.DeliveryDetailsLightFragmentSubcomponent {
        private DeliveryDetailsLightFragmentSubcomponentImpl(
                DeliveryDetailsLightFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DeliveryDetailsLightFragment fragment) {
            injectDeliveryDetailsLightFragment(fragment);
        }

        /**
         * The five injections repeat the legacy delivery details helper exactly. Any difference
         * between the two screens has to come from the fragments themselves, not from this
         * component.
         */
        private DeliveryDetailsLightFragment injectDeliveryDetailsLightFragment(
                DeliveryDetailsLightFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the legacy AddressSearchByZipCodeFragment. Its constructor takes the
     * builder but keeps nothing from it.
     */
    private final class AddressSearchByZipCodeFragmentSubcomponentImpl
            implements FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease.AddressSearchByZipCodeFragmentSubcomponent {
        private AddressSearchByZipCodeFragmentSubcomponentImpl(
                AddressSearchByZipCodeFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddressSearchByZipCodeFragment fragment) {
            injectAddressSearchByZipCodeFragment(fragment);
        }

        /**
         * Reads all five provider fields of the enclosing component at call time. A null provider
         * field makes this helper throw NullPointerException on the first get() for that field.
         */
        private AddressSearchByZipCodeFragment injectAddressSearchByZipCodeFragment(
                AddressSearchByZipCodeFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for AddressSearchByZipCodeLightFragment, the non-legacy counterpart of the zip
     * code search subcomponent.
     */
    private final class AddressSearchByZipCodeLightFragmentSubcomponentImpl
            implements FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease.AddressSearchByZipCodeLightFragmentSubcomponent {
        private AddressSearchByZipCodeLightFragmentSubcomponentImpl(
                AddressSearchByZipCodeLightFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddressSearchByZipCodeLightFragment fragment) {
            injectAddressSearchByZipCodeLightFragment(fragment);
        }

        /**
         * Same order as every other fragment helper, with the view model factory cast first and
         * the feature flag service last.
         */
        private AddressSearchByZipCodeLightFragment injectAddressSearchByZipCodeLightFragment(
                AddressSearchByZipCodeLightFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the legacy AddressSearchByStreetFragment. Like its siblings, it holds no
     * fields of its own.
     */
    private final class AddressSearchByStreetFragmentSubcomponentImpl
            implements FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent {
        private AddressSearchByStreetFragmentSubcomponentImpl(
                AddressSearchByStreetFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddressSearchByStreetFragment fragment) {
            injectAddressSearchByStreetFragment(fragment);
        }

        /**
         * Five base-fragment injections in the shared order. The fragment is returned only to
         * satisfy the helper's signature.
         */
        private AddressSearchByStreetFragment injectAddressSearchByStreetFragment(
                AddressSearchByStreetFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the street search subcomponent. It must be given the fragment through
     * seedInstance before build succeeds.
     */
    private final class AddressSearchByStreetFragmentSubcomponentBuilder
            extends FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent.Builder {
        private AddressSearchByStreetFragment seedInstance;

        @Override
        public FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent build() {
            // Throws IllegalStateException whose message is the canonical name of
            // AddressSearchByStreetFragment plus " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(AddressSearchByStreetFragment.class.getCanonicalName() + " must be set");
            }
            return new AddressSearchByStreetFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressSearchByStreetFragment instance) {
            // A null fragment is refused immediately with NullPointerException. A repeated call
            // simply overwrites the stored fragment.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the legacy zip code search subcomponent. Its only rule is that a fragment was
     * seeded before build.
     */
    private final class AddressSearchByZipCodeFragmentSubcomponentBuilder
            extends FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease.AddressSearchByZipCodeFragmentSubcomponent.Builder {
        private AddressSearchByZipCodeFragment seedInstance;

        @Override
        public FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease.AddressSearchByZipCodeFragmentSubcomponent build() {
            // Without a seed, build fails instead of returning a subcomponent, even though the
            // subcomponent itself would not use the seed.
            if (seedInstance == null) {
                throw new IllegalStateException(AddressSearchByZipCodeFragment.class.getCanonicalName() + " must be set");
            }
            return new AddressSearchByZipCodeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressSearchByZipCodeFragment instance) {
            // Stores the checked, non-null fragment. Nothing here injects it, because injection
            // happens later through inject.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the light zip code search subcomponent, following the same seed-then-build order
     * as the others.
     */
    private final class AddressSearchByZipCodeLightFragmentSubcomponentBuilder
            extends FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease.AddressSearchByZipCodeLightFragmentSubcomponent.Builder {
        private AddressSearchByZipCodeLightFragment seedInstance;

        @Override
        public FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease.AddressSearchByZipCodeLightFragmentSubcomponent build() {
            if (seedInstance == null) {
                // The message is split over two lines only for length. It still reads as the
                // canonical class name followed by " must be set".
                throw new IllegalStateException(AddressSearchByZipCodeLightFragment.class.getCanonicalName()
                        + " must be set");
            }
            return new AddressSearchByZipCodeLightFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddressSearchByZipCodeLightFragment instance) {
            // Null is rejected here by checkNotNull, so the null check in build only catches a
            // seedInstance that was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the legacy delivery details subcomponent. Seed the fragment first, then call
     * build.
     */
    private final class DeliveryDetailsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease.DeliveryDetailsFragmentSubcomponent.Builder {
        private DeliveryDetailsFragment seedInstance;

        @Override
        public FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease.DeliveryDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Fails with the canonical name of DeliveryDetailsFragment and " must be set" when
                // no fragment was seeded.
                throw new IllegalStateException(DeliveryDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new DeliveryDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeliveryDetailsFragment instance) {
            // Keeps the fragment solely for the presence check in build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the light delivery details subcomponent, with the same seed rule as the legacy
     * builder.
     */
    private final class DeliveryDetailsLightFragmentSubcomponentBuilder
            extends FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease.DeliveryDetailsLightFragmentSubcomponent.Builder {
        private DeliveryDetailsLightFragment seedInstance;

        @Override
        public FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease.DeliveryDetailsLightFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Fails with the canonical name of DeliveryDetailsLightFragment and " must be set"
                // when no fragment was seeded.
                throw new IllegalStateException(DeliveryDetailsLightFragment.class.getCanonicalName() + " must be set");
            }
            return new DeliveryDetailsLightFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeliveryDetailsLightFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the DishCard subcomponent. It enforces the seed rule like the fragment builders,
     * even though cards use a different member injector.
     */
    private final class DishCardSubcomponentBuilder
            extends FragmentModule_ContributeDishCard$app_ifoodColombiaRelease.DishCardSubcomponent.Builder {
        private DishCard seedInstance;

        @Override
        public FragmentModule_ContributeDishCard$app_ifoodColombiaRelease.DishCardSubcomponent build() {
            // A missing card makes build throw IllegalStateException naming DishCard, instead of
            // returning a subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(DishCard.class.getCanonicalName() + " must be set");
            }
            return new DishCardSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DishCard instance) {
            // A null card throws NullPointerException here, and a second call replaces the first
            // card.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the DishImageFragment subcomponent. Seed the fragment first, then call build.
     */
    private final class DishImageFragmentSubcomponentBuilder
            extends FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease.DishImageFragmentSubcomponent.Builder {
        private DishImageFragment seedInstance;

        @Override
        public FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease.DishImageFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Fails with the canonical name of DishImageFragment and " must be set" when no
                // fragment was seeded.
                throw new IllegalStateException(DishImageFragment.class.getCanonicalName() + " must be set");
            }
            return new DishImageFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DishImageFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the RestaurantEvaluationsFragment subcomponent. It is the last of the nine
     * builders, one for each subcomponent above.
     */
    private final class RestaurantEvaluationsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease.RestaurantEvaluationsFragmentSubcomponent.Builder {
        private RestaurantEvaluationsFragment seedInstance;

        @Override
        public FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease.RestaurantEvaluationsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Fails with the canonical name of RestaurantEvaluationsFragment and " must be
                // set" when no fragment was seeded.
                throw new IllegalStateException(RestaurantEvaluationsFragment.class.getCanonicalName() + " must be set");
            }
            return new RestaurantEvaluationsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RestaurantEvaluationsFragment instance) {
            // Accepts only a non-null fragment, which build then uses just to pass its presence
            // check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
}

/*
 * Supplies Android fragments with their shared dependencies by pairing each fragment type with a
 * builder and a subcomponent. The builder must receive the fragment through seedInstance before
 * build will run. The subcomponent's inject method then fills the fragment's base-class fields.
 * Each injection pulls one value from each of the enclosing component's provider fields and hands
 * it to a static setter on BaseFragment_MembersInjector or
 * BaseBottomSheetDialogFragment_MembersInjector. All builders and subcomponents are inner classes,
 * so they share those providers rather than holding their own. Nine fragment types follow this
 * shape; RestaurantSchedulingDatesDialogFragment receives three values where the other eight
 * receive five.
 */
package br.com.miretec.core.dependencies.component;
import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.address.view.MultipleAddressListFragment;
import br.com.miretec.chat.view.PreChatFragment;
import br.com.miretec.checkout.view.VerifyCreditCardFragment;
import br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.me.view.MemberGetMemberFragment;
import br.com.miretec.restaurant.view.RestaurantSchedulingDatesDialogFragment;
import br.com.miretec.scheduling.view.AvailableSchedulingFragment;
import br.com.miretec.scheduling.view.AvailableSchedulingLightFragment;
import br.com.miretec.tracking.view.OrderTrackingMapFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that owns the five provider fields. Every nested builder and subcomponent below
 * is a non-static inner class, so one can exist only through an instance of this class, and it
 * reads these fields via DaggerApplicationComponent.this at the moment it injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent
{

    /**
     * Declared as a raw Provider, so get() returns Object and each injection casts the result to
     * ViewModelProvider.Factory. A provider yielding some other type would fail with
     * ClassCastException during inject, not at compile time.
     */
    private Provider viewModelFactoryProvider;
    /**
     * Shared by all nine subcomponents. get() is called once per injection, so whether two
     * fragments receive the same DeckUseCases depends on how this provider behaves, not on
     * anything in this class.
     */
    private Provider<DeckUseCases> provideDeckUseCasesProvider;
    /**
     * Read by every subcomponent, including the bottom-sheet one, which gets only this, the deck
     * and the view model factory.
     */
    private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;
    /**
     * Consumed only on the eight BaseFragment injection paths; the scheduling-dates bottom sheet
     * never calls it.
     */
    private Provider<ABTestingService> provideABTestingServiceProvider;
    /**
     * Like the A/B testing provider, read only on the BaseFragment paths, where it is always the
     * last value set.
     */
    private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

    /**
     * Subcomponent that fills an AvailableSchedulingLightFragment. It keeps no fields of its own
     * and draws every value from the outer component's providers each time inject runs.
     */
    private final class AvailableSchedulingLightFragmentSubcomponentImpl
    implements FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent
    {

        private AvailableSchedulingLightFragmentSubcomponentImpl(AvailableSchedulingLightFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AvailableSchedulingLightFragment availableSchedulingLightFragment) {
            // The helper's return value is dropped here; the fragment is changed in place, so
            // callers keep using their own reference.
            injectAvailableSchedulingLightFragment(availableSchedulingLightFragment);
        }

        /**
         * Sets the five BaseFragment members in a fixed order: view model factory, deck, image
         * loader, A/B testing service, feature flag service. Each value is fetched from its
         * provider during this call. If one get() throws, the setters after it never run, leaving
         * those fields unset on this fragment.
         */
        private AvailableSchedulingLightFragment injectAvailableSchedulingLightFragment(AvailableSchedulingLightFragment instance) {
            // The cast is required because viewModelFactoryProvider is raw while the injector's
            // parameter is ViewModelProvider.Factory.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            // Returns the same fragment it was given, not a copy, so the result and the argument
            // are one object.
            return instance;
        }
    }

    /**
     * Turns a seeded AvailableSchedulingLightFragment into a subcomponent; seedInstance has to be
     * called before build, or build fails.
     */
    private final class AvailableSchedulingLightFragmentSubcomponentBuilder
    extends FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent.Builder
    {
        /**
         * Null until seedInstance succeeds; build checks it to confirm a fragment was supplied.
         */
        private AvailableSchedulingLightFragment seedInstance;

        @Override
        public FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent build() {
            // Example: calling build on a fresh builder finds seedInstance null and throws
            // IllegalStateException whose message is the fragment's canonical class name followed
            // by " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(AvailableSchedulingLightFragment.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself to the private constructor, and a new subcomponent object
            // is created on every successful build.
            return new AvailableSchedulingLightFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AvailableSchedulingLightFragment availableSchedulingLightFragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment before
            // the assignment, so a null seed is rejected here, earlier than the check in build,
            // and any earlier seed stays in place. A second non-null call replaces the stored
            // fragment.
            this.seedInstance = Preconditions.checkNotNull(availableSchedulingLightFragment);
        }
    }

    /**
     * Same shape as the light scheduling subcomponent, applied to PreChatFragment: stateless, with
     * all values coming from the outer providers.
     */
    private final class PreChatFragmentSubcomponentImpl
    implements FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent
    {

        private PreChatFragmentSubcomponentImpl(PreChatFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PreChatFragment preChatFragment) {
            // Delegates to the private helper, which does all the field setting.
            injectPreChatFragment(preChatFragment);
        }

        /**
         * Every get() runs inside this call, so a PreChatFragment injected twice asks each of the
         * five providers twice and receives whatever they return the second time.
         */
        private PreChatFragment injectPreChatFragment(PreChatFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Guards construction of the PreChat subcomponent by requiring a non-null fragment before
     * build.
     */
    private final class PreChatFragmentSubcomponentBuilder
    extends FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent.Builder
    {
        private PreChatFragment seedInstance;

        @Override
        public FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent build() {
            // Without a prior seedInstance call the build ends here with an IllegalStateException
            // naming PreChatFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(PreChatFragment.class.getCanonicalName() + " must be set");
            }
            return new PreChatFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PreChatFragment preChatFragment) {
            // A null argument fails fast with NullPointerException and leaves the field as it was.
            this.seedInstance = Preconditions.checkNotNull(preChatFragment);
        }
    }

    /**
     * Subcomponent for AvailableSchedulingFragment, mirroring the light variant; both set exactly
     * the same members through the same injector.
     */
    private final class AvailableSchedulingFragmentSubcomponentImpl
    implements FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease.AvailableSchedulingFragmentSubcomponent
    {

        private AvailableSchedulingFragmentSubcomponentImpl(AvailableSchedulingFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(AvailableSchedulingFragment availableSchedulingFragment) {
            injectAvailableSchedulingFragment(availableSchedulingFragment);
        }

        /**
         * Five setter calls in the standard BaseFragment order; a provider failure partway through
         * stops the remaining assignments.
         */
        private AvailableSchedulingFragment injectAvailableSchedulingFragment(AvailableSchedulingFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the scheduling subcomponent. Its seed must be set before build, and each build
     * yields a fresh subcomponent.
     */
    private final class AvailableSchedulingFragmentSubcomponentBuilder
    extends FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease.AvailableSchedulingFragmentSubcomponent.Builder
    {
        private AvailableSchedulingFragment seedInstance;

        @Override
        public FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease.AvailableSchedulingFragmentSubcomponent build() {
            // The null test is what makes seedInstance a required first step; no default fragment
            // is substituted.
            if (seedInstance == null) {
                throw new IllegalStateException(AvailableSchedulingFragment.class.getCanonicalName() + " must be set");
            }
            return new AvailableSchedulingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AvailableSchedulingFragment availableSchedulingFragment) {
            // Rejects null immediately with NullPointerException and stores the fragment
            // otherwise.
            this.seedInstance = Preconditions.checkNotNull(availableSchedulingFragment);
        }
    }

    /**
     * Subcomponent for OrderTrackingMapFragment. Its builder is declared further down, after the
     * MemberGetMember classes; inner-class order has no effect on how Java resolves them.
     */
    private final class OrderTrackingMapFragmentSubcomponentImpl
    implements FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease.OrderTrackingMapFragmentSubcomponent
    {

        private OrderTrackingMapFragmentSubcomponentImpl(OrderTrackingMapFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OrderTrackingMapFragment orderTrackingMapFragment) {
            injectOrderTrackingMapFragment(orderTrackingMapFragment);
        }

        /**
         * Fills the map fragment with the same five BaseFragment members as the other fragment
         * screens, each fetched from its provider at this call.
         */
        private OrderTrackingMapFragment injectOrderTrackingMapFragment(OrderTrackingMapFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for MultipleAddressListFragment, following the common five-value BaseFragment
     * pattern.
     */
    private final class MultipleAddressListFragmentSubcomponentImpl
    implements FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent
    {

        private MultipleAddressListFragmentSubcomponentImpl(MultipleAddressListFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MultipleAddressListFragment multipleAddressListFragment) {
            injectMultipleAddressListFragment(multipleAddressListFragment);
        }

        /**
         * Each injector call receives the fragment first and the provider's current value second;
         * the fragment is returned unchanged in identity.
         */
        private MultipleAddressListFragment injectMultipleAddressListFragment(MultipleAddressListFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the address-list subcomponent; seedInstance then build is the only accepted
     * order.
     */
    private final class MultipleAddressListFragmentSubcomponentBuilder
    extends FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent.Builder
    {
        private MultipleAddressListFragment seedInstance;

        @Override
        public FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent build() {
            // Example: skipping seedInstance leads here and throws IllegalStateException naming
            // MultipleAddressListFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(MultipleAddressListFragment.class.getCanonicalName() + " must be set");
            }
            return new MultipleAddressListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MultipleAddressListFragment multipleAddressListFragment) {
            // Null is refused with NullPointerException before the field is touched.
            this.seedInstance = Preconditions.checkNotNull(multipleAddressListFragment);
        }
    }

    /**
     * The one subcomponent whose fragment goes through
     * BaseBottomSheetDialogFragment_MembersInjector instead of the BaseFragment injector. It is
     * given three values, so no A/B testing or feature flag service reaches this dialog through
     * this path.
     */
    private final class RestaurantSchedulingDatesDialogFragmentSubcomponentImpl
    implements FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent
    {

        private RestaurantSchedulingDatesDialogFragmentSubcomponentImpl(RestaurantSchedulingDatesDialogFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(RestaurantSchedulingDatesDialogFragment restaurantSchedulingDatesDialogFragment) {
            injectRestaurantSchedulingDatesDialogFragment(restaurantSchedulingDatesDialogFragment);
        }

        /**
         * Calls only the view model factory, deck and image loader setters, in that order; the A/B
         * testing and feature flag providers are not consulted here.
         */
        private RestaurantSchedulingDatesDialogFragment injectRestaurantSchedulingDatesDialogFragment(RestaurantSchedulingDatesDialogFragment instance) {
            // Same raw-provider cast as the BaseFragment paths; the bottom-sheet injector also
            // expects a ViewModelProvider.Factory.
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the bottom-sheet subcomponent. It enforces the same seed-before-build rule as
     * the fragment builders.
     */
    private final class RestaurantSchedulingDatesDialogFragmentSubcomponentBuilder
    extends FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent.Builder
    {
        private RestaurantSchedulingDatesDialogFragment seedInstance;

        @Override
        public FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent build() {
            // Without a seed the message reports RestaurantSchedulingDatesDialogFragment's
            // canonical name plus " must be set".
            if (seedInstance == null) {
                throw new IllegalStateException(RestaurantSchedulingDatesDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new RestaurantSchedulingDatesDialogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RestaurantSchedulingDatesDialogFragment restaurantSchedulingDatesDialogFragment) {
            // checkNotNull turns a null dialog into an immediate NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(restaurantSchedulingDatesDialogFragment);
        }
    }

    /**
     * Subcomponent for MemberGetMemberFragment, injected with the standard five BaseFragment
     * values.
     */
    private final class MemberGetMemberFragmentSubcomponentImpl
    implements FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent
    {

        private MemberGetMemberFragmentSubcomponentImpl(MemberGetMemberFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MemberGetMemberFragment memberGetMemberFragment) {
            injectMemberGetMemberFragment(memberGetMemberFragment);
        }

        /**
         * Order of assignment matches the other BaseFragment helpers: factory, deck, image loader,
         * A/B testing, feature flags.
         */
        private MemberGetMemberFragment injectMemberGetMemberFragment(MemberGetMemberFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the MemberGetMember subcomponent; seedInstance must precede build.
     */
    private final class MemberGetMemberFragmentSubcomponentBuilder
    extends FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent.Builder
    {
        private MemberGetMemberFragment seedInstance;

        @Override
        public FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Reached only when seedInstance was never called successfully, since a null
                // argument is already rejected there.
                throw new IllegalStateException(MemberGetMemberFragment.class.getCanonicalName() + " must be set");
            }
            return new MemberGetMemberFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MemberGetMemberFragment memberGetMemberFragment) {
            this.seedInstance = Preconditions.checkNotNull(memberGetMemberFragment);
        }
    }

    /**
     * Builds the OrderTrackingMap subcomponent declared earlier. It is placed apart from that
     * class, which changes nothing at runtime.
     */
    private final class OrderTrackingMapFragmentSubcomponentBuilder
    extends FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease.OrderTrackingMapFragmentSubcomponent.Builder
    {
        private OrderTrackingMapFragment seedInstance;

        @Override
        public FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease.OrderTrackingMapFragmentSubcomponent build() {
            // An unseeded builder throws IllegalStateException here, naming
            // OrderTrackingMapFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(OrderTrackingMapFragment.class.getCanonicalName() + " must be set");
            }
            // Hands itself to the subcomponent constructor; each successful call creates a
            // distinct subcomponent.
            return new OrderTrackingMapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrderTrackingMapFragment orderTrackingMapFragment) {
            this.seedInstance = Preconditions.checkNotNull(orderTrackingMapFragment);
        }
    }

    /**
     * Subcomponent for VerifyCreditCardFragment, using the five-value BaseFragment pattern.
     */
    private final class VerifyCreditCardFragmentSubcomponentImpl
    implements FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease.VerifyCreditCardFragmentSubcomponent
    {

        private VerifyCreditCardFragmentSubcomponentImpl(VerifyCreditCardFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(VerifyCreditCardFragment verifyCreditCardFragment) {
            injectVerifyCreditCardFragment(verifyCreditCardFragment);
        }

        /**
         * All five values come from the outer component's providers at the moment of injection;
         * nothing is cached in this subcomponent.
         */
        private VerifyCreditCardFragment injectVerifyCreditCardFragment(VerifyCreditCardFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the credit-card verification subcomponent; seed first, then build.
     */
    private final class VerifyCreditCardFragmentSubcomponentBuilder
    extends FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease.VerifyCreditCardFragmentSubcomponent.Builder
    {
        private VerifyCreditCardFragment seedInstance;

        @Override
        public FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease.VerifyCreditCardFragmentSubcomponent build() {
            // The null check runs on every build call, so a builder seeded once can build
            // repeatedly, each time yielding a new subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyCreditCardFragment.class.getCanonicalName() + " must be set");
            }
            return new VerifyCreditCardFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerifyCreditCardFragment verifyCreditCardFragment) {
            // A null fragment triggers NullPointerException and the stored seed is left unchanged.
            this.seedInstance = Preconditions.checkNotNull(verifyCreditCardFragment);
        }
    }

    /**
     * Builder for VerifyRefusedCreditCardFragment. It enforces a non-null seed before build().
     */
    private final class VerifyRefusedCreditCardFragmentSubcomponentBuilder
    extends FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent.Builder
    {
        /**
         * Stays null until seedInstance receives a non-null fragment.
         */
        private VerifyRefusedCreditCardFragment seedInstance;

        @Override
        public FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent build() {
            // Example: new builder, build() without seeding, and the call throws
            // IllegalStateException naming VerifyRefusedCreditCardFragment.
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyRefusedCreditCardFragment.class.getCanonicalName() + " must be set");
            }
            // Refers to the subcomponent class declared just below; Java resolves this forward
            // reference between inner classes without trouble.
            return new VerifyRefusedCreditCardFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerifyRefusedCreditCardFragment verifyRefusedCreditCardFragment) {
            this.seedInstance = Preconditions.checkNotNull(verifyRefusedCreditCardFragment);
        }
    }

    /**
     * Subcomponent for VerifyRefusedCreditCardFragment. It takes the same five BaseFragment values
     * as the credit-card verification screen.
     */
    private final class VerifyRefusedCreditCardFragmentSubcomponentImpl
    implements FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease.VerifyRefusedCreditCardFragmentSubcomponent
    {

        private VerifyRefusedCreditCardFragmentSubcomponentImpl(VerifyRefusedCreditCardFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(VerifyRefusedCreditCardFragment verifyRefusedCreditCardFragment) {
            // Forwards to the helper and ignores its return value, as every inject in this
            // component does.
            injectVerifyRefusedCreditCardFragment(verifyRefusedCreditCardFragment);
        }

        /**
         * Fetches and assigns the factory, deck, image loader, A/B testing service and feature
         * flag service in that order. An exception from any provider leaves the later fields
         * unassigned.
         */
        private VerifyRefusedCreditCardFragment injectVerifyRefusedCreditCardFragment(VerifyRefusedCreditCardFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(instance, DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(instance, DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(instance, DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            // Hands back the same fragment object that was passed in.
            return instance;
        }
    }
}

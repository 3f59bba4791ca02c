/*
 * Builds per-fragment subcomponents that fill a fragment's injected base-class fields from
 * providers held by the enclosing application component. A builder receives the fragment through
 * seedInstance, and its build method returns a subcomponent only if a fragment was seeded. Calling
 * inject on that subcomponent then writes the dependencies into the fragment. The subcomponent
 * classes are inner classes, so they read the outer component's provider fields directly, and
 * those fields must hold providers before any inject call runs. Fragments on the plain base
 * fragment receive five dependencies through BaseFragment_MembersInjector, while the two
 * bottom-sheet fragments receive three through BaseBottomSheetDialogFragment_MembersInjector.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModelProvider;
import br.com.miretec.checkout.view.AddCreditCardFragment;
import br.com.miretec.checkout.view.AddDocumentFragment;
import br.com.miretec.checkout.view.AddVoucherFragment;
import br.com.miretec.checkout.view.MasterpassFragment;
import br.com.miretec.checkout.view.VisaCheckoutFragment;
import br.com.miretec.checkout.view.VoucherInboxListFragment;
import br.com.miretec.checkout.view.VoucherListFragment;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.me.view.MeFragment;
import br.com.miretec.wallet.view.QRCodeCheckoutFragment;
import br.com.miretec.wallet.view.QRCodeScannerFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Per-fragment subcomponent builders and implementations that inject the
// shared base fragment dependencies into each fragment type.
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Read only by the seven injection methods that go through BaseFragment_MembersInjector. It is
     * read when inject runs, not when a subcomponent is built, so a provider placed here later
     * still reaches subcomponents built earlier.
     */
    private Provider<ABTestingService> provideABTestingServiceProvider;

    /**
     * Read by all nine injection methods below. Like the other provider fields, it is dereferenced
     * inside inject, so it must be non-null before the first fragment is injected or get() throws
     * NullPointerException.
     */
    private Provider<DeckUseCases> provideDeckUseCasesProvider;

    /**
     * Used only by the seven BaseFragment-based injections; the two bottom-sheet injections never
     * call get() on it.
     */
    private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

    /**
     * Read by all nine injection methods, on both the base-fragment path and the bottom-sheet
     * path.
     */
    private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

    /**
     * Declared as a raw Provider, so get() returns Object and every use below casts the result to
     * ViewModelProvider.Factory. If this provider yields some other type, the cast fails with
     * ClassCastException in the middle of inject.
     */
    private Provider viewModelFactoryProvider;

    /**
     * Builder for the QR code checkout fragment subcomponent; it stores the fragment handed to
     * seedInstance in its own field.
     */
    private final class QRCodeCheckoutFragmentSubcomponentBuilder extends FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease.QRCodeCheckoutFragmentSubcomponent.Builder {
        /**
         * Null until seedInstance is called with a non-null fragment.
         */
        private QRCodeCheckoutFragment seedInstance;

        @Override
        public void seedInstance(QRCodeCheckoutFragment qrCodeCheckoutFragment) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on a null argument.
            // The throw happens before the assignment, so seeding null fails at once and leaves
            // any earlier value in place.
            this.seedInstance = Preconditions.checkNotNull(qrCodeCheckoutFragment);
        }
    }

    /**
     * Builder for the scanner subcomponent. Callers must call seedInstance before build, because
     * build only tests the field that seedInstance sets.
     */
    private final class QRCodeScannerFragmentSubcomponentBuilder extends FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease.QRCodeScannerFragmentSubcomponent.Builder {
        private QRCodeScannerFragment seedInstance;

        /**
         * Each call creates a new subcomponent object. Two calls give two instances that read the
         * same outer providers.
         */
        @Override
        public FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease.QRCodeScannerFragmentSubcomponent build() {
            // A non-null field is the only condition build checks before constructing the
            // subcomponent.
            if (this.seedInstance != null) {
                return new QRCodeScannerFragmentSubcomponentImpl(this);
            }
            // Reached when seedInstance was never called. The message is the fragment class's
            // fully qualified canonical name followed by " must be set", which tells which builder
            // was left unseeded.
            throw new IllegalStateException(QRCodeScannerFragment.class.getCanonicalName() + " must be set");
        }

        /**
         * A second call replaces the earlier fragment. A null argument throws NullPointerException
         * before the field is touched.
         */
        @Override
        public void seedInstance(QRCodeScannerFragment qrCodeScannerFragment) {
            this.seedInstance = Preconditions.checkNotNull(qrCodeScannerFragment);
        }
    }

    /**
     * Performs member injection for scanner fragments. As a non-static inner class, it reaches the
     * outer component's providers through DaggerApplicationComponent.this.
     */
    private final class QRCodeScannerFragmentSubcomponentImpl implements FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease.QRCodeScannerFragmentSubcomponent {
        /**
         * Private, so it can only be created inside this component, which happens in the builder's
         * build method.
         */
        private QRCodeScannerFragmentSubcomponentImpl(QRCodeScannerFragmentSubcomponentBuilder qrCodeScannerFragmentSubcomponentBuilder) {
        }

        /**
         * Public entry point declared by the subcomponent interface; it delegates to the private
         * method and discards the returned fragment.
         */
        @Override
        public void inject(QRCodeScannerFragment qrCodeScannerFragment) {
            injectQRCodeScannerFragment(qrCodeScannerFragment);
        }

        /**
         * Writes the five base-fragment fields in a fixed order and returns the same fragment it
         * was given. Each value comes from a get() call made at this moment, so whether two
         * fragments share an instance depends on how the matching provider is scoped.
         */
        private QRCodeScannerFragment injectQRCodeScannerFragment(QRCodeScannerFragment qrCodeScannerFragment) {
            // The view model provider is raw, so this cast is the one of the five that the call
            // needs in order to compile.
            BaseFragment_MembersInjector.injectViewModelFactory(qrCodeScannerFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(qrCodeScannerFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(qrCodeScannerFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            // The calls run one after another with no rollback: if an earlier get() throws, this
            // field and any later ones are left unset on the fragment.
            BaseFragment_MembersInjector.injectAbTestingService(qrCodeScannerFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(qrCodeScannerFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return qrCodeScannerFragment;
        }
    }

    /**
     * Builder for the MeFragment subcomponent; it follows the same seed-then-build order as the
     * scanner builder.
     */
    private final class MeFragmentSubcomponentBuilder extends FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent.Builder {
        private MeFragment seedInstance;

        @Override
        public FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent build() {
            // Only a seeded builder gets past this check; otherwise build falls through to the
            // exception below.
            if (this.seedInstance != null) {
                return new MeFragmentSubcomponentImpl(this);
            }
            // The message names the MeFragment class, so a missing seedInstance call shows up as
            // an IllegalStateException naming that class.
            throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(MeFragment meFragment) {
            // Rejects null with NullPointerException; a repeated call overwrites the earlier
            // fragment.
            this.seedInstance = Preconditions.checkNotNull(meFragment);
        }
    }

    /**
     * Injects a MeFragment using the outer component's shared provider fields.
     */
    private final class MeFragmentSubcomponentImpl implements FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent {
        private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder meFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(MeFragment meFragment) {
            // Delegates to the private method, which does the writing.
            injectMeFragment(meFragment);
        }

        /**
         * Same five dependencies and order as the scanner fragment: view model factory, deck,
         * image loader, A/B testing service, then feature flag service.
         */
        private MeFragment injectMeFragment(MeFragment meFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(meFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(meFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(meFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(meFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            // Last field written; it is set only if the four earlier get() calls succeeded.
            BaseFragment_MembersInjector.injectFeatureFlagService(meFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return meFragment;
        }
    }

    /**
     * Builder for the voucher inbox list subcomponent. seedInstance must come before build.
     */
    private final class VoucherInboxListFragmentSubcomponentBuilder extends FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease.VoucherInboxListFragmentSubcomponent.Builder {
        private VoucherInboxListFragment seedInstance;

        @Override
        public FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease.VoucherInboxListFragmentSubcomponent build() {
            // A null seedInstance field means the builder was never seeded, and construction is
            // refused.
            if (this.seedInstance != null) {
                return new VoucherInboxListFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(VoucherInboxListFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(VoucherInboxListFragment voucherInboxListFragment) {
            // Null is rejected here, so the field can only become non-null through a real
            // fragment.
            this.seedInstance = Preconditions.checkNotNull(voucherInboxListFragment);
        }
    }

    /**
     * Injects voucher inbox list fragments from the outer component's providers.
     */
    private final class VoucherInboxListFragmentSubcomponentImpl implements FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease.VoucherInboxListFragmentSubcomponent {
        private VoucherInboxListFragmentSubcomponentImpl(VoucherInboxListFragmentSubcomponentBuilder voucherInboxListFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(VoucherInboxListFragment voucherInboxListFragment) {
            injectVoucherInboxListFragment(voucherInboxListFragment);
        }

        /**
         * Uses BaseFragment_MembersInjector, so the fragment gets all five base fields, including
         * the A/B testing and feature flag services.
         */
        private VoucherInboxListFragment injectVoucherInboxListFragment(VoucherInboxListFragment voucherInboxListFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(voucherInboxListFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(voucherInboxListFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(voucherInboxListFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(voucherInboxListFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(voucherInboxListFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            // Returns the same instance it was passed; inject ignores this value.
            return voucherInboxListFragment;
        }
    }

    /**
     * Builder for the voucher list subcomponent, with the same seed-then-build contract.
     */
    private final class VoucherListFragmentSubcomponentBuilder extends FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease.VoucherListFragmentSubcomponent.Builder {
        private VoucherListFragment seedInstance;

        @Override
        public FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease.VoucherListFragmentSubcomponent build() {
            // Each successful build yields a fresh subcomponent object.
            if (this.seedInstance != null) {
                return new VoucherListFragmentSubcomponentImpl(this);
            }
            // Thrown when build runs before seedInstance, naming the voucher list fragment class
            // in the message.
            throw new IllegalStateException(VoucherListFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(VoucherListFragment voucherListFragment) {
            this.seedInstance = Preconditions.checkNotNull(voucherListFragment);
        }
    }

    /**
     * Injects voucher list fragments; it holds no state of its own and reads everything from the
     * outer component.
     */
    private final class VoucherListFragmentSubcomponentImpl implements FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease.VoucherListFragmentSubcomponent {
        private VoucherListFragmentSubcomponentImpl(VoucherListFragmentSubcomponentBuilder voucherListFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(VoucherListFragment voucherListFragment) {
            injectVoucherListFragment(voucherListFragment);
        }

        /**
         * Five provider lookups in the same order as the other base-fragment injections. A null
         * provider field would throw NullPointerException at its line.
         */
        private VoucherListFragment injectVoucherListFragment(VoucherListFragment voucherListFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(voucherListFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(voucherListFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(voucherListFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(voucherListFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(voucherListFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return voucherListFragment;
        }
    }

    /**
     * Builder for the add-voucher subcomponent. build fails unless seedInstance has received a
     * fragment.
     */
    private final class AddVoucherFragmentSubcomponentBuilder extends FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent.Builder {
        private AddVoucherFragment seedInstance;

        @Override
        public FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent build() {
            // The non-null check is the whole validation; the fragment's own state is not
            // inspected.
            if (this.seedInstance != null) {
                return new AddVoucherFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(AddVoucherFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(AddVoucherFragment addVoucherFragment) {
            this.seedInstance = Preconditions.checkNotNull(addVoucherFragment);
        }
    }

    /**
     * Injects add-voucher fragments through the base-fragment path.
     */
    private final class AddVoucherFragmentSubcomponentImpl implements FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent {
        private AddVoucherFragmentSubcomponentImpl(AddVoucherFragmentSubcomponentBuilder addVoucherFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(AddVoucherFragment addVoucherFragment) {
            injectAddVoucherFragment(addVoucherFragment);
        }

        /**
         * Writes the view model factory first and the feature flag service last; a failing
         * provider stops the sequence at its line.
         */
        private AddVoucherFragment injectAddVoucherFragment(AddVoucherFragment addVoucherFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(addVoucherFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(addVoucherFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(addVoucherFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(addVoucherFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(addVoucherFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return addVoucherFragment;
        }
    }

    /**
     * Builder for the add-document subcomponent; it uses the same seeding rules as the builders
     * above.
     */
    private final class AddDocumentFragmentSubcomponentBuilder extends FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent.Builder {
        private AddDocumentFragment seedInstance;

        @Override
        public FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent build() {
            // Builds only when a fragment was seeded.
            if (this.seedInstance != null) {
                return new AddDocumentFragmentSubcomponentImpl(this);
            }
            // The exception message is the canonical class name plus " must be set".
            throw new IllegalStateException(AddDocumentFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(AddDocumentFragment addDocumentFragment) {
            this.seedInstance = Preconditions.checkNotNull(addDocumentFragment);
        }
    }

    /**
     * Injects add-document fragments from the outer providers.
     */
    private final class AddDocumentFragmentSubcomponentImpl implements FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent {
        private AddDocumentFragmentSubcomponentImpl(AddDocumentFragmentSubcomponentBuilder addDocumentFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(AddDocumentFragment addDocumentFragment) {
            injectAddDocumentFragment(addDocumentFragment);
        }

        /**
         * All five base-fragment dependencies are written, each from its own get() call at inject
         * time.
         */
        private AddDocumentFragment injectAddDocumentFragment(AddDocumentFragment addDocumentFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(addDocumentFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(addDocumentFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(addDocumentFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(addDocumentFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(addDocumentFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            return addDocumentFragment;
        }
    }

    /**
     * Builder for the first bottom-sheet fragment subcomponent; it requires seedInstance before
     * build, like the others.
     */
    private final class MasterpassFragmentSubcomponentBuilder extends FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease.MasterpassFragmentSubcomponent.Builder {
        private MasterpassFragment seedInstance;

        @Override
        public FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease.MasterpassFragmentSubcomponent build() {
            // Builds only if a fragment has been seeded.
            if (this.seedInstance != null) {
                return new MasterpassFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(MasterpassFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(MasterpassFragment masterpassFragment) {
            this.seedInstance = Preconditions.checkNotNull(masterpassFragment);
        }
    }

    /**
     * Injects through BaseBottomSheetDialogFragment_MembersInjector rather than the base-fragment
     * injector.
     */
    private final class MasterpassFragmentSubcomponentImpl implements FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease.MasterpassFragmentSubcomponent {
        private MasterpassFragmentSubcomponentImpl(MasterpassFragmentSubcomponentBuilder masterpassFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(MasterpassFragment masterpassFragment) {
            injectMasterpassFragment(masterpassFragment);
        }

        /**
         * Only three dependencies are written here: view model factory, deck and image loader. The
         * A/B testing and feature flag providers are not read on this path.
         */
        private MasterpassFragment injectMasterpassFragment(MasterpassFragment masterpassFragment) {
            // The raw view model provider is cast here too, so a wrong provider type fails with
            // ClassCastException before the deck or image loader is set.
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(masterpassFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectDeck(masterpassFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(masterpassFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            // Returns the same fragment; the caller in inject ignores the result.
            return masterpassFragment;
        }
    }

    /**
     * Builder for the second bottom-sheet fragment subcomponent; build requires a prior
     * seedInstance call.
     */
    private final class VisaCheckoutFragmentSubcomponentBuilder extends FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease.VisaCheckoutFragmentSubcomponent.Builder {
        private VisaCheckoutFragment seedInstance;

        @Override
        public FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease.VisaCheckoutFragmentSubcomponent build() {
            // A null field means no fragment was seeded, so the exception path is taken.
            if (this.seedInstance != null) {
                return new VisaCheckoutFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(VisaCheckoutFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(VisaCheckoutFragment visaCheckoutFragment) {
            // Null is rejected with NullPointerException, leaving the field unchanged.
            this.seedInstance = Preconditions.checkNotNull(visaCheckoutFragment);
        }
    }

    /**
     * Injects the second bottom-sheet fragment type from the shared outer providers.
     */
    private final class VisaCheckoutFragmentSubcomponentImpl implements FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease.VisaCheckoutFragmentSubcomponent {
        private VisaCheckoutFragmentSubcomponentImpl(VisaCheckoutFragmentSubcomponentBuilder visaCheckoutFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(VisaCheckoutFragment visaCheckoutFragment) {
            injectVisaCheckoutFragment(visaCheckoutFragment);
        }

        /**
         * Same three-field bottom-sheet injection as above, in the same order: view model factory,
         * deck, image loader.
         */
        private VisaCheckoutFragment injectVisaCheckoutFragment(VisaCheckoutFragment visaCheckoutFragment) {
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(visaCheckoutFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectDeck(visaCheckoutFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(visaCheckoutFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            return visaCheckoutFragment;
        }
    }

    /**
     * Builder for the add-credit-card subcomponent, with the same seed-then-build order.
     */
    private final class AddCreditCardFragmentSubcomponentBuilder extends FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent.Builder {
        private AddCreditCardFragment seedInstance;

        @Override
        public FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent build() {
            // Returns a new subcomponent only when seeded; otherwise build throws below.
            if (this.seedInstance != null) {
                return new AddCreditCardFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(AddCreditCardFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(AddCreditCardFragment addCreditCardFragment) {
            this.seedInstance = Preconditions.checkNotNull(addCreditCardFragment);
        }
    }

    /**
     * Injects add-credit-card fragments through the base-fragment injector.
     */
    private final class AddCreditCardFragmentSubcomponentImpl implements FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent {
        private AddCreditCardFragmentSubcomponentImpl(AddCreditCardFragmentSubcomponentBuilder addCreditCardFragmentSubcomponentBuilder) {
        }

        @Override
        public void inject(AddCreditCardFragment addCreditCardFragment) {
            injectAddCreditCardFragment(addCreditCardFragment);
        }

        /**
         * Five lookups in the standard base-fragment order. Each get() runs at inject time, so
         * provider changes made in the outer component before this call are picked up.
         */
        private AddCreditCardFragment injectAddCreditCardFragment(AddCreditCardFragment addCreditCardFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(addCreditCardFragment, (ViewModelProvider.Factory) DaggerApplicationComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectDeck(addCreditCardFragment, (DeckUseCases) DaggerApplicationComponent.this.provideDeckUseCasesProvider.get());
            BaseFragment_MembersInjector.injectImageLoader(addCreditCardFragment, (ImageLoaderUseCases) DaggerApplicationComponent.this.provideImageLoaderUseCasesProvider.get());
            BaseFragment_MembersInjector.injectAbTestingService(addCreditCardFragment, (ABTestingService) DaggerApplicationComponent.this.provideABTestingServiceProvider.get());
            BaseFragment_MembersInjector.injectFeatureFlagService(addCreditCardFragment, (FeatureFlagService) DaggerApplicationComponent.this.provideFeatureFlagServiceProvider.get());
            // The fragment is returned unchanged apart from the five fields just written.
            return addCreditCardFragment;
        }
    }
}

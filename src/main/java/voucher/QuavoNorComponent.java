/*
 * Wires the voucher feature's fragments and its dialog. A builder takes one QuavoNorDependencies
 * object, and the built component draws on it for every injection. On construction the component
 * links a chain of providers: from the remote-config service through feature flags and an enabled
 * check up to a QuavoNorNavigator, with each step scoped so that one instance is reused per
 * component. Each public inject method hands its target to a private helper, which sets the core
 * members (three for fragments, one for the dialog) from the dependency getters and then any
 * members specific to that screen. Only the user-not-signed screen draws on the provider chain.
 */
package voucher;

import account.actions.AccountSnapshotLoader;
import app.address3.AddressFactory;
import app.address3.FasterFlagsRepository;
import app.catalog.factory.QuavoNorDefaultNavigator;
import vouchernavigation.QuavoNorDefaultNavigatorFactory;
import app.catalog.factory.QuavoNorNavigator;
import app.faster.FasterRemoteConfigService;
import app.feature.flags.FeatureToggles;
import app.injection.voucher.VoucherFragmentInjector;
import app.presenter.factory.VoucherFeatureFlag;
import app.presenter.factory.VoucherFeatureFlagRepository;
import voucherflag.VoucherFeatureFlagRepositoryFactory;
import app.resume.ResumeFragmentInjector;
import app.voucher3.VoucherActivationInjector;
import app.voucher5.VoucherConfig;
import app.voucher5.VoucherConfigImpl;
import app.voucher5.VoucherModelFactory;
import linking.BenefitsProcessLinkingInjector;
import quavonor.usecase.QuavoNorEnabledCheck;
import quavonor.usecase.RemoteConfigQuavoNorEnabled;
import usecase.RemoteConfigIfoodVoucherEnabledFactory;
import navigation.Navigator2;

import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;
import br.com.miretec.core.base.CoreFragment_MembersInjector;
import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;
import br.com.miretec.enterprise.quavonor.presentation.balance.QuavoNorBalanceFragment;
import br.com.miretec.enterprise.quavonor.presentation.balance.migrationdialog.QuavoNorMigrateBalanceDialog;
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsLinkFragment;
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsProcessLinkingFragment;
import br.com.miretec.enterprise.quavonor.presentation.benefits.error.QuavoNorUserNotSignedFragment;
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentConfirmationFragment;
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentResumeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for the voucher feature. It is reached only through builder(), and every external
 * object comes from QuavoNorDependencies.
 */
public final class QuavoNorComponent {
  /**
   * Only way to obtain the component: callers must call dependencies(...) before build(), or
   * build() fails.
   */
  public static QuavoNorComponent2.ComponentBuilder builder() {
    return new ComponentBuilderImpl();
  }

  private static final class ComponentBuilderImpl implements QuavoNorComponent2.ComponentBuilder {
    /**
     * Stays null until dependencies(...) is called; build() checks it.
     */
    private QuavoNorDependencies dependencies;

    @Override
    public ComponentBuilderImpl dependencies(QuavoNorDependencies dependencies) {
      // Rejects null at once with a NullPointerException, so a bad argument fails at the call site
      // rather than in build(). Calling it again replaces the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public QuavoNorComponent2 build() {
      // Throws IllegalStateException when dependencies(...) was never called, so no component can
      // exist without its dependencies.
      Preconditions.checkBuilderRequirement(dependencies, QuavoNorDependencies.class);
      // Each build() makes a separate component with its own scoped providers, so scoped instances
      // are not shared between two builds.
      return new QuavoNorComponentImpl(dependencies);
    }
  }

  private static final class QuavoNorComponentImpl implements QuavoNorComponent2 {
    /**
     * Read on every injection. The getters are called afresh each time, so this class caches
     * nothing they return.
     */
    private final QuavoNorDependencies dependencies;

    private final QuavoNorComponentImpl component = this;

    /**
     * The provider fields are set once in initialize(). The ones wrapped by DoubleCheck return the
     * same object on every get() for this component.
     */
    private Provider<Navigator2> navigatorProvider;

    private Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

    private Provider<FasterFlagsRepository> fasterFlagsRepositoryProvider;

    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<VoucherConfigImpl> voucherConfigImplProvider;

    private Provider<VoucherConfig> voucherConfigProvider;

    private Provider<VoucherFeatureFlagRepository> voucherFeatureFlagRepositoryProvider;

    private Provider<VoucherFeatureFlag> voucherFeatureFlagProvider;

    private Provider<RemoteConfigQuavoNorEnabled> remoteConfigQuavoNorEnabledProvider;

    private Provider<QuavoNorEnabledCheck> quavoNorEnabledCheckProvider;

    private Provider<AccountSnapshotLoader> accountSnapshotLoaderProvider;

    private Provider<QuavoNorDefaultNavigator> quavoNorDefaultNavigatorProvider;

    private Provider<QuavoNorNavigator> quavoNorNavigatorProvider;

    private QuavoNorComponentImpl(QuavoNorDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      // Must run in the constructor, before any inject method, because the inject helpers read
      // quavoNorNavigatorProvider.
      initialize(dependenciesParam);
    }

    // Each implementation is bound to its interface through a scoped provider.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final QuavoNorDependencies dependenciesParam) {
      // Order matters in the lines below: each create(...) receives fields assigned on earlier
      // lines. Moving a line above the one that sets its input would pass a still-null provider,
      // which fails only when it is first resolved.
      this.navigatorProvider = new NavigatorProvider(dependenciesParam);
      this.remoteConfigServiceProvider = new FasterRemoteConfigServiceProvider(dependenciesParam);
      // Unscoped provider of FasterFlagsRepository, built from the remote-config service provider.
      this.fasterFlagsRepositoryProvider = AddressFactory.create(remoteConfigServiceProvider);
      // DoubleCheck memoizes the first FasterFlagsRepository and returns it as the FeatureToggles.
      // The raw Provider cast lets the implementation-typed provider fill the interface-typed
      // field, which is why unchecked warnings are suppressed.
      this.featureTogglesProvider = DoubleCheck.provider((Provider) fasterFlagsRepositoryProvider);
      this.voucherConfigImplProvider = VoucherModelFactory.create(featureTogglesProvider);
      // Same pattern here and on the next pairs: the voucher config, the feature flag and the
      // enabled check are each created once per component and then reused.
      this.voucherConfigProvider = DoubleCheck.provider((Provider) voucherConfigImplProvider);
      this.voucherFeatureFlagRepositoryProvider = VoucherFeatureFlagRepositoryFactory.create(voucherConfigProvider);
      this.voucherFeatureFlagProvider = DoubleCheck.provider((Provider) voucherFeatureFlagRepositoryProvider);
      this.remoteConfigQuavoNorEnabledProvider = RemoteConfigIfoodVoucherEnabledFactory.create(voucherFeatureFlagProvider);
      this.quavoNorEnabledCheckProvider = DoubleCheck.provider((Provider) remoteConfigQuavoNorEnabledProvider);
      // Not scoped, so every get() goes back to the dependencies object.
      this.accountSnapshotLoaderProvider = new AccountSnapshotLoaderProvider(dependenciesParam);
      // Receives providers rather than values, so nothing in the whole chain runs until the
      // navigator is first requested.
      this.quavoNorDefaultNavigatorProvider = QuavoNorDefaultNavigatorFactory.create(navigatorProvider, quavoNorEnabledCheckProvider, accountSnapshotLoaderProvider);
      // Scoped, so every fragment injected by this component receives the same QuavoNorNavigator.
      this.quavoNorNavigatorProvider = DoubleCheck.provider((Provider) quavoNorDefaultNavigatorProvider);
    }

    /**
     * Each public inject method delegates to a private helper that returns the instance; the
     * return value is dropped here.
     */
    @Override
    public void injectPaymentResumeFragment(QuavoNorPaymentResumeFragment fragment) {
      injectQuavoNorPaymentResumeFragment(fragment);
    }

    @Override
    public void injectPaymentConfirmationFragment(QuavoNorPaymentConfirmationFragment fragment) {
      injectQuavoNorPaymentConfirmationFragment(fragment);
    }

    @Override
    public void injectBalanceFragment(QuavoNorBalanceFragment fragment) {
      injectQuavoNorBalanceFragment(fragment);
    }

    @Override
    public void injectActivationFragment(QuavoNorActivationFragment fragment) {
      injectQuavoNorActivationFragment(fragment);
    }

    @Override
    public void injectBenefitsLinkFragment(QuavoNorBenefitsLinkFragment fragment) {
      injectQuavoNorBenefitsLinkFragment(fragment);
    }

    @Override
    public void injectUserNotSignedFragment(QuavoNorUserNotSignedFragment fragment) {
      injectQuavoNorUserNotSignedFragment(fragment);
    }

    @Override
    public void injectBenefitsProcessLinkingFragment(QuavoNorBenefitsProcessLinkingFragment fragment) {
      injectQuavoNorBenefitsProcessLinkingFragment(fragment);
    }

    @Override
    public void injectMigrateBalanceDialog(QuavoNorMigrateBalanceDialog dialog) {
      injectQuavoNorMigrateBalanceDialog(dialog);
    }

    private QuavoNorPaymentResumeFragment injectQuavoNorPaymentResumeFragment(
        QuavoNorPaymentResumeFragment instance) {
      // Every getter result passes checkNotNullFromComponent. A dependencies object that returns
      // null causes a NullPointerException during injection, and the members after it stay unset.
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      // Screen-specific member set after the three core members: the presenter comes from
      // getLocationProvider().
      ResumeFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getLocationProvider()));
      return instance;
    }

    private QuavoNorPaymentConfirmationFragment injectQuavoNorPaymentConfirmationFragment(
        QuavoNorPaymentConfirmationFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      return instance;
    }

    private QuavoNorBalanceFragment injectQuavoNorBalanceFragment(
        QuavoNorBalanceFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      return instance;
    }

    private QuavoNorActivationFragment injectQuavoNorActivationFragment(
        QuavoNorActivationFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      // Only the activation screen also receives the value from getConfigProvider().
      VoucherActivationInjector.injectFragmentDependency(instance, Preconditions.checkNotNullFromComponent(dependencies.getConfigProvider()));
      return instance;
    }

    private QuavoNorBenefitsLinkFragment injectQuavoNorBenefitsLinkFragment(
        QuavoNorBenefitsLinkFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      return instance;
    }

    private QuavoNorUserNotSignedFragment injectQuavoNorUserNotSignedFragment(
        QuavoNorUserNotSignedFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      // The auth navigator comes straight from getLocationProvider(). The voucher navigator on the
      // next line comes from the scoped chain, and the first such injection builds the whole
      // flag-to-navigator chain.
      VoucherFragmentInjector.injectAuthNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getLocationProvider()));
      VoucherFragmentInjector.injectVoucherNavigator(instance, quavoNorNavigatorProvider.get());
      return instance;
    }

    private QuavoNorBenefitsProcessLinkingFragment injectQuavoNorBenefitsProcessLinkingFragment(
        QuavoNorBenefitsProcessLinkingFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      // This screen also receives the preferences object from getPreferences().
      BenefitsProcessLinkingInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dependencies.getPreferences()));
      return instance;
    }

    private QuavoNorMigrateBalanceDialog injectQuavoNorMigrateBalanceDialog(
        QuavoNorMigrateBalanceDialog instance) {
      // The dialog goes through the core dialog-fragment injector, so it gets only the view-model
      // factory and none of the navigator or tracker members.
      CoreDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      return instance;
    }

    /**
     * Adapts one getter of the dependencies object to the Provider interface so the factories
     * above can take it; it keeps no value.
     */
    private static final class NavigatorProvider implements Provider<Navigator2> {
      private final QuavoNorDependencies dependencies;

      NavigatorProvider(QuavoNorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Navigator2 get() {
        // The Navigator2 is whatever getUserSession2() returns, checked for null on each call.
        return Preconditions.checkNotNullFromComponent(dependencies.getUserSession2());
      }
    }

    private static final class FasterRemoteConfigServiceProvider implements Provider<FasterRemoteConfigService> {
      private final QuavoNorDependencies dependencies;

      FasterRemoteConfigServiceProvider(QuavoNorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FasterRemoteConfigService get() {
        // The remote-config service is whatever getNavigationRouter() returns, checked for null on
        // every call.
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
      }
    }

    private static final class AccountSnapshotLoaderProvider implements Provider<AccountSnapshotLoader> {
      private final QuavoNorDependencies dependencies;

      AccountSnapshotLoaderProvider(QuavoNorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AccountSnapshotLoader get() {
        // The AccountSnapshotLoader is whatever getAppTracker() returns, checked for null on every
        // call.
        return Preconditions.checkNotNullFromComponent(dependencies.getAppTracker());
      }
    }
  }
}

/*
 * Assembles the waiting-payment object graph and injects it into a WaitingPaymentFragment. A
 * caller gets a builder, supplies a WaitingPaymentDependencies, and builds; the component then
 * wires its providers once in initialize, in dependency order. Values taken from the dependencies
 * object are fetched on each request. Shared preferences, help preferences, the repository, the
 * pending-payment check and writer, and the navigator are each wrapped in DoubleCheck, so one
 * instance of each is kept per component. inject pushes the scoped navigator and several
 * dependency values into the fragment.
 */
package waitingpayment.di;

import android.app.Application;
import android.content.SharedPreferences;

import br.com.miretec.core.base.CoreFragment_MembersInjector;
import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment;

import navigation.Navigator2;

import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.OrderHistoryFactory;
import order.details.di.OrderStatusFactory;
import order.details.di.PendingPaymentCheck;
import order.details.di.PendingPaymentCheckContract;
import order.details.di.PendingPaymentWriter;
import order.details.di.PendingPaymentWriterContract;

import app.profile.di.HelpPreferences;
import app.profile.di.HelpPreferencesStore;
import app.profile.di.ProfileFactory;
import app.factory.preferences.PixPaymentPreferences;
import app.factory.preferences.PreferencesStoreFactory;
import app.provider.service.WaitingNavigator;
import app.banner3.OrderListNavigator;
import app.ui.toggle.Toggleable;

import waitingpayment.WaitingPaymentRepositoryImpl;

import waiting.payment.navigation.WaitingPaymentNavigation;
import waiting.payment.navigation.WaitingPaymentNavigator;

import ui.injection.WaitingPaymentFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Each call returns a fresh, unset builder, so components built from separate builders keep
 * separate scoped instances.
 */
public final class DaggerPaymentComponent {
  public static WaitingPaymentComponent.Builder builder() {
    return new BuilderImpl();
  }

  private static final class BuilderImpl implements WaitingPaymentComponent.Builder {
    /**
     * Stays null until setDependencies is called; build checks for that.
     */
    private WaitingPaymentDependencies dependencies;

    @Override
    public WaitingPaymentComponent build() {
      // Throws IllegalStateException when setDependencies was never called, so a component without
      // dependencies cannot be built.
      Preconditions.checkBuilderRequirement(dependencies, WaitingPaymentDependencies.class);
      return new PaymentComponentImpl(dependencies);
    }

    @Override
    public BuilderImpl setDependencies(WaitingPaymentDependencies dependencies) {
      // Rejects null right away with NullPointerException instead of failing later inside a
      // provider.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class PaymentComponentImpl implements WaitingPaymentComponent {
    private final WaitingPaymentDependencies dependencies;

    private final PaymentComponentImpl component = this;

    /**
     * Each provider field is assigned once in initialize and only read afterwards.
     */
    private Provider<Navigator2> navigatorProvider;

    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PixPaymentPreferences> pixPaymentPreferencesProvider;

    private Provider<HelpPreferencesStore> helpPreferencesStoreProvider;

    private Provider<HelpPreferences> helpPreferencesProvider;

    private Provider<WaitingPaymentRepositoryImpl> waitingPaymentRepositoryProvider;

    private Provider<Toggleable> toggleableProvider;

    private Provider<PendingPaymentCheck> pendingPaymentCheckProvider;

    private Provider<PendingPaymentCheckContract> pendingPaymentCheckContractProvider;

    private Provider<PendingPaymentWriter> pendingPaymentWriterProvider;

    private Provider<PendingPaymentWriterContract> pendingPaymentWriterContractProvider;

    private Provider<OrderListNavigator> orderListNavigatorProvider;

    private Provider<WaitingNavigator> waitingNavigatorProvider;

    private Provider<DefaultFeatureFlagCheckContract> defaultFeatureFlagCheckContractProvider;

    private Provider<WaitingPaymentNavigator> waitingPaymentNavigatorProvider;

    private Provider<WaitingPaymentNavigation> waitingPaymentNavigationProvider;

    private PaymentComponentImpl(WaitingPaymentDependencies dependencies) {
      this.dependencies = dependencies;
      // Must run in the constructor because every provider field stays null until initialize
      // assigns it, and inject reads them.
      initialize(dependencies);
    }

    // Raw casts let a scoped implementation provider serve its bound interface type.
    @SuppressWarnings("unchecked")
    private void initialize(final WaitingPaymentDependencies dependencies) {
      // Providers backed by the dependencies object are created first because later providers
      // capture them.
      this.navigatorProvider = new NotificationsProvider(dependencies);
      this.applicationProvider = new ApplicationProvider(dependencies);
      // DoubleCheck keeps the first SharedPreferences, so the factory asks the application for
      // preferences only once per component.
      this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(applicationProvider));
      // A method reference reads its receiver field at this point, and a null field would throw
      // NullPointerException here, so each assignment must come after the fields it references.
      this.pixPaymentPreferencesProvider = PreferencesStoreFactory.create(sharedPreferencesProvider::get);
      this.helpPreferencesStoreProvider = ProfileFactory.create(pixPaymentPreferencesProvider::get);
      // The raw cast exposes the scoped store under the HelpPreferences type, so every consumer
      // receives the same instance.
      this.helpPreferencesProvider = DoubleCheck.provider((Provider) helpPreferencesStoreProvider);
      // The lambda reads helpPreferencesProvider only when called and builds a new repository each
      // time; the DoubleCheck on the next line limits this to one call.
      this.waitingPaymentRepositoryProvider = () -> new WaitingPaymentRepositoryImpl(helpPreferencesProvider.get());
      this.toggleableProvider = DoubleCheck.provider((Provider) waitingPaymentRepositoryProvider);
      // The check and the writer both use the same scoped Toggleable, so they share one
      // repository.
      this.pendingPaymentCheckProvider = OrderHistoryFactory.create(toggleableProvider::get);
      this.pendingPaymentCheckContractProvider = DoubleCheck.provider((Provider) pendingPaymentCheckProvider);
      this.pendingPaymentWriterProvider = OrderStatusFactory.create(toggleableProvider::get);
      this.pendingPaymentWriterContractProvider = DoubleCheck.provider((Provider) pendingPaymentWriterProvider);
      this.orderListNavigatorProvider = new SettingsProvider(dependencies);
      this.waitingNavigatorProvider = new PaymentMethodsProvider(dependencies);
      this.defaultFeatureFlagCheckContractProvider = new TransactionsProvider(dependencies);
      // Resolves six dependencies whenever it runs; the DoubleCheck below makes that happen once,
      // at the first injection, not when the component is created.
      this.waitingPaymentNavigatorProvider = () -> new WaitingPaymentNavigator(navigatorProvider.get(), pendingPaymentCheckContractProvider.get(), pendingPaymentWriterContractProvider.get(), orderListNavigatorProvider.get(), waitingNavigatorProvider.get(), defaultFeatureFlagCheckContractProvider.get());
      this.waitingPaymentNavigationProvider = DoubleCheck.provider((Provider) waitingPaymentNavigatorProvider);
    }

    /**
     * Core members are injected before the fragment-specific ones. Each value from dependencies
     * goes through checkNotNullFromComponent, which throws NullPointerException if the
     * dependencies object returns null.
     */
    private WaitingPaymentFragment injectFragment(WaitingPaymentFragment instance) {
      CoreFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserSession2()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient()));
      // Every fragment injected by this component receives the same navigation instance.
      WaitingPaymentFragmentInjector.injectCallback(instance, waitingPaymentNavigationProvider.get());
      WaitingPaymentFragmentInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getResourceProvider()));
      WaitingPaymentFragmentInjector.injectOrderStore(instance, Preconditions.checkNotNullFromComponent(dependencies.getNavigator()));
      return instance;
    }

    @Override
    public void inject(WaitingPaymentFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * This provider and the four after it each forward get to one WaitingPaymentDependencies
     * accessor, without caching, and throw NullPointerException on a null result.
     */
    private static final class NotificationsProvider implements Provider<Navigator2> {
      private final WaitingPaymentDependencies dependencies;

      NotificationsProvider(WaitingPaymentDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Navigator2 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserSession2());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final WaitingPaymentDependencies dependencies;

      ApplicationProvider(WaitingPaymentDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Application get() {
        // Only SharedPreferencesFactory uses this provider, and its DoubleCheck wrapper means it
        // is normally asked once per component.
        return Preconditions.checkNotNullFromComponent(dependencies.getApplication());
      }
    }

    private static final class SettingsProvider implements Provider<OrderListNavigator> {
      private final WaitingPaymentDependencies dependencies;

      SettingsProvider(WaitingPaymentDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OrderListNavigator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCardRepository());
      }
    }

    private static final class PaymentMethodsProvider implements Provider<WaitingNavigator> {
      private final WaitingPaymentDependencies dependencies;

      PaymentMethodsProvider(WaitingPaymentDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WaitingNavigator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPaymentRepository());
      }
    }

    private static final class TransactionsProvider implements Provider<DefaultFeatureFlagCheckContract> {
      private final WaitingPaymentDependencies dependencies;

      TransactionsProvider(WaitingPaymentDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DefaultFeatureFlagCheckContract get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getConfigurationProvider());
      }
    }
  }
}

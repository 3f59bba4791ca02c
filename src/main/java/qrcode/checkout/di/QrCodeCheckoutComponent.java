/*
 * Dagger component implementation for the legacy QR code checkout fragment. builder() returns a
 * builder that requires a QrCodeCheckoutDependencies object, and build() creates the component,
 * which wires its providers once at construction. inject copies the view model factory, navigator,
 * tracker, checkout dependency, support and checkout navigator into the fragment, with most values
 * read from the dependencies at injection time. The checkout navigator is created once per
 * component from a navigator that the nested provider reads from the dependencies.
 */
package qrcode.checkout.di;

import br.com.miretec.core.base.CoreFragment_MembersInjector;
import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import navigation.Navigator2;

import qrfragment.LegacyQrCodeCheckoutFragment_MembersInjector;

import app.factory.offers.QrCodeAlteVio;
import app.factory.offers.QrCodeCheckoutNavigator;
import app.factory.offers.QrCodeCheckoutNavigator_Factory;

public final class QrCodeCheckoutComponent {
  public static LegacyQrCodeCheckoutComponent.Builder builder() {
    return new QrCodeCheckoutComponentBuilder();
  }

  private static final class LegacyQrCodeCheckoutComponentImpl
      implements LegacyQrCodeCheckoutComponent {
    private Provider<Navigator2> navigatorProvider;
    private Provider<QrCodeCheckoutNavigator> qrCodeCheckoutNavigatorImplProvider;
    private Provider<QrCodeAlteVio> qrCodeCheckoutNavigatorProvider;
    private final LegacyQrCodeCheckoutComponentImpl componentImpl = this;
    private final QrCodeCheckoutDependencies dependencies;

    private LegacyQrCodeCheckoutComponentImpl(QrCodeCheckoutDependencies dependencies) {
      this.dependencies = dependencies;
      // Providers are built in the constructor, so each component instance gets its own cached
      // checkout navigator.
      initialize(dependencies);
    }

    private void initialize(QrCodeCheckoutDependencies dependencies) {
      // NavigatorProvider reads the navigator from the dependencies on each get instead of once
      // here.
      this.navigatorProvider = new NavigatorProvider(dependencies);
      this.qrCodeCheckoutNavigatorImplProvider =
          QrCodeCheckoutNavigator_Factory.create(navigatorProvider);
      // The implementation is bound to its interface and kept as a single instance.
      this.qrCodeCheckoutNavigatorProvider =
          DoubleCheck.provider((Provider) qrCodeCheckoutNavigatorImplProvider);
    }

    private LegacyQrCodeCheckoutFragment injectLegacyQrCodeCheckoutFragment(
        LegacyQrCodeCheckoutFragment fragment) {
      // Every dependency value passes through checkNotNullFromComponent, so a null returned by the
      // dependencies object throws a NullPointerException at inject time rather than leaving a
      // fragment field empty.
      CoreFragment_MembersInjector.injectViewModelFactory(fragment,
          Preconditions.checkNotNullFromComponent(dependencies.viewModelFactory()));
      CoreFragment_MembersInjector.injectNavigator(fragment,
          Preconditions.checkNotNullFromComponent(dependencies.navigator()));
      CoreFragment_MembersInjector.injectAnalyticsTracker(fragment,
          Preconditions.checkNotNullFromComponent(dependencies.networkClient()));
      LegacyQrCodeCheckoutFragment_MembersInjector.injectCheckoutDependency(fragment,
          Preconditions.checkNotNullFromComponent(dependencies.configProvider()));
      LegacyQrCodeCheckoutFragment_MembersInjector.injectCheckoutSupport(fragment,
          Preconditions.checkNotNullFromComponent(dependencies.preferences()));
      // This value comes from the cached provider, so repeated injections through one component
      // share a single checkout navigator instance.
      LegacyQrCodeCheckoutFragment_MembersInjector.injectQrCodeCheckoutNavigator(fragment,
          qrCodeCheckoutNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(LegacyQrCodeCheckoutFragment fragment) {
      injectLegacyQrCodeCheckoutFragment(fragment);
    }

    private static final class NavigatorProvider implements Provider<Navigator2> {
      private final QrCodeCheckoutDependencies dependencies;

      NavigatorProvider(QrCodeCheckoutDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Navigator2 get() {
        // Null-checked on every call, throwing a NullPointerException when the dependencies return
        // no navigator.
        return Preconditions.checkNotNullFromComponent(dependencies.navigator());
      }
    }
  }

  private static final class QrCodeCheckoutComponentBuilder
      implements LegacyQrCodeCheckoutComponent.Builder {
    private QrCodeCheckoutDependencies qrCodeCheckoutDependencies;

    @Override
    public LegacyQrCodeCheckoutComponent build() {
      // build throws an IllegalStateException if setDependencies was never called.
      Preconditions.checkBuilderRequirement(qrCodeCheckoutDependencies,
          QrCodeCheckoutDependencies.class);
      return new LegacyQrCodeCheckoutComponentImpl(qrCodeCheckoutDependencies);
    }

    @Override
    public QrCodeCheckoutComponentBuilder setDependencies(
        QrCodeCheckoutDependencies qrCodeCheckoutDependencies) {
      // A null argument is rejected here with a NullPointerException, and a later call replaces
      // the earlier dependencies.
      this.qrCodeCheckoutDependencies = Preconditions.checkNotNull(qrCodeCheckoutDependencies);
      return this;
    }
  }
}

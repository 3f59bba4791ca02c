/*
 * Constructs TipFragment through constructor injection: get() resolves all seven providers and
 * passes the results to newInstance, which calls the TipFragment constructor in the same
 * positional order. Because several dependencies are navigators, position rather than name decides
 * which one lands where, so the order in create, the constructor, get and newInstance must stay
 * aligned. newInstance also lets a caller build the fragment from ready instances without any
 * providers.
 */
package app.tip.args;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.tip.presentation.view.fragment.TipFragment;

import app.priceselector.OtherValueNavigator;

import app.chat.notes.DriverEvaluationRouter;

import groceries.payment.actions.PaymentActionHandler;

import navigation.Navigator;

import tallenor.TalleNorNavigator;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a TipFragment from seven held fields. Most field names do not match their types. For
 * example, presenterProvider holds the Navigator, trackerProvider the PaymentActionHandler,
 * sessionProvider the TalleNorNavigator, dataProvider the OtherValueNavigator and
 * userProvider the StringResolver.
 */
public final class TipFragmentFactory implements Factory<TipFragment> {
  private final Provider<Navigator> presenterProvider;

  private final Provider<PaymentActionHandler> trackerProvider;

  private final Provider<TalleNorNavigator> sessionProvider;

  private final Provider<OtherValueNavigator> dataProvider;

  private final Provider<StringResolver> userProvider;

  /**
   * Supplies the ViewModelProvider.Factory that TipFragment receives as its sixth argument.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds the DriverEvaluationRouter, passed last to the fragment.
   */
  private final Provider<DriverEvaluationRouter> dependenciesProvider;

  public TipFragmentFactory(Provider<Navigator> presenterProvider,
      Provider<PaymentActionHandler> trackerProvider,
      Provider<TalleNorNavigator> sessionProvider,
      Provider<OtherValueNavigator> dataProvider, Provider<StringResolver> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DriverEvaluationRouter> dependenciesProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static TipFragmentFactory create(Provider<Navigator> presenterProvider,
      Provider<PaymentActionHandler> trackerProvider,
      Provider<TalleNorNavigator> sessionProvider,
      Provider<OtherValueNavigator> dataProvider, Provider<StringResolver> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DriverEvaluationRouter> dependenciesProvider) {
    return new TipFragmentFactory(presenterProvider, trackerProvider, sessionProvider, dataProvider, userProvider, viewModelFactoryProvider, dependenciesProvider);
  }

  /**
   * Takes ready instances rather than providers, so it works without any Provider wiring.
   */
  public static TipFragment newInstance(Navigator appNavigator,
      PaymentActionHandler paymentActionHandler, TalleNorNavigator talleNorNavigator,
      OtherValueNavigator otherValueNavigator, StringResolver stringResolver,
      ViewModelProvider.Factory viewModelFactory, DriverEvaluationRouter driverEvaluationRouter) {
    return new TipFragment(appNavigator, paymentActionHandler, talleNorNavigator, otherValueNavigator, stringResolver, viewModelFactory, driverEvaluationRouter);
  }

  @Override
  public TipFragment get() {
    // All seven providers are resolved in argument order on each call, so every call returns a new
    // TipFragment built from whatever the providers supply at that moment.
    return newInstance(presenterProvider.get(), trackerProvider.get(), sessionProvider.get(), dataProvider.get(), userProvider.get(), viewModelFactoryProvider.get(), dependenciesProvider.get());
  }
}

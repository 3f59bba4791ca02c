/*
 * Creates OfficeServiceDataSource objects for Dagger from seven dependencies: two APIs, four
 * mappers and an analytics tracker. Each dependency sits behind its own provider, which the
 * constructor captures and only get resolves. get and newInstance pass the arguments in one fixed
 * order: office API, namespace API, then the meal policy, backend events, payment config and field
 * request mappers, and last the tracker. That order matches the OfficeServiceDataSource
 * constructor.
 */
package app.catalog2;

import br.com.miretec.enterprise.office.data.api.NamespaceApi;
import br.com.miretec.enterprise.office.data.api.OfficeApi;

import analytics.events.AnalyticsTracker;
import app.mapping.office.BackendEventsMapper;
import app.mapping.office.FieldRequestMapper;
import app.mapping.office.MealPolicyMapper;
import app.mapping.office.PaymentConfigMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfficeFactory implements Factory<OfficeServiceDataSource> {
    /**
     * Fields are declared alphabetically, not in constructor order, so the assignments in the
     * constructor are what tie each provider to its argument slot.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BackendEventsMapper> backendEventsMapperProvider;
    private final Provider<FieldRequestMapper> fieldRequestMapperProvider;
    private final Provider<MealPolicyMapper> mealPoliciesMapperProvider;
    private final Provider<NamespaceApi> namespaceApiProvider;
    private final Provider<OfficeApi> officeApiProvider;
    private final Provider<PaymentConfigMapper> paymentConfigMapperProvider;

    /**
     * All seven provider types differ, so passing them in the wrong order fails to compile rather
     * than miswiring at run time.
     */
    public OfficeFactory(Provider<OfficeApi> provider, Provider<NamespaceApi> provider2, Provider<MealPolicyMapper> provider3, Provider<BackendEventsMapper> provider4, Provider<PaymentConfigMapper> provider5, Provider<FieldRequestMapper> provider6, Provider<AnalyticsTracker> provider7) {
        this.officeApiProvider = provider;
        this.namespaceApiProvider = provider2;
        this.mealPoliciesMapperProvider = provider3;
        this.backendEventsMapperProvider = provider4;
        this.paymentConfigMapperProvider = provider5;
        this.fieldRequestMapperProvider = provider6;
        this.analyticsTrackerProvider = provider7;
    }

    public static OfficeFactory create(Provider<OfficeApi> provider, Provider<NamespaceApi> provider2, Provider<MealPolicyMapper> provider3, Provider<BackendEventsMapper> provider4, Provider<PaymentConfigMapper> provider5, Provider<FieldRequestMapper> provider6, Provider<AnalyticsTracker> provider7) {
        return new OfficeFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static OfficeServiceDataSource newInstance(OfficeApi officeApi, NamespaceApi namespaceApi, MealPolicyMapper mealPolicyMapper, BackendEventsMapper backendEventsMapper, PaymentConfigMapper paymentConfigMapper, FieldRequestMapper fieldRequestMapper, AnalyticsTracker analyticsTracker) {
        return new OfficeServiceDataSource(officeApi, namespaceApi, mealPolicyMapper, backendEventsMapper, paymentConfigMapper, fieldRequestMapper, analyticsTracker);
    }

    @Override // javax.inject.Provider
    public OfficeServiceDataSource get() {
        // Every call resolves all seven providers in argument order and builds a new data source.
        // A provider that throws stops construction before the constructor runs.
        return newInstance(this.officeApiProvider.get(), this.namespaceApiProvider.get(), this.mealPoliciesMapperProvider.get(), this.backendEventsMapperProvider.get(), this.paymentConfigMapperProvider.get(), this.fieldRequestMapperProvider.get(), this.analyticsTrackerProvider.get());
    }
}

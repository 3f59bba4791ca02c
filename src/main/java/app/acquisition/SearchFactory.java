/*
 * Dagger factory for SendEventPurchasedToFirebase, which brings together a PurchaseTracker, an
 * OrderTypeResolver, an IsChurnUser check, a HasPurchasedRecentlyUseCase and a
 * TrackFirstOrderPurchaseUseCase. Its inputs are typed OrderTypeResolver and
 * HasPurchasedRecentlyUseCase rather than the Impl classes built elsewhere in this package, so the
 * providers passed in decide which objects arrive. get() resolves all five in constructor order
 * and passes them to newInstance.
 */
package app.acquisition;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFactory implements Factory<SendEventPurchasedToFirebase> {
    private final Provider<TrackFirstOrderPurchaseUseCase> firstOrderPurchased;
    private final Provider<HasPurchasedRecentlyUseCase> hasPurchasedRecently;
    private final Provider<IsChurnUser> isChurnUserUseCase;
    private final Provider<OrderTypeResolver> orderTypeResolver;
    private final Provider<PurchaseTracker> tracker;

    /**
     * Parameter order is tracker, resolver, churn check, recent-purchase check, first-order
     * tracking, and create, newInstance and get keep it.
     */
    public SearchFactory(Provider<PurchaseTracker> tracker, Provider<OrderTypeResolver> orderTypeResolver, Provider<IsChurnUser> isChurnUserUseCase, Provider<HasPurchasedRecentlyUseCase> hasPurchasedRecently, Provider<TrackFirstOrderPurchaseUseCase> firstOrderPurchased) {
        this.tracker = tracker;
        this.orderTypeResolver = orderTypeResolver;
        this.isChurnUserUseCase = isChurnUserUseCase;
        this.hasPurchasedRecently = hasPurchasedRecently;
        this.firstOrderPurchased = firstOrderPurchased;
    }

    public static SearchFactory create(Provider<PurchaseTracker> tracker, Provider<OrderTypeResolver> orderTypeResolver, Provider<IsChurnUser> isChurnUserUseCase, Provider<HasPurchasedRecentlyUseCase> hasPurchasedRecently, Provider<TrackFirstOrderPurchaseUseCase> firstOrderPurchased) {
        return new SearchFactory(tracker, orderTypeResolver, isChurnUserUseCase, hasPurchasedRecently, firstOrderPurchased);
    }

    public static SendEventPurchasedToFirebase newInstance(PurchaseTracker purchaseTracker, OrderTypeResolver orderTypeResolver, IsChurnUser isChurnUser, HasPurchasedRecentlyUseCase hasPurchasedRecentlyUseCase, TrackFirstOrderPurchaseUseCase trackFirstOrderPurchaseUseCase) {
        return new SendEventPurchasedToFirebase(purchaseTracker, orderTypeResolver, isChurnUser, hasPurchasedRecentlyUseCase, trackFirstOrderPurchaseUseCase);
    }

    /**
     * Each call constructs a new sender from freshly resolved dependencies, running five provider
     * lookups.
     */
    @Override
    public SendEventPurchasedToFirebase get() {
        return newInstance(this.tracker.get(), this.orderTypeResolver.get(), this.isChurnUserUseCase.get(), this.hasPurchasedRecently.get(), this.firstOrderPurchased.get());
    }
}

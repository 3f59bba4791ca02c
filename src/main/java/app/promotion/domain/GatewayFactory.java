/*
 * Dagger factory for CardPurchaseLiveDataViewModel, which has no dependencies. The static accessor
 * getInstance returns one factory kept in a holder class, and get and newInstance create a new
 * view model each time.
 */
package app.promotion.domain;

import viewmodel.CardPurchaseLiveDataViewModel;

import dagger.internal.Factory;

public final class GatewayFactory implements Factory<CardPurchaseLiveDataViewModel> {
    public static GatewayFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CardPurchaseLiveDataViewModel newInstance() {
        return new CardPurchaseLiveDataViewModel();
    }

    @Override
    public CardPurchaseLiveDataViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final GatewayFactory INSTANCE = new GatewayFactory();

        static GatewayFactory getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Dagger factory that assembles a TransactionListCardMapper from four providers: an ActionMapper,
 * a CardDataParser, an ErrorLogger and a CardHeaderMapper. The providers are stored as given and
 * are read only in get(), so building the factory resolves nothing. newInstance is the single
 * place that calls the mapper's constructor, and both get() and callers that already hold
 * instances use it.
 */
package app.card.payment;

import app.nortalin.mapping.CardHeaderMapper;
import app.mapping.ActionMapper;
import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<TransactionListCardMapper> {
    private final javax.inject.Provider<ActionMapper> firstProvider;

    private final javax.inject.Provider<CardDataParser> secondProvider;

    private final javax.inject.Provider<ErrorLogger> thirdProvider;

    private final javax.inject.Provider<CardHeaderMapper> fourthProvider;

    public ViewModelFactory(javax.inject.Provider<ActionMapper> firstProvider, javax.inject.Provider<CardDataParser> secondProvider, javax.inject.Provider<ErrorLogger> thirdProvider, javax.inject.Provider<CardHeaderMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ViewModelFactory create(javax.inject.Provider<ActionMapper> firstProvider, javax.inject.Provider<CardDataParser> secondProvider, javax.inject.Provider<ErrorLogger> thirdProvider, javax.inject.Provider<CardHeaderMapper> fourthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static TransactionListCardMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser, ErrorLogger errorLogger, CardHeaderMapper cardHeaderMapper) {
        return new TransactionListCardMapper(actionMapper, cardDataParser, errorLogger, cardHeaderMapper);
    }

    @Override
    public TransactionListCardMapper get() {
        // Java evaluates arguments left to right, so the providers are asked in field order,
        // starting with the action mapper; each call yields a new mapper.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}

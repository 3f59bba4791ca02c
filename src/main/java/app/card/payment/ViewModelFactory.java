package app.card.payment;

import app.nortalin.mapping.CardHeaderMapper;
import app.mapping.ActionMapper;
import app.checkout.factory3.CardDataParser;
import app.factory.sync.ErrorLogger;
import z53.e_2;

/**
 * Each get() asks all four providers and builds a new mapper; the argument order must match the
 * mapper constructor: action, parser, logger, header.
 */
public final class ViewModelFactory implements e_2<TransactionListCardMapper> {
    private final y63.a_2<ActionMapper> firstProvider;

    private final y63.a_2<CardDataParser> secondProvider;

    private final y63.a_2<ErrorLogger> thirdProvider;

    private final y63.a_2<CardHeaderMapper> fourthProvider;

    public ViewModelFactory(y63.a_2<ActionMapper> firstProvider, y63.a_2<CardDataParser> secondProvider, y63.a_2<ErrorLogger> thirdProvider, y63.a_2<CardHeaderMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ViewModelFactory create(y63.a_2<ActionMapper> firstProvider, y63.a_2<CardDataParser> secondProvider, y63.a_2<ErrorLogger> thirdProvider, y63.a_2<CardHeaderMapper> fourthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Static so callers holding the dependencies directly can build the mapper without going
     * through providers.
     */
    public static TransactionListCardMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser, ErrorLogger errorLogger, CardHeaderMapper cardHeaderMapper) {
        return new TransactionListCardMapper(actionMapper, cardDataParser, errorLogger, cardHeaderMapper);
    }

    @Override
    public TransactionListCardMapper get() {
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}

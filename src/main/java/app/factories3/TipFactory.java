package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultClearSession over ShoppingListRepository.
 */
public final class TipFactory implements e_2<DefaultClearSession> {
    private final a_2<ShoppingListRepository> repository;

    public TipFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static TipFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new TipFactory(repositoryProvider);
    }

    public static DefaultClearSession newInstance(ShoppingListRepository repository) {
        return new DefaultClearSession(repository);
    }

    @Override
    public DefaultClearSession get() {
        // Every call builds a new instance.
        return TipFactory.newInstance(this.repository.get());
    }
}

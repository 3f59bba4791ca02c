package app.merchant.mapper;

import discovery4.SectionResponseParser;

import providers.Provider2;

import factories.Factory;

/**
 * Wraps a single parser provider. The parser is resolved again on every get() call, so the mapper
 * never keeps one parser across instances.
 */
public final class SingleDependencyFactory implements Factory<MenuMapperImpl> {
    private final Provider2<SectionResponseParser> provider;

    public SingleDependencyFactory(Provider2<SectionResponseParser> provider) {
        this.provider = provider;
    }

    public static SingleDependencyFactory create(Provider2<SectionResponseParser> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static MenuMapperImpl newInstance(SectionResponseParser sectionParser) {
        return new MenuMapperImpl(sectionParser);
    }

    @Override
    public MenuMapperImpl get() {
        return newInstance(provider.get());
    }
}

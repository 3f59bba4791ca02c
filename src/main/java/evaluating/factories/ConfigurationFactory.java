/*
 * Supplies RequiredQuestionsValidator to Dagger and returns a new validator from every get call.
 * The factory itself is a single instance, created lazily the first time getInstance touches the
 * holder class.
 */
package evaluating.factories;

import dagger.internal.Factory;

public final class ConfigurationFactory implements Factory<RequiredQuestionsValidator> {

    private static final class SingletonHolder {
        private static final ConfigurationFactory INSTANCE = new ConfigurationFactory();
    }

    public static ConfigurationFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RequiredQuestionsValidator newInstance() {
        return new RequiredQuestionsValidator();
    }

    @Override
    public RequiredQuestionsValidator get() {
        return newInstance();
    }
}

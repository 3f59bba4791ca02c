/*
 * Dagger factory that builds a SharedPreferencesEvaluationTimeStore around SharedPreferences from
 * a provider. Each get() resolves the preferences and creates a new store.
 */
package evaluation.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建 SharedPreferencesEvaluationTimeStore 实例
 */
public final class PreferencesStoreFactory implements Factory<SharedPreferencesEvaluationTimeStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(Provider<SharedPreferences> preferences) {
        return new PreferencesStoreFactory(preferences);
    }

    /**
     * For direct use when a SharedPreferences instance is already at hand.
     */
    public static SharedPreferencesEvaluationTimeStore newInstance(SharedPreferences preferences) {
        return new SharedPreferencesEvaluationTimeStore(preferences);
    }

    @Override
    public SharedPreferencesEvaluationTimeStore get() {
        // A new store per call; several stores may share the same SharedPreferences, depending on
        // the provider.
        return newInstance(preferencesProvider.get());
    }
}

/*
 * Keeps a map from Class to a Boolean flag. getInstance returns the registry stored in a Container
 * under FeatureRegistry.class, or a new one with an empty map when none is stored.
 */
package compiler;

import java.util.HashMap;
import java.util.Map;

import bits.Container;

public class FeatureRegistry {
	Map<Class<?>, Boolean> featureFlags = new HashMap<>();

	protected FeatureRegistry(Container ctx) {
	}

	public static FeatureRegistry getInstance(Container ctx) {
		FeatureRegistry instance = (FeatureRegistry) ctx.get(FeatureRegistry.class);
		if (instance == null)
			instance = new FeatureRegistry(ctx);
		return instance;
	}
}

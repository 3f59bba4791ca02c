// Stand-in for javax.inject.Provider under the name provider.FasterAnalyticsProvider that the code imports.
package provider;

/**
 * Another name the code uses for {@link javax.inject.Provider}. It extends {@link y63.a_2}, so it
 * can go wherever the other provider names are asked for.
 */
public interface FasterAnalyticsProvider<T> extends y63.a_2<T> {
}

// Stand-in for dagger.internal.InstanceFactory under the minified name the code imports.
package z53;

import dagger.internal.InstanceFactory;

/**
 * {@code a} is {@code InstanceFactory.create}: a factory that always returns the given
 * instance (null is refused, as in dagger).
 */
public final class f_2 {
  private f_2() {}

  public static <T> e_2<T> a(T instance) {
    dagger.internal.Factory<T> factory = InstanceFactory.create(instance);
    return factory::get;
  }
}

/*
 * Exposes the Moshi JsonAdapter.Factory produced by createRowAdapter on the ElementAdapterFactory
 * INSTANCE, and guards it against null.
 */
package elementary.ui.adapters;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementAdapterFactory2 implements Factory<JsonAdapter.Factory> {
  @Override
  public JsonAdapter.Factory get() {
    return newInstance();
  }

  public static ElementAdapterFactory2 create() {
    return SingletonHolder.INSTANCE;
  }

  public static JsonAdapter.Factory newInstance() {
    // checkNotNullFromProvides throws NullPointerException if createRowAdapter returns null, so
    // callers never receive a null adapter factory.
    return Preconditions.checkNotNullFromProvides(ElementAdapterFactory.INSTANCE.createRowAdapter());
  }

  private static final class SingletonHolder {
    private static final ElementAdapterFactory2 INSTANCE = new ElementAdapterFactory2();
  }
}

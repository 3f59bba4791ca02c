/*
 * Produces a Moshi JsonAdapter.Factory for Element subtypes from a map of string keys to Kotlin
 * classes. The map comes from the stored provider on each get() and is handed to
 * createPolymorphicAdapter on the ElementAdapterFactory INSTANCE. A null result is rejected before
 * it is returned.
 */
package elementary.ui.adapters;

import br.com.miretec.elementaryui.framework.element.models.Element;

import com.squareup.moshi.JsonAdapter;

import java.util.Map;

import kotlin.reflect.KClass;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElementAdapterMapFactory implements Factory<JsonAdapter.Factory> {
  /**
   * Supplies the String-to-KClass map of Element subtypes that the adapter is built from.
   */
  private final Provider<Map<String, KClass<? extends Element>>> elementClassesProvider;

  public ElementAdapterMapFactory(
      Provider<Map<String, KClass<? extends Element>>> elementClassesProvider) {
    this.elementClassesProvider = elementClassesProvider;
  }

  public static ElementAdapterMapFactory create(
      Provider<Map<String, KClass<? extends Element>>> elementClassesProvider) {
    return new ElementAdapterMapFactory(elementClassesProvider);
  }

  public static JsonAdapter.Factory newInstance(
      Map<String, KClass<? extends Element>> elementClasses) {
    // Throws NullPointerException if createPolymorphicAdapter returns null, rather than letting a
    // null adapter factory reach Moshi.
    return Preconditions.checkNotNullFromProvides(ElementAdapterFactory.INSTANCE.createPolymorphicAdapter(elementClasses));
  }

  @Override
  public JsonAdapter.Factory get() {
    return newInstance(elementClassesProvider.get());
  }
}

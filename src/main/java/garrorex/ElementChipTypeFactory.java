package garrorex;

import br.com.miretec.elementaryui.framework.element.models.Element;

import kotlin.reflect.KClass;

import z53.e_2;

/**
 * Supplies the element class from getErrorCardType. The class name does not describe that value.
 * Every create() call shares one holder instance.
 */
public final class ElementChipTypeFactory implements e_2<KClass<? extends Element>> {
  @Override
  public KClass<? extends Element> get() {
    return provideElementChipType();
  }

  public static ElementChipTypeFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementTypes#getErrorCardType()}. */
  public static KClass<? extends Element> provideElementChipType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementTypes.INSTANCE.getErrorCardType());
  }

  private static final class InstanceHolder {
    private static final ElementChipTypeFactory INSTANCE = new ElementChipTypeFactory();

    static ElementChipTypeFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * create hands out one lazily built factory through the nested holder. get() calls newInstance,
 * which invokes the mapper's no-argument constructor.
 */
package bridanix;

import dagger.internal.Factory;

/**
 * Shared-instance factory; each get() still creates a new BridaNixPluginMapper.
 */
public final class ModuleFactory implements Factory<BridaNixPluginMapper> {
  public static ModuleFactory create() {
    return Holder.getInstance();
  }

  public static BridaNixPluginMapper newInstance() {
    return new BridaNixPluginMapper();
  }

  @Override
  public BridaNixPluginMapper get() {
    return newInstance();
  }

  /**
   * Initialised by the JVM on the first getInstance call, so the factory is created once and only
   * when first needed.
   */
  private static final class Holder {
    private static final ModuleFactory instance = new ModuleFactory();

    static ModuleFactory getInstance() {
      return instance;
    }
  }
}

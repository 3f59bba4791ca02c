package bbx;

import favorite.bbx.FavoriteBBXErrorMapper;

import dagger.internal.Factory;

/**
 * Supplies the mapper of the favorites BBX error logger; each get() makes a new one.
 */
public final class BBXIdPackFactory implements Factory<FavoriteBBXErrorMapper> {
  private static final BBXIdPackFactory INSTANCE = new BBXIdPackFactory();

  public static BBXIdPackFactory create() {
    return INSTANCE;
  }

  public static FavoriteBBXErrorMapper newInstance() {
    return new FavoriteBBXErrorMapper();
  }

  @Override
  public FavoriteBBXErrorMapper get() {
    return newInstance();
  }
}

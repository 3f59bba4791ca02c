package bbx;

import favorite.bbx.FavoriteBBXErrorMapper;

import z53.e_2;

/**
 * Supplies the mapper of the favorites BBX error logger; each get() makes a new one.
 */
public final class BBXIdPackFactory implements e_2<FavoriteBBXErrorMapper> {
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

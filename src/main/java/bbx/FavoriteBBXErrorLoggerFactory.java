package bbx;

import app.di.monitoring.ErrorReporter;

import favorite.bbx.BBXIdPack;
import favorite.bbx.FavoriteBBXErrorLogger;
import favorite.bbx.FavoriteBBXErrorMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a FavoriteBBXErrorLogger from its mapper, the error reporter and the favorites BBX ids;
 * each get() makes a new one.
 */
public final class FavoriteBBXErrorLoggerFactory implements e_2<FavoriteBBXErrorLogger> {
  private final a_2<FavoriteBBXErrorMapper> mapperProvider;

  private final a_2<ErrorReporter> errorReporterProvider;

  private final a_2<BBXIdPack> bbxIdPackProvider;

  public FavoriteBBXErrorLoggerFactory(a_2<FavoriteBBXErrorMapper> mapperProvider,
      a_2<ErrorReporter> errorReporterProvider, a_2<BBXIdPack> bbxIdPackProvider) {
    this.mapperProvider = mapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.bbxIdPackProvider = bbxIdPackProvider;
  }

  public static FavoriteBBXErrorLoggerFactory create(a_2<FavoriteBBXErrorMapper> mapperProvider,
      a_2<ErrorReporter> errorReporterProvider, a_2<BBXIdPack> bbxIdPackProvider) {
    return new FavoriteBBXErrorLoggerFactory(mapperProvider, errorReporterProvider, bbxIdPackProvider);
  }

  public static FavoriteBBXErrorLogger newInstance(FavoriteBBXErrorMapper mapper,
      ErrorReporter errorReporter, BBXIdPack bbxIdPack) {
    return new FavoriteBBXErrorLogger(mapper, errorReporter, bbxIdPack);
  }

  @Override
  public FavoriteBBXErrorLogger get() {
    return newInstance(mapperProvider.get(), errorReporterProvider.get(), bbxIdPackProvider.get());
  }
}

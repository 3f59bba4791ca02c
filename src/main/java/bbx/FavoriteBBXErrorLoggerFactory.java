package bbx;

import app.di.monitoring.ErrorReporter;

import favorite.bbx.BBXIdPack;
import favorite.bbx.FavoriteBBXErrorLogger;
import favorite.bbx.FavoriteBBXErrorMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FavoriteBBXErrorLogger from its mapper, the error reporter and the favorites BBX ids;
 * each get() makes a new one.
 */
public final class FavoriteBBXErrorLoggerFactory implements Factory<FavoriteBBXErrorLogger> {
  private final Provider<FavoriteBBXErrorMapper> mapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<BBXIdPack> bbxIdPackProvider;

  public FavoriteBBXErrorLoggerFactory(Provider<FavoriteBBXErrorMapper> mapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<BBXIdPack> bbxIdPackProvider) {
    this.mapperProvider = mapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.bbxIdPackProvider = bbxIdPackProvider;
  }

  public static FavoriteBBXErrorLoggerFactory create(Provider<FavoriteBBXErrorMapper> mapperProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<BBXIdPack> bbxIdPackProvider) {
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

/*
 * Dagger factory that assembles an ItemDetailViewModel from five dependencies: a
 * FindPatchItemUseCase, a PatchOptionReplacer, an ItemModelMapper, a GetPatchSummaryUseCase and an
 * ErrorLogger. Each get resolves all five providers in that order and hands the results to
 * newInstance. Every call therefore yields a new view model over whatever instances the providers
 * return at that moment.
 */
package app.mellara.itemdetail;

import app.module.ItemModelMapper;
import app.mellara.domain.FindPatchItemUseCase;
import app.mellara.domain.GetPatchSummaryUseCase;
import app.mellara.domain.PatchOptionReplacer;
import app.tracking7.ErrorLogger;

import javax.inject.Provider;

public final class RepositoryProvider implements dagger.internal.Factory<ItemDetailViewModel> {
  /**
   * Supplies the FindPatchItemUseCase, which is the first constructor argument even though this
   * field is not named like the other four.
   */
  private final Provider<FindPatchItemUseCase> sourceProvider;

  private final Provider<PatchOptionReplacer> secondProvider;

  private final Provider<ItemModelMapper> thirdProvider;

  private final Provider<GetPatchSummaryUseCase> fourthProvider;

  private final Provider<ErrorLogger> fifthProvider;

  public RepositoryProvider(Provider<FindPatchItemUseCase> sourceProvider,
      Provider<PatchOptionReplacer> secondProvider, Provider<ItemModelMapper> thirdProvider,
      Provider<GetPatchSummaryUseCase> fourthProvider, Provider<ErrorLogger> fifthProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static RepositoryProvider create(Provider<FindPatchItemUseCase> sourceProvider,
      Provider<PatchOptionReplacer> secondProvider, Provider<ItemModelMapper> thirdProvider,
      Provider<GetPatchSummaryUseCase> fourthProvider, Provider<ErrorLogger> fifthProvider) {
    return new RepositoryProvider(sourceProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The argument order must match the ItemDetailViewModel constructor. All five types differ, so a
   * misordered call fails to compile rather than wiring the wrong dependency.
   */
  public static ItemDetailViewModel newInstance(FindPatchItemUseCase source, PatchOptionReplacer optionReplacer, ItemModelMapper itemMapper, GetPatchSummaryUseCase patchSummary, ErrorLogger errorLogger) {
    return new ItemDetailViewModel(source, optionReplacer, itemMapper, patchSummary, errorLogger);
  }

  @Override
  public ItemDetailViewModel get() {
    // Providers are resolved left to right, so any dependency a provider creates on demand is
    // created in this order.
    return newInstance(sourceProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}

package app.mellara.itemdetail;

import app.module.ItemModelMapper;
import app.mellara.domain.FindPatchItemUseCase;
import app.mellara.domain.GetPatchSummaryUseCase;
import app.mellara.domain.PatchOptionReplacer;
import app.tracking7.ErrorLogger;

import y63.a_2;

/**
 * Builds a new ItemDetailViewModel on each get() from five dependencies: item lookup, option
 * replacer, item mapper, patch summary and error logger.
 */
public final class RepositoryProvider implements z53.e_2<ItemDetailViewModel> {
  private final a_2<FindPatchItemUseCase> sourceProvider;

  private final a_2<PatchOptionReplacer> secondProvider;

  private final a_2<ItemModelMapper> thirdProvider;

  private final a_2<GetPatchSummaryUseCase> fourthProvider;

  private final a_2<ErrorLogger> fifthProvider;

  /**
   * The provider order here must match the ItemDetailViewModel constructor; the lookup provider is
   * named sourceProvider, and the rest are numbered second to fifth.
   */
  public RepositoryProvider(a_2<FindPatchItemUseCase> sourceProvider,
      a_2<PatchOptionReplacer> secondProvider, a_2<ItemModelMapper> thirdProvider,
      a_2<GetPatchSummaryUseCase> fourthProvider, a_2<ErrorLogger> fifthProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static RepositoryProvider create(a_2<FindPatchItemUseCase> sourceProvider,
      a_2<PatchOptionReplacer> secondProvider, a_2<ItemModelMapper> thirdProvider,
      a_2<GetPatchSummaryUseCase> fourthProvider, a_2<ErrorLogger> fifthProvider) {
    return new RepositoryProvider(sourceProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static ItemDetailViewModel newInstance(FindPatchItemUseCase source, PatchOptionReplacer optionReplacer, ItemModelMapper itemMapper, GetPatchSummaryUseCase patchSummary, ErrorLogger errorLogger) {
    return new ItemDetailViewModel(source, optionReplacer, itemMapper, patchSummary, errorLogger);
  }

  @Override
  public ItemDetailViewModel get() {
    // Every dependency is fetched anew on each call, in constructor order, so two view models
    // share instances only if the underlying providers return shared ones.
    return newInstance(sourceProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}

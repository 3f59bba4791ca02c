/*
 * Builds a ChatMessagesComposer from four appender providers: safety, solved, finish and
 * chat-evaluation messages. The providers are kept from construction, and none is touched until
 * get(). get() resolves each provider, and newInstance() hands the results to the composer
 * constructor in that fixed order, safety first and evaluation last.
 */
package app.chat.messages;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<ChatMessagesComposer> {
  private final Provider<AppendSafetyMessages> safetyAppenderProvider;

  private final Provider<AppendSolvedChatMessages> solvedAppenderProvider;

  private final Provider<AppendFinishChatMessages> finishAppenderProvider;

  private final Provider<AppendChatEvaluationMessages> evaluationAppenderProvider;

  public OrderPresenterFactory(Provider<AppendSafetyMessages> safetyAppenderProvider,
      Provider<AppendSolvedChatMessages> solvedAppenderProvider,
      Provider<AppendFinishChatMessages> finishAppenderProvider,
      Provider<AppendChatEvaluationMessages> evaluationAppenderProvider) {
    this.safetyAppenderProvider = safetyAppenderProvider;
    this.solvedAppenderProvider = solvedAppenderProvider;
    this.finishAppenderProvider = finishAppenderProvider;
    this.evaluationAppenderProvider = evaluationAppenderProvider;
  }

  public static OrderPresenterFactory create(
      Provider<AppendSafetyMessages> safetyAppenderProvider,
      Provider<AppendSolvedChatMessages> solvedAppenderProvider,
      Provider<AppendFinishChatMessages> finishAppenderProvider,
      Provider<AppendChatEvaluationMessages> evaluationAppenderProvider) {
    return new OrderPresenterFactory(safetyAppenderProvider, solvedAppenderProvider, finishAppenderProvider, evaluationAppenderProvider);
  }

  /**
   * The parameter order must match ChatMessagesComposer's constructor. Callers that already hold
   * all four appenders can use this directly, bypassing the providers.
   */
  public static ChatMessagesComposer newInstance(AppendSafetyMessages safetyAppender,
      AppendSolvedChatMessages solvedAppender, AppendFinishChatMessages finishAppender,
      AppendChatEvaluationMessages evaluationAppender) {
    return new ChatMessagesComposer(safetyAppender, solvedAppender, finishAppender, evaluationAppender);
  }

  /**
   * Resolves the four providers left to right and returns a new composer on every call. An
   * exception from any provider aborts the call before the later providers run.
   */
  @Override
  public ChatMessagesComposer get() {
    return newInstance(safetyAppenderProvider.get(), solvedAppenderProvider.get(), finishAppenderProvider.get(), evaluationAppenderProvider.get());
  }
}

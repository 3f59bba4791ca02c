/*
 * Assembles ChatServiceDataSource from ten dependencies: an AppInfoProvider, a SessionInfo, two
 * API clients (OldChatApi and ChatApi), an ErrorLogger, and five mappers for reports, inbox
 * responses, summaries, authentication and redirect requests. The constructor and create only
 * store the ten providers without resolving them. Each get call resolves every provider once, in
 * field order, and passes the results to newInstance. newInstance forwards them by position to the
 * ChatServiceDataSource constructor. The ten parameter types all differ, so a wrongly ordered
 * argument fails to compile instead of being silently swapped.
 */
package br.com.miretec.chat.data.datasource;

import br.com.miretec.chat.data.api.ChatApi;
import br.com.miretec.chat.data.api.OldChatApi;
import br.com.miretec.chat.data.mapper.ChatResponseToInboxModelMapper;
import br.com.miretec.chat.data.mapper.ChatSummaryResponseToModelMapper;
import br.com.miretec.chat.data.mapper.RedirectChatDataToRedirectChatRequestMapper;
import br.com.miretec.chat.data.mapper.SentReportChatToRequestMapper;

import app.chat.factories.ChatAuthenticationMapper;

import error.logging.ErrorLogger;

import analytics.tracking3.SessionInfo;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatServiceDataSource_Factory implements Factory<ChatServiceDataSource> {
  /**
   * The field shares its name with the AppInfoProvider type, but it is a Provider that wraps one;
   * get unwraps it.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  /**
   * The field is named fingerprintProvider, yet it supplies the SessionInfo that newInstance takes
   * as sessionInfo.
   */
  private final Provider<SessionInfo> fingerprintProvider;

  /**
   * Supplies the SentReportChatToRequestMapper passed on as sendReportMapper.
   */
  private final Provider<SentReportChatToRequestMapper> sendReportMapperProvider;

  private final Provider<ChatResponseToInboxModelMapper> chatResponseToInboxModelMapperProvider;

  /**
   * Both API clients are injected side by side. This factory does not pick one; both are passed
   * on.
   */
  private final Provider<OldChatApi> oldChatApiProvider;

  private final Provider<ChatApi> chatApiProvider;

  /**
   * Supplies the ErrorLogger that newInstance receives as commonErrorLogger.
   */
  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<ChatSummaryResponseToModelMapper> chatSummaryResponseToModelMapperProvider;

  private final Provider<ChatAuthenticationMapper> chatAuthenticationMapperProvider;

  /**
   * Supplies the RedirectChatDataToRedirectChatRequestMapper passed on as
   * redirectChatRequestMapper.
   */
  private final Provider<RedirectChatDataToRedirectChatRequestMapper> redirectChatRequestMapperProvider;

  public ChatServiceDataSource_Factory(Provider<AppInfoProvider> appInfoProvider,
      Provider<SessionInfo> fingerprintProvider,
      Provider<SentReportChatToRequestMapper> sendReportMapperProvider,
      Provider<ChatResponseToInboxModelMapper> chatResponseToInboxModelMapperProvider,
      Provider<OldChatApi> oldChatApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<ChatSummaryResponseToModelMapper> chatSummaryResponseToModelMapperProvider,
      Provider<ChatAuthenticationMapper> chatAuthenticationMapperProvider,
      Provider<RedirectChatDataToRedirectChatRequestMapper> redirectChatRequestMapperProvider) {
    this.appInfoProvider = appInfoProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.sendReportMapperProvider = sendReportMapperProvider;
    this.chatResponseToInboxModelMapperProvider = chatResponseToInboxModelMapperProvider;
    this.oldChatApiProvider = oldChatApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.chatSummaryResponseToModelMapperProvider = chatSummaryResponseToModelMapperProvider;
    this.chatAuthenticationMapperProvider = chatAuthenticationMapperProvider;
    this.redirectChatRequestMapperProvider = redirectChatRequestMapperProvider;
  }

  @Override
  public ChatServiceDataSource get() {
    // Each call resolves all ten providers, so any provider that is not scoped gives fresh objects
    // to each ChatServiceDataSource. A provider that throws stops the call before the
    // ChatServiceDataSource constructor runs, because arguments are evaluated first.
    return newInstance(appInfoProvider.get(), fingerprintProvider.get(), sendReportMapperProvider.get(), chatResponseToInboxModelMapperProvider.get(), oldChatApiProvider.get(), chatApiProvider.get(), commonErrorLoggerProvider.get(), chatSummaryResponseToModelMapperProvider.get(), chatAuthenticationMapperProvider.get(), redirectChatRequestMapperProvider.get());
  }

  public static ChatServiceDataSource_Factory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<SessionInfo> fingerprintProvider,
      Provider<SentReportChatToRequestMapper> sendReportMapperProvider,
      Provider<ChatResponseToInboxModelMapper> chatResponseToInboxModelMapperProvider,
      Provider<OldChatApi> oldChatApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<ChatSummaryResponseToModelMapper> chatSummaryResponseToModelMapperProvider,
      Provider<ChatAuthenticationMapper> chatAuthenticationMapperProvider,
      Provider<RedirectChatDataToRedirectChatRequestMapper> redirectChatRequestMapperProvider) {
    // create only wraps the constructor; it neither caches the factory nor checks the providers
    // for null.
    return new ChatServiceDataSource_Factory(appInfoProvider, fingerprintProvider, sendReportMapperProvider, chatResponseToInboxModelMapperProvider, oldChatApiProvider, chatApiProvider, commonErrorLoggerProvider, chatSummaryResponseToModelMapperProvider, chatAuthenticationMapperProvider, redirectChatRequestMapperProvider);
  }

  public static ChatServiceDataSource newInstance(AppInfoProvider appInfoProvider,
      SessionInfo sessionInfo, SentReportChatToRequestMapper sendReportMapper,
      ChatResponseToInboxModelMapper chatResponseToInboxModelMapper, OldChatApi oldChatApi,
      ChatApi chatApi, ErrorLogger commonErrorLogger,
      ChatSummaryResponseToModelMapper chatSummaryResponseToModelMapper,
      ChatAuthenticationMapper chatAuthenticationMapper,
      RedirectChatDataToRedirectChatRequestMapper redirectChatRequestMapper) {
    // Arguments are forwarded in declared order. The sessionInfo parameter holds the value taken
    // from fingerprintProvider in get.
    return new ChatServiceDataSource(appInfoProvider, sessionInfo, sendReportMapper, chatResponseToInboxModelMapper, oldChatApi, chatApi, commonErrorLogger, chatSummaryResponseToModelMapper, chatAuthenticationMapper, redirectChatRequestMapper);
  }
}

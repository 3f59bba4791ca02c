/*
 * Produces a ReportChatReasonViewModel from a GetReportChatReasons and a ChatTrackingEvents. get()
 * resolves both providers and forwards them through newInstance, which constructs a new view model
 * on each call. create() and the constructor only store the providers.
 */
package app.chatreport;

import app.chat.factory.GetReportChatReasons;

import app.chat2.ChatTrackingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ReportChatReasonViewModel> {
  private final Provider<GetReportChatReasons> dataSourceProvider;

  private final Provider<ChatTrackingEvents> mapperProvider;

  public ViewStateFactory(Provider<GetReportChatReasons> dataSourceProvider,
      Provider<ChatTrackingEvents> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ViewStateFactory create(Provider<GetReportChatReasons> dataSourceProvider,
      Provider<ChatTrackingEvents> mapperProvider) {
    return new ViewStateFactory(dataSourceProvider, mapperProvider);
  }

  public static ReportChatReasonViewModel newInstance(GetReportChatReasons dataSource,
      ChatTrackingEvents mapper) {
    return new ReportChatReasonViewModel(dataSource, mapper);
  }

  @Override
  public ReportChatReasonViewModel get() {
    // GetReportChatReasons is requested before ChatTrackingEvents, matching the constructor's
    // parameter order.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }
}

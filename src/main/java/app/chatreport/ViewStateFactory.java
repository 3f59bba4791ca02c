package app.chatreport;

import app.chat.factory.GetReportChatReasons;

import app.chat2.ChatTrackingEvents;

import y63.a_2;

import z53.e_2;

/**
 * Builds a ReportChatReasonViewModel; despite the field names, one provider supplies the reason
 * fetcher and the other tracking events.
 */
public final class ViewStateFactory implements e_2<ReportChatReasonViewModel> {
  private final a_2<GetReportChatReasons> dataSourceProvider;

  private final a_2<ChatTrackingEvents> mapperProvider;

  public ViewStateFactory(a_2<GetReportChatReasons> dataSourceProvider,
      a_2<ChatTrackingEvents> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ViewStateFactory create(a_2<GetReportChatReasons> dataSourceProvider,
      a_2<ChatTrackingEvents> mapperProvider) {
    return new ViewStateFactory(dataSourceProvider, mapperProvider);
  }

  /**
   * Argument order follows the view model constructor: reasons source first, tracking second.
   */
  public static ReportChatReasonViewModel newInstance(GetReportChatReasons dataSource,
      ChatTrackingEvents mapper) {
    return new ReportChatReasonViewModel(dataSource, mapper);
  }

  /**
   * Providers are resolved per call, so each view model may receive fresh dependencies.
   */
  @Override
  public ReportChatReasonViewModel get() {
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }
}

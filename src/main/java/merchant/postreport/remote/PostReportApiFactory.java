/*
 * Supplies PostReportDefaultRemoteDataSource objects built around the PostReportApi that the
 * stored provider returns.
 */
package merchant.postreport.remote;

import br.com.miretec.socialpostreport.data.remote.api.PostReportApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PostReportApiFactory implements Factory<PostReportDefaultRemoteDataSource> {
  private final Provider<PostReportApi> apiProvider;

  public PostReportApiFactory(Provider<PostReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static PostReportApiFactory create(Provider<PostReportApi> apiProvider) {
    return new PostReportApiFactory(apiProvider);
  }

  public static PostReportDefaultRemoteDataSource newInstance(PostReportApi api) {
    return new PostReportDefaultRemoteDataSource(api);
  }

  @Override
  public PostReportDefaultRemoteDataSource get() {
    // A new data source is constructed on each call; two data sources share one PostReportApi only
    // if the provider returns the same object.
    return newInstance(apiProvider.get());
  }
}

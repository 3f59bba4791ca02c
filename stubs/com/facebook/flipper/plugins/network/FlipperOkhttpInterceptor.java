// Stand-in for Flipper's com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor (debug network inspector, not served).
package com.facebook.flipper.plugins.network;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets every request through unchanged and reports it, with its response code or failure, to
 * the plugin.
 */
public class FlipperOkhttpInterceptor implements Interceptor {
  private final NetworkFlipperPlugin plugin;
  private final boolean isMockResponseSupported;

  public FlipperOkhttpInterceptor(NetworkFlipperPlugin plugin, boolean isMockResponseSupported) {
    this.plugin = plugin;
    this.isMockResponseSupported = isMockResponseSupported;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String line = request.method() + " " + request.url();
    try {
      Response response = chain.proceed(request);
      plugin.report(line + " " + response.code());
      return response;
    } catch (IOException e) {
      plugin.report(line + " failed: " + e.getMessage());
      throw e;
    }
  }
}

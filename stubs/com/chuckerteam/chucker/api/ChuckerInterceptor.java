// Stand-in for com.chuckerteam.chucker.api.ChuckerInterceptor (library-no-op, the artifact release builds use; not served).
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Like the no-op library, the interceptor passes every request on unchanged. */
public final class ChuckerInterceptor implements Interceptor {
  ChuckerInterceptor() {
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

  /** ChuckerInterceptor.Builder. */
  public static final class Builder {
    public Builder(Context context) {
    }

    public Builder collector(ChuckerCollector collector) {
      return this;
    }

    public Builder maxContentLength(long maxContentLength) {
      return this;
    }

    public Builder redactHeaders(Iterable<String> headerNames) {
      return this;
    }

    public Builder alwaysReadResponseBody(boolean alwaysReadResponseBody) {
      return this;
    }

    public ChuckerInterceptor build() {
      return new ChuckerInterceptor();
    }
  }
}

// Stand-in for com.chuckerteam.chucker.api.ChuckerInterceptor (library-no-op, the artifact release builds use) under the minified name l03.b_2.
package l03;

import android.content.Context;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Like the no-op library, the interceptor passes every request on unchanged. */
public final class b_2 implements Interceptor {
  b_2() {
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

  /** ChuckerInterceptor.Builder: collector (c), maxContentLength (d), redactHeaders (e), alwaysReadResponseBody (a), build (b). */
  public static final class a_2 {
    public a_2(Context context) {
    }

    public a_2 c(l03.a_2 collector) {
      return this;
    }

    public a_2 d(long maxContentLength) {
      return this;
    }

    public a_2 e(Set<String> headerNames) {
      return this;
    }

    public a_2 a(boolean alwaysReadResponseBody) {
      return this;
    }

    public b_2 b() {
      return new b_2();
    }
  }
}

package app.dependency;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;




import android.text.TextUtils;

/**
 * OkHttp interceptor that strips custom timeout headers
 * (CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT) from outgoing requests
 * before they reach the wire. These headers are only used internally
 * for configuring per-request timeout behaviour.
 */
public final class TimeoutHeaderStripInterceptor implements Interceptor {

	@Override
	public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Interceptor.Chain realChain = chain;
		Request request = realChain.request();

		Request.Builder requestBuilder = request.newBuilder();
		Headers headers = request.headers();

		// Only headers with a non-empty value are removed. A timeout header sent with an empty
		// value is left in place.
		if (!TextUtils.isEmpty(headers.get("CONNECT_TIMEOUT"))) {
			requestBuilder.removeHeader("CONNECT_TIMEOUT");
		}
		if (!TextUtils.isEmpty(headers.get("READ_TIMEOUT"))) {
			requestBuilder.removeHeader("READ_TIMEOUT");
		}
		if (!TextUtils.isEmpty(headers.get("WRITE_TIMEOUT"))) {
			requestBuilder.removeHeader("WRITE_TIMEOUT");
		}

		// The chain proceeds with the rebuilt request, and the original request object keeps its
		// headers.
		return realChain.proceed(requestBuilder.build());
	}
}

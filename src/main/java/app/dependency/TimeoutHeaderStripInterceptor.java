package app.dependency;

import Rd.B_2;
import Rd.C_2;
import Rd.M_2;
import Rd.N_2;
import Rd.U_2;
import Rd.y_2;

import android.text.TextUtils;

/**
 * OkHttp interceptor that strips custom timeout headers
 * (CONNECT_TIMEOUT, READ_TIMEOUT, WRITE_TIMEOUT) from outgoing requests
 * before they reach the wire. These headers are only used internally
 * for configuring per-request timeout behaviour.
 */
public final class TimeoutHeaderStripInterceptor implements C_2 {

	@Override
	public U_2 intercept(B_2 chain) {
		Wd.f_2 realChain = (Wd.f_2) chain;
		N_2 request = realChain.e;

		M_2 requestBuilder = request.a();
		y_2 headers = request.c;

		// Only headers with a non-empty value are removed. A timeout header sent with an empty
		// value is left in place.
		if (!TextUtils.isEmpty(headers.a("CONNECT_TIMEOUT"))) {
			requestBuilder.c.h("CONNECT_TIMEOUT");
		}
		if (!TextUtils.isEmpty(headers.a("READ_TIMEOUT"))) {
			requestBuilder.c.h("READ_TIMEOUT");
		}
		if (!TextUtils.isEmpty(headers.a("WRITE_TIMEOUT"))) {
			requestBuilder.c.h("WRITE_TIMEOUT");
		}

		// The chain proceeds with the rebuilt request, and the original request object keeps its
		// headers.
		return realChain.b(requestBuilder.b());
	}
}

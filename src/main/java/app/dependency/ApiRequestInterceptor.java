/*
 * Adds app metadata and an optional auth token to every outgoing request. It also sets the call's
 * connect, read and write timeouts from optional per-request headers, defaulting each to 15
 * seconds.
 */
package app.dependency;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.common.ResultFetcher;
import app.auth.TokenManager;

import app.config.CountryDetector;

import java.util.concurrent.TimeUnit;

import mironor.scanner.docs.core.R;

/**
 * OkHttp interceptor for API requests.
 *
 * Handles custom timeout headers and injects app metadata headers.
 */
public final class ApiRequestInterceptor implements Interceptor {

	public final Application application;
	public final CountryDetector countryCode;
	public final int appVersionCode;

	public ApiRequestInterceptor(
			Application scannerApp,
			CountryDetector countryCode,
			int appVersionCode) {

		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannerApp, "scannerApp");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryCode, "countryCode");
		this.application = scannerApp;
		this.countryCode = countryCode;
		this.appVersionCode = appVersionCode;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Interceptor.Chain realChain = chain;
		Request request = realChain.request();

		// Default timeouts in seconds.
		int connectTimeoutSec = 15;
		int readTimeoutSec = 15;
		int writeTimeoutSec = 15;

		// Read per-request custom timeout headers if present.
		String connectHeader = request.header("CONNECT_TIMEOUT");
		String readHeader = request.header("READ_TIMEOUT");
		String writeHeader = request.header("WRITE_TIMEOUT");

		// A header is used only when non-empty and must hold a decimal integer. For example,
		// READ_TIMEOUT: 60 gives a 60-second read timeout while the other two stay at 15; a
		// non-numeric value throws NumberFormatException from intercept.
		if (!TextUtils.isEmpty(connectHeader)) {
			kotlin.jvm.internal.Intrinsics.checkNotNull(connectHeader);
			connectTimeoutSec = Integer.parseInt(connectHeader);
		}
		if (!TextUtils.isEmpty(readHeader)) {
			kotlin.jvm.internal.Intrinsics.checkNotNull(readHeader);
			readTimeoutSec = Integer.parseInt(readHeader);
		}
		if (!TextUtils.isEmpty(writeHeader)) {
			kotlin.jvm.internal.Intrinsics.checkNotNull(writeHeader);
			writeTimeoutSec = Integer.parseInt(writeHeader);
		}

		// Inject app context headers.
		Request.Builder requestBuilder = request.newBuilder();
		String packageName = application.getPackageName();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "scannerApp.packageName");
		// addHeader appends, so a request that already carries one of these names is sent with
		// both values.
		requestBuilder.addHeader("appName", packageName);
		requestBuilder.addHeader("country", countryCode.detectCountry());
		requestBuilder.addHeader("appVersion", String.valueOf(appVersionCode));
		// True when the theme-indicator color resolves to the same ARGB int as black in the
		// current resources, otherwise false; isVideoEditSupported is true only above API 29.
		requestBuilder.addHeader("isBlackTheme", String.valueOf(
				Integer.valueOf(application.getResources().getColor(R.color.color_theme_indicator))
						.equals(Integer.valueOf(application.getResources().getColor(R.color.black)))));
		requestBuilder.addHeader("isVideoEditSupported",
				String.valueOf(Build.VERSION.SDK_INT > 29));

		// Append auth token if available.
		TokenManager tokenManager = ResultFetcher.Companion.getTempTokenManager();
		// The token is looked up on every request, so a token set or cleared later applies to the
		// next call; with no token manager or a null token, no Authorization header is added.
		String authToken;
		if (tokenManager != null) {
			authToken = tokenManager.getTempToken();
		} else {
			authToken = null;
		}
		if (authToken != null) {
			requestBuilder.addHeader("Authorization", authToken);
		}

		// Apply custom timeouts.
		TimeUnit unit = TimeUnit.SECONDS;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
		// Each timeout change checks that this is not a network interceptor ("Timeouts can't be
		// adjusted in a network interceptor"), guarding connect, read and write in turn.
		Interceptor.Chain timeoutChain = realChain.withConnectTimeout(connectTimeoutSec, unit);
		Interceptor.Chain readChain = timeoutChain.withReadTimeout(readTimeoutSec, unit);

		// The timeouts apply only to this chain's call, and the request sent on still carries the
		// timeout headers read above.
		return readChain.withWriteTimeout(writeTimeoutSec, unit)
				.proceed(requestBuilder.build());
	}
}

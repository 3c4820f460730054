package app.dependency;

import Rd.B_2;
import Rd.C_2;
import Rd.M_2;
import Rd.N_2;
import Rd.U_2;

import account.TempTokenManager;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import app.common.ResultFetcher;
import app.auth.TokenManager;

import app.config.CountryDetector;

import java.util.concurrent.TimeUnit;

import mironor.scanner.docs.core.R$color;

/**
 * OkHttp interceptor for API requests.
 *
 * Handles custom timeout headers and injects app metadata headers.
 */
public final class ApiRequestInterceptor implements C_2 {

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
	public U_2 intercept(B_2 chain) {
		// The cast requires the chain to be a Wd.f_2. Any other chain implementation fails here
		// with ClassCastException.
		Wd.f_2 realChain = (Wd.f_2) chain;
		N_2 request = realChain.e;

		// Default timeouts in seconds.
		int connectTimeoutSec = 15;
		// Each timeout stays at 15 seconds when its header is absent or has an empty value.
		int readTimeoutSec = 15;
		int writeTimeoutSec = 15;

		// Read per-request custom timeout headers if present.
		String connectHeader = request.c.a("CONNECT_TIMEOUT");
		String readHeader = request.c.a("READ_TIMEOUT");
		String writeHeader = request.c.a("WRITE_TIMEOUT");

		// Header values must be plain decimal seconds. "20" gives 20 s, but "20s" or " 20" makes
		// Integer.parseInt throw NumberFormatException, which fails the call.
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
		M_2 requestBuilder = request.a();
		// Headers are added to a builder copy. The timeout headers read above are not removed
		// here, so they stay on the rebuilt request.
		String packageName = application.getPackageName();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "scannerApp.packageName");
		requestBuilder.a("appName", packageName);
		requestBuilder.a("country", countryCode.getCountry());
		requestBuilder.a("appVersion", String.valueOf(appVersionCode));
		// This is "true" only when the theme indicator colour resolves to exactly the same ARGB
		// int as black.
		requestBuilder.a("isBlackTheme", String.valueOf(
				Integer.valueOf(application.getResources().getColor(R$color.color_theme_indicator))
						.equals(Integer.valueOf(application.getResources().getColor(R$color.black)))));
		// This is "true" on API level 30 and above.
		requestBuilder.a("isVideoEditSupported",
				String.valueOf(Build.VERSION.SDK_INT > 29));

		// Append auth token if available.
		ResultFetcher.Companion.getClass();
		TokenManager tokenManager = ResultFetcher.tempTokenManager;
		String authToken;
		if (tokenManager != null) {
			authToken = ((TempTokenManager) tokenManager).getToken();
		} else {
			authToken = null;
		}
		// The header is sent only when a token manager is set and returns non-null. An empty token
		// is still sent, and the value goes out as-is with no scheme prefix.
		if (authToken != null) {
			requestBuilder.a("Authorization", authToken);
		}

		// Apply custom timeouts.
		TimeUnit unit = TimeUnit.SECONDS;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
		// Each timeout change is preceded by this check on the chain about to be copied. The
		// checks therefore guard connect, read and write in turn.
		if (realChain.d != null) {
			throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
		}
		Wd.f_2 timeoutChain = Wd.f_2.a(realChain, 0, null, null,
				Sd.b_2.b("connectTimeout", connectTimeoutSec, unit), 0, 0, 55);
		if (timeoutChain.d != null) {
			throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
		}
		Wd.f_2 readChain = Wd.f_2.a(timeoutChain, 0, null, null, 0,
				Sd.b_2.b("readTimeout", readTimeoutSec, unit), 0, 47);
		if (readChain.d != null) {
			throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
		}

		// The last copy carries all three timeouts and proceeds with the rebuilt request, not the
		// original.
		return Wd.f_2.a(readChain, 0, null, null, 0, 0,
				Sd.b_2.b("writeTimeout", writeTimeoutSec, unit), 31)
				.b(requestBuilder.b());
	}
}

/*
 * Assembles a new OkHttp client and Retrofit instance on every invoke and returns an
 * AnalyticsApiService built from them, so repeated invocations get separate clients rather than a
 * shared one.
 */
package analytics.events

import retrofit2.converter.gson.GsonConverterFactory
import com.dorvador.sdk.mediation.analytics.AnalyticsApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object ApiServiceProvider : () -> AnalyticsApiService {
    override fun invoke(): AnalyticsApiService {
        val connectTimeout = 3_000L
        val readTimeout = 3_000L
        val writeTimeout = 3_000L

        // All three timeouts are 3,000 ms, and retryOnConnectionFailure(false) makes a failed
        // connection reach the caller as an error instead of OkHttp retrying it.
        val properties = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)

        val compression = GsonConverterFactory.create()

        val client = Retrofit.Builder()
            .baseUrl("https://logs.example/")
            .client(properties.build())
            .addConverterFactory(compression)
            .build()
            .create(
                AnalyticsApiService::class.java
            )

        return client
    }
}

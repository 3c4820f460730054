/*
 * Builds the Retrofit client for LiftoffApi. Each invoke creates a new OkHttpClient and Retrofit
 * instance with a fixed base URL and Gson conversion, then returns a generated LiftoffApi
 * implementation.
 */
package app.bidding

import retrofit2.Retrofit.Builder as ApiBuilder
import com.dorvador.sdk.mediation.liftoff.LiftoffApi
import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory
import okhttp3.OkHttpClient as ClientFactory
import okhttp3.OkHttpClient.Builder as HttpClientBuilder

object LiftoffApiProvider : () -> LiftoffApi {

    override fun invoke(): LiftoffApi {
        val httpBuilder = HttpClientBuilder()
        val builder = ApiBuilder()

        builder.callFactory(httpBuilder.build())
        builder.apply {
            baseUrl("https://rtb.ads.vungle.com/")
            addConverterFactory(ConverterFactory.create())
        }

        return builder.build().create(LiftoffApi::class.java)
    }
}

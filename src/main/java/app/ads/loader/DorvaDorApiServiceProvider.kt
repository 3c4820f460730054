/*
 * Builds the DorvaDor API service the first time it is read, using a new OkHttp client, the base
 * URL from ProfileLoadAction and Gson conversion, then returns that same instance on later reads.
 */
package app.ads.loader

import retrofit2.Retrofit.Builder as ListenerKey
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import okhttp3.OkHttpClient as HttpClient
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import com.dorvador.sdk.mediation.dorvador.DorvaDorApiService

/**
 * Lazily built DorvaDor API service, created once and shared.
 */
internal val DorvaDorApi: DorvaDorApiService by lazy {
    val clientBuilder = HttpClientBuilder()
    val builder = ListenerKey()
    builder.baseUrl(ProfileLoadAction.baseUrl)
    // The client is built here and set as the call factory, so every API call goes through this
    // client.
    builder.callFactory(clientBuilder.build())
    val converterFactory = JsonConverterFactory.create()
    builder.addConverterFactory(converterFactory)
    builder.build().create(DorvaDorApiService::class.java)
}

package app.ads.loader

import app.camera.ListenerKey
import app.converter.JsonConverterFactory
import app.http.HttpClient
import app.http.HttpClientBuilder
import com.dorvador.sdk.mediation.dorvador.DorvaDorApiService

/**
 * Lazily built DorvaDor API service, created once and shared.
 */
internal val DorvaDorApi: DorvaDorApiService by lazy {
    // Runs once, on first access. ProfileLoadAction.baseUrl is read at that point, so later
    // changes to it are not picked up.
    val clientBuilder = HttpClientBuilder()
    val builder = ListenerKey()
    builder.baseUrl(ProfileLoadAction.baseUrl)
    builder.callFactory = HttpClient(clientBuilder)
    val converterFactory = JsonConverterFactory.create()
    builder.converterFactories.add(converterFactory)
    builder.build().create(DorvaDorApiService::class.java)
}

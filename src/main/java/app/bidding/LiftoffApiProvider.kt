package app.bidding

import app.camera.ApiBuilder
import com.dorvador.sdk.mediation.liftoff.LiftoffApi
import converter.ConverterFactory
import network.ClientFactory
import network.HttpClientBuilder

/**
 * Every invoke builds a new HTTP client and API instance; nothing is cached between calls.
 */
object LiftoffApiProvider : () -> LiftoffApi {

    override fun invoke(): LiftoffApi {
        val httpBuilder = HttpClientBuilder()
        val builder = ApiBuilder()

        val adIdentifierHelper = adIdentifierHelper

        builder.clientFactory = ClientFactory(httpBuilder)
        builder.apply {
            baseUrl("https://rtb.ads.vungle.com/")
            converterFactories.add(ConverterFactory.create())
        }

        return builder.build().create(LiftoffApi::class.java)
    }
}

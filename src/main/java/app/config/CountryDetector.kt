/*
 * Reports the device's country code from the telephony service, using the SIM's country first and
 * the network's country as the fallback.
 */
package app.config

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

class CountryDetector(application: Application) {

    val telephonyManager =
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun detectCountry(): String {
        val simCountryIso = telephonyManager.simCountryIso
        if (!simCountryIso.isNullOrEmpty()) {
            return simCountryIso
        }
        // The network value is returned as it is, even when empty.
        return telephonyManager.networkCountryIso
    }

}

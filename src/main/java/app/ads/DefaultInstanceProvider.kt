/*
 * Acts as a no-argument factory that returns whatever SdkRegistry.create() yields on each call.
 */
package app.ads

import sdk.SdkRegistry

object DefaultInstanceProvider : () -> Any? {
    override fun invoke(): Any? {
        return SdkRegistry.create()
    }
}

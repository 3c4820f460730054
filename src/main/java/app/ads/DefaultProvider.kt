/*
 * Supplies whatever SdkRegistry.getInstance returns each time it is invoked.
 */
package app.ads

import registry.SdkRegistry

object DefaultProvider : () -> Any {

    override fun invoke(): Any =
        SdkRegistry.getInstance()
}

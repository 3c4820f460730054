package helpers

import android.app.Application
import mironor.scanner.docs.creations.di.CreationsComponentProvider

/**
 * The my-designs screens' first step: the application must give the creations component.
 */
object Outlines {
    /** Casts the application to CreationsComponentProvider; any other application throws ClassCastException. */
    @JvmStatic
    fun checkComponentProvider(application: Application): CreationsComponentProvider =
        application as CreationsComponentProvider
}

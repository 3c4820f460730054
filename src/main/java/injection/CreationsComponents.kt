package injection

import android.app.Application
import android.content.Context
import mironor.scanner.docs.creations.di.CreationsComponent
import mironor.scanner.docs.creations.di.CreationsComponentProvider

/** The creations component of the application that a screen or its context belongs to. */
object CreationsComponents {
    @JvmStatic
    fun fromApplication(application: Application): CreationsComponent =
        (application as CreationsComponentProvider).provideCreationsComponent()

    @JvmStatic
    fun fromContext(context: Context): CreationsComponent =
        (context.applicationContext as CreationsComponentProvider).provideCreationsComponent()
}

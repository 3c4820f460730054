package helpers

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import mironor.scanner.docs.creations.di.CreationsComponent
import mironor.scanner.docs.creations.di.CreationsComponentProvider

/**
 * The poster screens' first step in onCreate: the creations component from the application.
 */
object CreationsHelpers {
    @JvmStatic
    fun provideComponent(provider: CreationsComponentProvider): CreationsComponent = provider.provideCreationsComponent()

    /** A new transaction of [manager] ([owner]: the manager the call was made on). */
    @JvmStatic
    fun beginTransaction(manager: FragmentManager, owner: FragmentManager): FragmentTransaction = manager.beginTransaction()
}

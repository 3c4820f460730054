/*
 * Supplies a new NewInstanceFactory on each call; that factory builds ViewModels through
 * no-argument constructors.
 */
package app.coupon

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as ViewModelFactory

object ProviderFactory : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelFactory {
        return ViewModelFactory()
    }
}

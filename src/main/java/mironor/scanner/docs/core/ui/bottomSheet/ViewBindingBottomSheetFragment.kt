/*
 * Turns a factory from LayoutInflater to binding into a fragment's view. The binding is held
 * lazily and created once. onCreateView returns its root after calling onBindingCreated, and
 * onViewCreated then passes the same instance to initViews. Both lifecycle methods are final, so
 * subclasses work only through these two abstract hooks.
 */
package mironor.scanner.docs.core.ui.bottomSheet

import kotlin.lazy
import app.dispatch.DispatchLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as RootBinding
import app.wallet.flow.RedeemPlanInflater

abstract class ViewBindingBottomSheetFragment<VB : RootBinding>(val bindingFactory: (LayoutInflater) -> VB) : BaseBottomSheetFragment() {

    val dispatcher: (LayoutInflater) -> VB = bindingFactory
    private val binding = lazy(DispatchLambda(this, 13))

    abstract fun onBindingCreated(binding: VB)

    abstract fun initViews(binding: VB)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lazy binding is first forced here, during onCreateView, so onViewCreated later
        // reuses the same instance rather than building a second one.
        val rootView = (binding.value as VB).root
        onBindingCreated(binding.value as VB)
        return rootView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding.value as VB)
    }
}

package app.home3

import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.creations.ui.home.ForYouAdapter
import mironor.scanner.docs.creations.ui.home.ForYouFragment

suspend fun forYouAdapterCoroutine(fragment: ForYouFragment, tagName: String) {
    // Throws if the binding is cleared or statusView is not a RecyclerView holding a
    // ForYouAdapter.
    val binding = fragment.binding!!
    val adapter = (binding.statusView as RecyclerView).adapter as ForYouAdapter
    com.google.firebase.crashlytics.internal.model.a_2.y(adapter)
}

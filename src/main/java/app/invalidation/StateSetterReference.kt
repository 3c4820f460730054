package app.invalidation

import G1.e_2
import androidx.paging.LoadState
import androidx.paging.LoadType

/** Bound reference to the holder's setState. */
class StateSetterReference(private val self: e_2) : Function2<LoadType, LoadState, Unit> {
    /**
     * Lets setState be passed as a two-argument function.
     */
    override fun invoke(p1: LoadType, p2: LoadState) { self.setState(p1, p2) }
}

/*
 * Adapts a FolderClickListener to InvalidationCallback by exposing its invalidate() as a bound
 * function reference. Equality and hash code both go through that reference, and both kinds build
 * the same one, so two delegates wrapping the same listener compare equal whatever their kind.
 */
package app.invalidation

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class InvalidationDelegate(@JvmField val tracker: FolderClickListener, @JvmField val kind: Int) :
    InvalidationCallback,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = when(kind){
        0->FunctionReferenceImpl(0, tracker, FolderClickListener::class.java, "invalidate", "invalidate()V", 0)
        else->FunctionReferenceImpl(0, tracker, FolderClickListener::class.java, "invalidate", "invalidate()V", 0)
    }

    override fun equals(other: Any?): Boolean = when(kind){
        // Only another InvalidationCallback that is also a FunctionAdapter can be equal. Anything
        // else, null included, gives false.
        0->if (other is InvalidationCallback && other is FunctionAdapter) {
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
        else->if (other is InvalidationCallback && other is FunctionAdapter) {
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }

    }

    override fun hashCode(): Int = when(kind){
        0->getFunctionDelegate().hashCode()
        else->getFunctionDelegate().hashCode()
    }
}

/*
 * A function object that does nothing; both instances behave the same.
 */
package app.document.actions

class UnitFunction(mode: Int) : () -> Unit {

    // No-op.
    override operator fun invoke() {
    }

    companion object {
        val DEFAULT = UnitFunction(0)

        val ALTERNATE = UnitFunction(1)
    }
}

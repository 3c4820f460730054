package demo

/**
 * The demo chat's consent callback (DemoViewModel): the demo's consent check always answers true,
 * so there is nothing to record when consent comes back.
 */
object ChatDefaults {
    @JvmField
    val DEFAULT: (Boolean) -> Unit = { }
}

package lambdas

/**
 * Initializers shared by the creations screens' lazies.
 */
object SharedLambdas {
    /** Builds the my-designs list, shared by every MyDesignsFragment: empty until designs are added. */
    @JvmField
    val designsInitializer: () -> MutableList<Any> = { ArrayList() }
}

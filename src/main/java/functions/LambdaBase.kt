package functions

// Identity is the class itself: the string form is the class name and the hash follows it.
internal abstract class LambdaBase {
    override final fun hashCode(): Int = toString().hashCode()

    /**
     * The `!!` throws for anonymous or local classes, which have no qualified name.
     */
    override final fun toString(): String = this::class.qualifiedName!!
}

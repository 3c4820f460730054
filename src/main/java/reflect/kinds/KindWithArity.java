/*
 * Immutable value pairing a FunctionKind with its arity, returned by FunctionClassParser.
 */
package reflect.kinds;

public final class KindWithArity
{
    public final FunctionKind kind;
    public final int arity;

    public KindWithArity(FunctionKind kind, int arity)
    {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof KindWithArity))
            return false;
        KindWithArity kindWithArity = (KindWithArity) other;
        // The kind is compared with ==, and the arity is compared as a plain int.
        return (this.kind == kindWithArity.kind) && (this.arity == kindWithArity.arity);
    }

    @Override
    public final int hashCode()
    {
        int result = this.kind.hashCode();
        // For a kind hash h and arity 2 the result is h*31+2, so equal pairs always give equal
        // hashes.
        return result * 31 + Integer.hashCode(this.arity);
    }

    @Override
    public final String toString()
    {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ')';
    }
}

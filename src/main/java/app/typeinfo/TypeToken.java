/*
 * Type key with value equality. The type is rejected if null, then passed through d_2.a. The raw
 * class and hash are computed once at construction; equality and toString go through d_2 on the
 * stored type.
 */
package app.typeinfo;

import I6.d_2;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken {
    public final Type type;
    public final Class rawClass;
    public final int hash;

    public TypeToken(Type type) {
        this.type = d_2.a(Objects.requireNonNull(type));
        this.rawClass = d_2.e(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && d_2.c(type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        // Returns the cached hash of the stored type, so equal tokens must share it.
        return hash;
    }

    @Override
    public final String toString() {
        return d_2.g(type);
    }
}

package hashing;

/**
 * One step of a value class's hashCode: adds the value's hash (0 for null) to the running hash and
 * multiplies by the factor (CreationData.hashCode: n = combine(field, n, 31)).
 */
public final class HashUtils {
    private HashUtils() {}

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}

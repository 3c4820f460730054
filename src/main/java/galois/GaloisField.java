package galois;

/**
 * Represents a finite field GF(2^m).
 */
public final class GaloisField {
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256_BASE0;
    public static final GaloisField FIELD_256_BASE1;

    static {
        FIELD_4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
        FIELD_1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
        FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1 
        FIELD_16 = new GaloisField(0x13, 16, 1); // (x^4 + x + 1)        
        FIELD_256_BASE0 = new GaloisField(0x011D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
        FIELD_256_BASE1 = new GaloisField(0x012D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1  
    }

    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] logTable;
    public final int[] expTable;
    public final GaloisPoly zero;

    /**
     * <p>
     * Constructor for the Field. Create tables containing the various powers of
     * the generator and the log table.
     * </p>
     *
     * @param primitive : the primitive polynomial
     * @param size : the order of the field
     * @param generatorBase : the generator base
     */
    public GaloisField(final int primitive, final int size, final int generatorBase) {

        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];

        // create the exponents while
        // computing the  x^(k+1) modulo primitive transformation 
        int x = 1;
        for (int i = 0; i < size; ++i) {
            expTable[i] = x;
            x <<= 1; // x^(k+1) = x^k << 1
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // create the log to identify the powers
        for (int i = 0; i < size - 1; ++i) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] = 0 impossible
        zero = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(final int a, final int b) {

        if (a == 0 || b == 0) {
            return 0;
        }

        // a = x^m and b = x^n then we find c = x^(m+n) 
        final int sum = logTable[a] + logTable[b];

        return expTable[sum % (size - 1)];
    }

    @Override
    public final String toString() {
        return com.google.firebase.crashlytics.internal.model.a_2.n(new StringBuilder("")
                .append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}

/*
 * Three experiment variants, each carrying the lowercase name that getExpName returns; for
 * example, VARIANT_B gives "variant_b".
 */
package app.coupon;

public enum ExperimentVariant {
    VARIANT_A("variant_a"),
    VARIANT_B("variant_b"),
    VARIANT_C("variant_c");

    private final String expName;

    ExperimentVariant(String expName) {
        this.expName = expName;
    }

    public final String getExpName() {
        return this.expName;
    }
}

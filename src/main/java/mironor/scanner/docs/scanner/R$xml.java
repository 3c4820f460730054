/*
 * Holds one compile-time int constant, which javac copies into classes that reference it.
 */
package mironor.scanner.docs.scanner;

public final class R$xml {
    public static final int gma_ad_services_config = 2132213765;
}

/*
 * Interface with one argument-free boolean query, isReady, that implementers must answer.
 */
package app.verification;

public interface PhoneVerifiable {
    boolean isReady();
}

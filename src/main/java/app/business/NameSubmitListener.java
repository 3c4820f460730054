/*
 * Receives the name text handed on by the sheet's submit click.
 */
package app.business;

public interface NameSubmitListener {
    void submitName(String name);
}

/*
 * Outcome flag for Result2, limited to SUCCESS or ERROR.
 */
package document.model;

public enum ResultStatus {
    SUCCESS,
    ERROR
}

/*
 * Callback that receives an integer result code together with a payload object.
 */
package app.profile;

public interface ResultListener {
    void onResult(int result, Object data);
}

/*
 * Two-call contract for something that speaks given text aloud and can be halted.
 */
package chat;

public interface SpeechOutput {
    void speak(String text);

    void stop();
}

package app.pdf.tools;

/**
 * The screen that the text-edit options (TextEditAdapter and its click listeners) report to; the
 * listeners cast it to that screen to reach its handlers.
 */
public interface TextEditCommunicator {
}

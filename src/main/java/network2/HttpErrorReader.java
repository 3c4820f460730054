/*
 * Turns a failed HTTP response into a readable message. readErrorMessage returns null for a 2xx
 * status. For any other status it builds a header line with the URL and status code, then appends
 * every line of the error stream. close disconnects the connection stored at construction, so it
 * belongs after any read.
 */
package network2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/** Reads error from the {@link HttpURLConnection}. */
public final class HttpErrorReader implements Closeable {

    public final Object connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Returns null on a 2xx response, otherwise the error body or the exception message. */
    public final String readErrorMessage() {
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        try {
            // Integer division groups status codes by hundreds: 204/100 == 2 returns null, while
            // 404/100 == 4 falls through. An IOException here is swallowed so the second attempt
            // below decides the result.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
        }

        try {
            // If getResponseCode throws again here, the outer catch returns that exception's
            // message, or the exception's description when it has no message.
            StringBuilder error = new StringBuilder("Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + '\n');

            // reader stays null when there is no error stream, so the loop adds nothing and the
            // result is just the header line.
            BufferedReader reader = null;
            StringBuilder errorMessage;
            try {
                if (connection.getErrorStream() != null) {
                    reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                }

                errorMessage = new StringBuilder();
                String line;
                // readLine strips line terminators, so a newline is appended after each line to
                // keep the body's line breaks.
                while (reader != null && (line = reader.readLine()) != null) {
                    errorMessage.append(line);
                    errorMessage.append('\n');
                }
            } finally {
                // Close failures are ignored so they cannot replace a message that was already
                // read.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            error.append(errorMessage.toString());
            return error.toString();
        } catch (IOException e) {
            f3.b_2.c("get error failed ", e);
            // Falls back to toString when the message is null, so this path never returns null.
            return e.getMessage() != null ? e.getMessage() : e.toString();
        }
    }

    @Override
    public final void close() {
        ((HttpURLConnection) connection).disconnect();
    }
}

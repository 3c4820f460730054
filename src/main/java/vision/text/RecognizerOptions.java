/*
 * Accessors for model version, name, hash and download URL, plus timeout, enabled flag, thread
 * limit, cache directory and executor.
 */
package vision.text;

import java.util.concurrent.Executor;

public interface RecognizerOptions
{

    String getVersion();

    String getModelName();

    String getModelHash();

    String getDownloadUrl();

    int getTimeoutMs();

    boolean isEnabled();

    int getMaxThreads();
    String getCacheDir();
    Executor getExecutor();

}

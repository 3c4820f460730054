/*
 * Opens a classpath resource as a stream. It falls back to the system class loader, returns null
 * when the resource is absent, and rethrows any failure unchecked.
 */
package builtins;

import checks.ParameterChecks;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader
{
    public static InputStream openResource(
                                           String str
    )
    {
        try
        {
            ParameterChecks.checkNotNull(str, "path");

            ClassLoader classLoader = ResourceLoader.class.getClassLoader();

            // A null loader means this class came from the bootstrap loader, so the system loader
            // is asked instead.
            if (classLoader == null)
            {
                return ClassLoader.getSystemResourceAsStream(str);

            }
            URL resource = classLoader.getResource(str);

            if (resource == null)
            {
                return null;

            }
            // Firebase Performance instrumentation wraps the connection and caching is turned off,
            // so each call opens a fresh stream rather than a cached one.
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(resource.openConnection());

            openConnection.setUseCaches(false);

            return openConnection.getInputStream();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}

package app.di.providers;

import adapters2.AppComponentProvider;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module's provisions from two inputs. Kind 0: the OkHttpClient, with the request
 * interceptor (app headers, per-request timeouts) and then the one that strips the timeout
 * headers. Kinds 1 to 7: the Retrofits of the app's backend services, each over the Gson and
 * the client (AppComponent names which API each one serves).
 */
public final class NetworkClientProvider implements Provider {

    /**
     * The app's own backend: the setting backend_url, or the system property backend.url where
     * the JVM runs the stand-in (stubs/backend) on a port of its own.
     */
    public static String backendUrl() {
        return System.getProperty("backend.url", AppComponentProvider.getAppComponent().application.getString(mironor.scanner.docs.pdf.R.string.backend_url));
    }

    public final AppComponentProvider module;

    public final Provider first;

    public final Provider second;

    public final int kind;

    public NetworkClientProvider(AppComponentProvider module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new OkHttpClient.Builder()
                    .addInterceptor((Interceptor) this.first.get())
                    .addInterceptor((Interceptor) this.second.get())
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(backendUrl())
                .client((OkHttpClient) this.second.get())
                .addConverterFactory(GsonConverterFactory.create((Gson) this.first.get()))
                .build();
    }
}

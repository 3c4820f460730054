package providers;

import android.app.Application;

import adapters2.AppComponentProvider;

import app.config.PrefsStore;
import app.di.providers.NetworkClientProvider;

import com.google.gson.Gson;

import db.WorkScheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provisions from two inputs of the application and app modules: kind 0 the WorkScheduler
 * (application, prefs) that CloudUtils schedules on; any other kind the Retrofit of the plans
 * and payments service (Gson, OkHttpClient).
 */
public final class DualDependencyProvider implements Provider {

    public final AppComponentProvider module;

    public final Provider first;

    public final Provider second;

    public final int kind;

    public DualDependencyProvider(AppComponentProvider module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new WorkScheduler((Application) this.first.get(), (PrefsStore) this.second.get());
        }
        return new Retrofit.Builder()
                .baseUrl(NetworkClientProvider.backendUrl())
                .client((OkHttpClient) this.second.get())
                .addConverterFactory(GsonConverterFactory.create((Gson) this.first.get()))
                .build();
    }
}

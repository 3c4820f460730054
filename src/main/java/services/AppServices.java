package services;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's services as the home screen starts them (app.home2.InitAppServicesAction, launched in
 * the background with the application context): `init` takes the context once and `state` tells
 * whether they are up (false until init has run, then true).
 */
public final class AppServices {
    /** Whether the services are initialised; read (and so created) before init runs. */
    public static final MutableLiveData<Boolean> state = new MutableLiveData<>(false);

    /** The application context the services were started with; null until init. */
    private static Context context;

    private AppServices() {
    }

    /** Starts the services with [applicationContext] (posted, as init runs off the main thread). */
    public static void init(Context applicationContext) {
        context = applicationContext;
        state.postValue(true);
    }
}

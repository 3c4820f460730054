package app.di2;

import android.app.Application;

import app.cardscan.CardOrientationViewModel;
import app.permissions.PreferenceStore;

import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import mironor.scanner.docs.mironor_ai.di.MapViewModelFactory;

/**
 * The providers of the scanner screens' graph (AppInitializer), each from one input; kind picks
 * what get() builds: 21 the scanner's preference store of the application, 20 to 18 the view
 * models over that store, 17 the view-model factory over the graph's view-model map.
 */
public final class SwitchingProvider implements Provider {

    public final Provider input;

    public final int kind;

    public SwitchingProvider(Provider input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 17:
                return new MapViewModelFactory(((MapProviderFactory) this.input).get(), 0);
            case 18:
                return new CardOrientationViewModel((PreferenceStore) this.input.get());
            case 19:
                return new app.scan.helpers.ScanViewModel((PreferenceStore) this.input.get());
            case 20:
                return new app.scan2.ScanViewModel((PreferenceStore) this.input.get());
            default:
                return new PreferenceStore((Application) this.input.get());
        }
    }
}

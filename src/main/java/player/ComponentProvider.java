/*
 * Provider whose switching_field selects which component get builds from the stored Context. Most
 * modes create a new object on each call. Modes 2 and 5 instead return a process-wide instance
 * held in a static field of the target class, created on the first call under that class's lock
 * and reused afterward. Later calls therefore ignore their own Context.
 */
package player;

import android.content.Context;

import inject.Provider;

import java.util.HashMap;

import sync.DocumentListAction;

public final class ComponentProvider implements Provider {
    public final int switching_field;
    public final Context context;

    public ComponentProvider(Context context, int i) {
        this.switching_field = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                Context context = this.context;
                extraction.ClickCallbackFactory callbackFactory = new extraction.ClickCallbackFactory();
                return new sources.NativeAdListenerWrapper(context, callbackFactory);
            case 1:
                return new selection.BankListAdapter(this.context);
            case 2:
                Context context2 = this.context;
                DocumentListAction defaults = meter.ItemCallbackFactory.defaults;
                meter.ItemCallbackFactory instance;
                // Lazily creates the shared instance from a fresh builder.
                synchronized (meter.ItemCallbackFactory.class) {
                    // The null check sits inside the class lock. If two threads call get at once,
                    // only one instance is created, and the second thread sees the field already
                    // set.
                    if (meter.ItemCallbackFactory.instance == null) {
                        // The builder is made from the caller's Context and only supplies its map,
                        // clock, enabled flag, context and size. The constructor receives the
                        // builder's context rather than context2 directly.
                        meter.NativeAdListenerWrapper builder = new meter.NativeAdListenerWrapper(context2);
                        HashMap map = builder.map;
                        transport.flow.Clock clock = builder.clock;
                        boolean enabled = builder.enabled;
                        Context builderContext = builder.context;
                        int size = builder.size;
                        meter.ItemCallbackFactory.instance = new meter.ItemCallbackFactory(builderContext, map, size, clock, enabled);
                    }
                    instance = meter.ItemCallbackFactory.instance;
                }
                // Returned outside the lock; this method never replaces the instance once it is
                // set.
                return instance;
            case 3:
                return new mediasources.ItemCallbackFactory(this.context, new extractors.CardOrientationViewModel());
            case 4:
                return new tracks.AdManager2(this.context);
            case 5:
                Context context3 = this.context;
                DocumentListAction defaults2 = bandwidth.BitmapColorContinuation.defaults;
                bandwidth.BitmapColorContinuation instance2;
                // Lazily creates the shared instance from a fresh builder.
                synchronized (bandwidth.BitmapColorContinuation.class) {
                    // Same single-creation guard as mode 2, applied to the bandwidth class with
                    // its own builder.
                    if (bandwidth.BitmapColorContinuation.instance == null) {
                        bandwidth.MeterBuilder builder2 = new bandwidth.MeterBuilder(context3);
                        HashMap map2 = builder2.map;
                        mediautil.Clock clock2 = builder2.clock;
                        boolean enabled2 = builder2.enabled;
                        Context builderContext2 = builder2.context;
                        int size2 = builder2.size;
                        bandwidth.BitmapColorContinuation.instance = new bandwidth.BitmapColorContinuation(builderContext2, map2, size2, clock2, enabled2);
                    }
                    instance2 = bandwidth.BitmapColorContinuation.instance;
                }
                return instance2;
            case 6:
                Context context4 = this.context;
                return new mediaplayer.CrossPosition(context4);
            default:
                // Unlisted modes, including negative values, fall back to the same construction as
                // mode 3.
                return new mediasources.ItemCallbackFactory(this.context, new extractors.CardOrientationViewModel());
        }
    }
}

/*
 * Provider that returns its stored object cast to the type picked by switching_field, or derives a
 * value from it. Mode 4 always yields Boolean.FALSE after null-checking the stored handler. Mode 5
 * treats the object as a Class and creates a new instance on every call. Unlisted modes return a
 * FolderDiffCallback's value field.
 */
package player;

import inject.Provider;

import mediaplayer.FolderDiffCallback;

public final class FactoryProvider implements Provider {
    public final int switching_field;
    public final Object notificationsInService;

    public FactoryProvider(Object obj, int i) {
        this.switching_field = i;
        this.notificationsInService = obj;
    }

    @Override
    public final Object get() {
        int i = this.switching_field;
        Object obj = this.notificationsInService;
        switch (i) {
            case 0:
                return (PlayerComponent) obj;
            case 1:
                return (components.ComponentConfig) obj;
            case 2:
                return (sources.AdManager2) obj;
            case 3:
                return (com.facebook.appevents.g_2) obj;
            case 4:
                ((MessageHandler) obj).getClass();
                return Boolean.FALSE;
            case 5:
                Class cls = (Class) obj;
                try {
                    // A null parameter list selects the public no-argument constructor. Any
                    // reflection failure, or an exception the constructor throws, is rethrown as
                    // IllegalStateException wrapping the cause.
                    return (sources.AdManager2) cls.getConstructor((Class[]) null).newInstance((Object[]) null);
                } catch (Exception e2) {
                    throw new IllegalStateException(e2);
                }
            case 6:
                return (mediaplayer.CrossPosition) obj;
            default:
                return ((FolderDiffCallback) obj).value;
        }
    }
}

package app.di2;

/**
 * Provider that hands back the constructor's object on every get and never creates a new one.
 */
public final class InstanceFactory implements Provider {

    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}

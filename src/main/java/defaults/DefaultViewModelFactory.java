package defaults;

import app.dependency.IndexedProvider;

/**
 * The shared provider of {@link DefaultViewModel} that AppComponent and MironorApp put in their
 * view-model maps: IndexedProvider kind 1 builds a new DefaultViewModel on each get().
 */
public final class DefaultViewModelFactory {

    public static final IndexedProvider INSTANCE = new IndexedProvider(1);

    private DefaultViewModelFactory() {
    }
}

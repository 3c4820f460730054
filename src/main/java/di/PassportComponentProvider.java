package di;

/**
 * Implemented by the application (MironorApp): the passport-photo screen casts it to this before it
 * takes its dependencies from the AppComponent.
 */
public interface PassportComponentProvider {
}

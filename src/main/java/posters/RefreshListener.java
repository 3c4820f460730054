package posters;

/**
 * A poster screen that can be asked to load its list again (its error screen's retry).
 */
public interface RefreshListener {
    void onRefresh();
}

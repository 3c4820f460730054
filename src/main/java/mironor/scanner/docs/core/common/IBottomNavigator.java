package mironor.scanner.docs.core.common;

/**
 * What the Application gives screens for moving between the main sections and to sign-in: the
 * app's navigator, which callers cast to the navigator type they need.
 */
public interface IBottomNavigator {
    Object provide();

    default Object getBottomNavigation() {
        return provide();
    }

    default Object navigator() {
        return provide();
    }
}

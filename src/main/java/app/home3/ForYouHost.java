package app.home3;

/**
 * Marks the activity that hosts the "For you" poster page (PostersBaseActivity); the page calls
 * nothing on it through this type.
 */
public interface ForYouHost {
}

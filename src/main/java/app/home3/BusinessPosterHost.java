package app.home3;

/**
 * Marks the activity that hosts the business poster pages (PostersBaseActivity); the pages call
 * nothing on it through this type.
 */
public interface BusinessPosterHost {
}

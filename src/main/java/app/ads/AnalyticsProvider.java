package app.ads;

/**
 * Analytics backends the app can report to; Firebase is the single constant.
 */
public enum AnalyticsProvider {
    FIREBASE
}

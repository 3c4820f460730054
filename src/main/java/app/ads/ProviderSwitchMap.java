package app.ads;

public abstract class ProviderSwitchMap {
    // Maps AnalyticsProvider ordinals to switch case indexes.
    public static final int[] $SwitchMap$app$ads$AnalyticsProvider;

    static {
        // Java fills the array with 0, so any ordinal left unset maps to 0 and matches no case.
        int[] map = new int[AnalyticsProvider.values().length];
        map[AnalyticsProvider.FIREBASE.ordinal()] = 1;
        $SwitchMap$app$ads$AnalyticsProvider = map;
    }
}

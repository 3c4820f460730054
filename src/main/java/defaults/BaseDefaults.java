package defaults;

/**
 * The base class of app.plan.AdsDefaults, its one subclass, which "adds no members of its own
 * and behaves as BaseDefaults": no caller reads a member of either, so it has none.
 */
public class BaseDefaults {
    public BaseDefaults() {
    }
}

/*
 * Subclasses BaseDefaults, adding only an explicit empty public constructor.
 */
package app.plan;

import defaults.BaseDefaults;

public final class AdsDefaults extends BaseDefaults {
    public AdsDefaults() {
    }
}

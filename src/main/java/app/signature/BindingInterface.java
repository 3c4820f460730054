/*
 * Serializable marker type with no methods; RecentItemsAdapter keeps one and casts it to
 * BaseActivityHolder.
 */
package app.signature;

import java.io.Serializable;

public interface BindingInterface extends Serializable {
}

package binding;

import java.util.HashMap;

/**
 * The core module's layout lookup for its data-binding mapper (mironor.scanner.docs.core.
 * DataBinderMapperImpl.getLayoutId): binding tag ("layout/name_0") to layout id. The core module
 * registers no data-binding layout (its mapper's id map is empty), so neither does this map.
 * (Not the purchase module's view binding of the same simple name.)
 */
public final class ActivityRazorPayBinding {
    public static final HashMap<String, Integer> idMap = new HashMap<>(0);

    private ActivityRazorPayBinding() {
    }
}

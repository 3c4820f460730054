package lookup;

import java.util.HashMap;

/**
 * The mironor_ai module's data-binding layouts by their root tag, for
 * mironor.scanner.docs.mironor_ai.DataBinderMapperImpl.getLayoutId. The module declares no bound
 * layouts, so the table is empty.
 */
public abstract class LayoutIdLookup {

    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(0);
}

/*
 * Holds the static table from tag strings to layout resource ids that getLayoutId reads. Its keys
 * are the same strings getDataBinder compares each root tag against, so this table and
 * viewIdToIndex must name the same eleven layouts.
 */
package mironor.scanner.docs.pdf;

import java.util.HashMap;

public abstract class LayoutTagMap {

    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(11);

    static {
        // Each key ends in _0 and maps to the layout whose root view carries that tag.
        idByTag.put("layout/activity_profile_0", R.layout.activity_profile);
        idByTag.put("layout/activity_recent_signature_0", R.layout.activity_recent_signature);
        idByTag.put("layout/activity_signature_creation_0", R.layout.activity_signature_creation);
        idByTag.put("layout/bottom_sheet_poster_maker_0", R.layout.bottom_sheet_poster_maker);
        idByTag.put("layout/dialog_add_password_0", R.layout.dialog_add_password);
        idByTag.put("layout/item_draw_tool_0", R.layout.item_draw_tool);
        idByTag.put("layout/item_editing_button_0", R.layout.item_editing_button);
        idByTag.put("layout/item_paint_button_0", R.layout.item_paint_button);
        idByTag.put("layout/item_share_home_0", R.layout.item_share_home);
        idByTag.put("layout/item_signature_0", R.layout.item_signature);
        idByTag.put("layout/item_signature_options_0", R.layout.item_signature_options);
    }

}

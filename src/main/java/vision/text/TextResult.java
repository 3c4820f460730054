/*
 * Holds the recognized blocks in one list, filled either by mapping the zzvf result's zzb list
 * with TextItemMapper(2, null) or from a given list.
 */
package vision.text;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.List;

import mapping.TextItemMapper;

public final class TextResult {

    public final ArrayList blocks = new ArrayList();
    public TextResult(zzvf data) {
        data.zza();
        blocks.addAll(zzbu.zza(data.zzb(), new TextItemMapper(2, null)));
    }

    public TextResult(final List list) {
        blocks.addAll(list);
    }
}

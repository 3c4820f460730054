/*
 * Holds a topics list as a value that is compared as an unordered collection, with a matching hash
 * and a printable form.
 */
package topics;

import com.google.android.gms.internal.ads.zzfwu;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List topics;

    public Topics(zzfwu topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topics)) {
            return false;
        }
        // Equality needs equal sizes and equal element sets, so duplicates count only through the
        // size: [a, a, b] equals [a, b, b], since both hold three items and the set {a, b}.
        if (topics.size() != ((Topics) other).topics.size()) {
            return false;
        }
        // Order of the topics does not matter.
        return Intrinsics.areEqual(new HashSet(topics), new HashSet(((Topics) other).topics));
    }

    @Override
    public int hashCode() {
        // Hashing the same set gives reordered lists equal hash codes, which keeps hashCode
        // consistent with equals.
        return Objects.hash(new HashSet(topics));
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }
}

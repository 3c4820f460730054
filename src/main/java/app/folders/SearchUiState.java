/*
 * Immutable UI state for the search screen that holds only the super search nudge text. Equality
 * is based on that text, and toString prints it next to a failure field that is always null.
 */
package app.folders;

import kotlin.jvm.internal.Intrinsics;
import app.util.MapUtils;

public final class SearchUiState {
    public final String superSearchNudge;

    /**
     * Bit 1 of mask drops the given text. For example, mask 1 stores null whatever text is passed,
     * and mask 0 stores the text as it is.
     */
    public SearchUiState(String superSearchNudge, int mask) {
        String nudge;
        if ((mask & 1) != 0) {
            nudge = null;
        } else {
            nudge = superSearchNudge;
        }
        this.superSearchNudge = nudge;
    }

    /** The search screen's observer (SearchStateObserver) reads the nudge under this name. */
    public final String getSuperSearchMessage() {
        return this.superSearchNudge;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchUiState)) {
            return false;
        } else {
            SearchUiState state = (SearchUiState) other;
            if (!Intrinsics.areEqual(this.superSearchNudge, state.superSearchNudge)) {
                return false;
            } else {
                if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                return true;
            }
        }
    }

    public int hashCode() {
        int result = 0;
        String nudge = this.superSearchNudge;
        if (nudge != null) {
            result = nudge.hashCode();
        }
        // A null nudge hashes to 0; otherwise the result is the string's hash times 31, so equal
        // states always hash equal.
        return result * 31;
    }

    public String toString() {
        return MapUtils.concatBuilder(new StringBuilder("UiState(superSearchNudge="), this.superSearchNudge, ", failure=null)");
    }
}

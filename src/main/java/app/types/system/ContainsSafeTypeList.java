/*
 * Argument list read through TypeSystemContext's argumentInList and argumentListSize. Each of the
 * four overrides checks the element type before delegating to ArrayList.
 */
package app.types.system;

import java.util.ArrayList;

import descriptors.refinement.TypeArgument;

/** List of type arguments whose lookups answer "absent" for elements of any other type. */
public final class ContainsSafeTypeList extends ArrayList implements AdLoadContext {
    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) returns false even if a null was added to the
        // list.
        if (!(obj instanceof TypeArgument)) {
            return false;
        }
        return super.contains((TypeArgument) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return -1;
        }
        return super.indexOf((TypeArgument) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return -1;
        }
        return super.lastIndexOf((TypeArgument) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeArgument)) {
            return false;
        }
        return super.remove((TypeArgument) obj);
    }

    /**
     * The int is the initial capacity handed to ArrayList.
     */
    public ContainsSafeTypeList(int i) {
        super(i);
    }
}

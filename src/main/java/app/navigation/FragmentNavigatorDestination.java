/*
 * Navigation destination for a fragment that records the class name from its android:name
 * attribute under the FragmentNavigator styleable. inflate reads the base attributes first and
 * then the class name. equals and hashCode include that name, and toString appends it after the
 * base text.
 */
package app.navigation;

import nav.Destination;
import nav.DestinationNavigator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R$styleable;

public final class FragmentNavigatorDestination extends Destination {

    public String className;

    public FragmentNavigatorDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FragmentNavigatorDestination) || !super.equals(obj)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.className, ((FragmentNavigatorDestination) obj).className);
    }

    @Override
    public final void inflate(Context context, AttributeSet attributeSet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.inflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R$styleable.FragmentNavigator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain…leable.FragmentNavigator)");
        String string = obtainAttributes.getString(R$styleable.FragmentNavigator_android_name);
        // Only a present attribute overwrites className, so inflating without android:name keeps
        // an earlier value, which may be null.
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        // The hash is the base hash times 31 plus the name's hash, with 0 for a null name. For
        // example, a base hash of 2 and no name gives 62.
        int hash = super.hashCode() * 31;
        String str = this.className;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        // A null name prints as class=null instead of failing.
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String string = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}

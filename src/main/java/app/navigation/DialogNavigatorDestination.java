/*
 * Navigation destination for a dialog that also records the class name read from its android:name
 * attribute. inflate lets the base class read its attributes first, then takes className from the
 * DialogFragmentNavigator styleable. equals and hashCode fold that name into the base class's
 * identity, so two destinations that differ only in class name are not equal.
 */
package app.navigation;

import nav.Destination;
import nav.DestinationNavigator;
import nav.DestinationTag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R$styleable;

public final class DialogNavigatorDestination extends Destination implements DestinationTag {

    public String className;

    public DialogNavigatorDestination(DestinationNavigator navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DialogNavigatorDestination) || !super.equals(obj)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.className, ((DialogNavigatorDestination) obj).className);
    }

    @Override
    public final void inflate(Context context, AttributeSet attributeSet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.inflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R$styleable.DialogFragmentNavigator);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain…ntNavigator\n            )");
        String string = obtainAttributes.getString(R$styleable.DialogFragmentNavigator_android_name);
        // A missing attribute leaves any class name set earlier in place rather than clearing it.
        if (string != null) {
            this.className = string;
        }
        // Hands the TypedArray back to the resource system, so it must not be read after this
        // point.
        obtainAttributes.recycle();
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode() * 31;
        String str = this.className;
        return hash + (str != null ? str.hashCode() : 0);
    }
}

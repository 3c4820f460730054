/*
 * Parcelable view state that adds one Bundle to the fields AbsViewState saves; the bundle is
 * written after the superclass data and read back in the same order.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import animation.ViewModelInitAction;

import viewstate.AbsViewState;

/**
 * Saved state that also carries a bundle.
 */
public final class SavedState
        extends AbsViewState
{

    /**
     * Bundle to save
     */
    public Bundle bundle;

    public static final Creator<SavedState> CREATOR =
            new ViewModelInitAction(13);


    public SavedState(final Parcel in, final ClassLoader loader) {
        super(in, loader);
        // Read after the superclass fields to match the order in writeToParcel; the loader is
        // passed on for the bundle's contents.
        bundle = in.readBundle(loader);
    }

    public SavedState(final Parcelable superState)
    {
        super(superState);
    }


    @Override
    public void writeToParcel(
            final Parcel out,
            final int flags)
    {
        super.writeToParcel(out, flags);
        out.writeBundle(this.bundle);
    }

}

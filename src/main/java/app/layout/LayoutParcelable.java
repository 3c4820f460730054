package app.layout;

import android.os.Parcelable;

/** Parcelable extension for flex layout. */
public interface LayoutParcelable extends Parcelable {}

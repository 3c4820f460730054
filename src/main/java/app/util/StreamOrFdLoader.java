/*
 * Resource loader that yields an InputStream when i is 1 and a ParcelFileDescriptor for any other
 * value.
 */
package app.util;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import loaders.ResourceLoaderBase;

import java.io.InputStream;

public final class StreamOrFdLoader extends ResourceLoaderBase {
    public StreamOrFdLoader(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}

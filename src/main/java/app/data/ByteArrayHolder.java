/*
 * Wraps a byte array, keeping whatever CollectionChecks.copyBytes returns for the constructor
 * argument in a public final field.
 */
package app.data;

import app.transform.CollectionChecks;

import reflect.adapter.AdManagerRequestFactory;

public final class ByteArrayHolder extends AdManagerRequestFactory {
    public final byte[] data;

    public ByteArrayHolder(byte[] values) {
        data = CollectionChecks.copyBytes(values);
    }
}

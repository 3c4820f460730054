/*
 * Wraps a short array, keeping whatever CollectionChecks.copyShorts returns for the constructor
 * argument in a public final field.
 */
package app.data;

import app.transform.CollectionChecks;

import reflect.adapter.AdManagerRequestFactory;

public final class ShortArrayHolder extends AdManagerRequestFactory {
    public final short[] data;

    public ShortArrayHolder(short[] values) {
        data = CollectionChecks.copyShorts(values);
    }
}

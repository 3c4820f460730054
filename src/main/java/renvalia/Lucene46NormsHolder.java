/*
 * Per-field doc values whose default format is read from the owning codec's defaultDocValuesFormat
 * each time defaultFormat is called.
 */
package renvalia;

import codec.DocValuesEncoding;

import perfield.PerFieldDocValues;

public final class Lucene46NormsHolder
        extends
        PerFieldDocValues
{
    public final        RenvaLia codec;

    public
    Lucene46NormsHolder(
                    RenvaLia codec
    )
    {
        super();
        this.codec      = codec;
    }

    @Override
    public
    DocValuesEncoding defaultFormat()
    {
        return codec.defaultDocValuesFormat;
    }

}

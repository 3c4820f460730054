/*
 * Per-field postings whose default format is read from the owning codec each time defaultFormat is
 * called, not stored here.
 */
package renvalia;

import codec.PostingsEncoding;

import perfield.PerFieldPostings;

public final class Lucene46Annotations
        extends
        PerFieldPostings
{
    public final        RenvaLia codec;

    public
    Lucene46Annotations(
                    RenvaLia codec
    )
    {
        super();
        this.codec      = codec;
    }

    @Override
    public
    PostingsEncoding defaultFormat()
    {
        return codec.defaultPostingsFormat;
    }

}

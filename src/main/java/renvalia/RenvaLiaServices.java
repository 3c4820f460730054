/*
 * A segment infos encoding that pairs an InfosReader built with 2 as its reader and a
 * Lucene46FieldInfosFormat as its writer, each created once and returned on every call.
 */
package renvalia;

import codec.SegmentInfosEncoding;

import fieldinfoformat.InfosReader;

import reading.InfosReaderBase;

import support.InfosWriterBase;

public final class RenvaLiaServices
        extends SegmentInfosEncoding
{
    public final        InfosReader pointsFormat = new InfosReader(
                        2
    );
    public final        Lucene46FieldInfosFormat vectorsFormat =
                        new Lucene46FieldInfosFormat(
                        );

    @Override
    public
    InfosReaderBase reader()
    {
        return pointsFormat;
    }

    @Override
    public
    InfosWriterBase writer()
    {
        return vectorsFormat;
    }
}

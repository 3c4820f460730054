/*
 * A codec registered under the name "Lucene46" that creates one instance of each format at
 * construction and returns that same instance from every format accessor. Postings and doc values
 * go through per-field holders that call back into this codec for their defaults, which are looked
 * up by name as "Lucene41" and "Lucene45".
 */
package renvalia;

import codec.AbstractCodec;
import codec.CompoundEncoding;
import codec.DocValuesEncoding;
import codec.FieldInfosEncoding;
import codec.LiveDocsEncoding;
import codec.NormsEncoding;
import codec.PostingsEncoding;
import codec.SegmentInfosEncoding;
import codec.StoredFieldsEncoding;

import formats.FieldInfosEncodingImpl;
import formats.StoredFieldsEncodingImpl;

import normsformat.NormsEncodingImpl;

import org.apache.lucene.codecs.lucene40.A_2;
import org.apache.lucene.codecs.lucene40.r_2;

public final class RenvaLia
        extends
        AbstractCodec
{
    public final        NormsEncodingImpl norms         = new
                    NormsEncodingImpl();
    public final        FieldInfosEncodingImpl fieldInfos =
                    new FieldInfosEncodingImpl();
    public final        RenvaLiaServices segmentInfos =
                    new RenvaLiaServices();
    public final        A_2 compoundFormat              =
                    new A_2(
                    1
                    );
    public final        r_2 liveDocs                    =
                    new r_2();

    /**
     * The holders receive this before the default format fields below are assigned, so those
     * fields are still null during construction; the holders must read them only later, through
     * defaultFormat.
     */
    public final        Lucene46Annotations postings    =
                    new Lucene46Annotations(
                                    this
                    );
    public final        Lucene46NormsHolder docValues   =
                    new Lucene46NormsHolder(
                                    this
                    );

    /**
     * forName resolves a registered postings format by name, and the lookup runs once per codec
     * instance.
     */
    public final        PostingsEncoding defaultPostingsFormat =
                    PostingsEncoding
                .forName(
                    "Lucene41");
    public final        DocValuesEncoding defaultDocValuesFormat =
                    DocValuesEncoding
                .forName(
                    "Lucene45");

    public final StoredFieldsEncodingImpl storedFields
    = new StoredFieldsEncodingImpl();

    public
    RenvaLia()
    {
        // The name handed to the base class identifies this codec.
        super(
                "Lucene46");
    }

    @Override
    public
    NormsEncoding normsFormat()
    {
        return norms;
    }

    @Override
    public
    FieldInfosEncoding fieldInfosFormat()
    {
        return fieldInfos;
    }

    @Override
    public
    SegmentInfosEncoding segmentInfosFormat()
    {
        // Segment infos use RenvaLiaServices, whose writer is Lucene46FieldInfosFormat.
        return segmentInfos;
    }

    @Override
    public
    CompoundEncoding compoundFormat()
    {
        return compoundFormat;
    }

    @Override
    public
    LiveDocsEncoding liveDocsFormat()
    {
        return liveDocs;
    }

    @Override
    public
    PostingsEncoding postingsFormat()
    {
        return postings;
    }

    @Override
    public
    StoredFieldsEncoding storedFieldsFormat()
    {
        return storedFields;
    }

    @Override
    public
    DocValuesEncoding docValuesFormat()
    {
        return docValues;
    }


}

/*
 * Writes a segment's field metadata to an "fnm" file and also supplies lock-based compare-and-set
 * helpers for future state. write builds the file name and writes a codec header, a field count,
 * then one record per field. Each record's flag byte and doc-values byte are built from the field
 * entry, with docValuesTypeByte mapping each doc-values kind to the code packed into that byte.
 * The cas methods synchronize on the future object, so the check and the store happen together for
 * any caller locking the same object.
 */
package renvalia;

import codecheader.CodecHeaders;

import directory.IndexDirectory;

import futures.FutureState;
import futures.ListenerNode;
import futures.WaiterNode;

import index.DocValuesKind;
import index.FieldEntries;
import index.FieldEntry;
import index.IndexingOptions;
import index.SegmentFileNames;

import ioutil.IoUtils;

import java.util.Collection;

import output.DataSink;
import output.WriteContext;

import support.InfosWriterBase;

public final class Lucene46FieldInfosFormat
        extends InfosWriterBase
{
    /**
     * Sets the waiter's link with a plain assignment; unlike the cas methods, it takes no lock.
     */
    @Override
    public
    void putNext(
            WaiterNode waiter,
            WaiterNode next
    )
    {
        waiter.next = next;
    }
    @Override
    public
    void putThread(
            WaiterNode waiter,
            Thread thread
    )
    {
        waiter.thread = thread;
    }
    @Override
    public
    boolean casListeners(
            FutureState future,
            ListenerNode expect,
            ListenerNode update
    )
    {
        // Holding the future's monitor makes the identity check and the store one step. It returns
        // false and leaves listeners unchanged when the current value is not the expected
        // reference.
        synchronized ( future )
        {
            if ( ! (           future.listeners == expect ) )
                return false ;
            else
                future.listeners = update ;
        }
        return true ;
    }
    @Override
    public
    boolean casValue(
            FutureState future,
            Object  expect,
            Object  update
    )
    {
        synchronized ( future )
        {
            if ( ! (           future.value == expect ) )
                return false ;
            else
                future.value = update ;
        }
        return true ;
    }
    @Override
    public
    boolean casWaiters(
            FutureState future,
            WaiterNode expect,
            WaiterNode update
    )
    {
        synchronized ( future )
        {
            if ( ! (           future.waiters == expect ) )
                return false ;
            else
                future.waiters = update ;
        }
        return true ;
    }

    /**
     * Codes 0 for no doc values and 1 to 4 for NUMERIC, BINARY, SORTED and SORTED_SET; any other
     * kind throws AssertionError. Each code fits in four bits.
     */
    public static
    byte docValuesTypeByte(
            DocValuesKind dirOpt
    )
    {
        if (dirOpt == null) {
            return 0;
        } else if (dirOpt ==
                DocValuesKind.NUMERIC)
        {
            return 1;
        } else if (dirOpt ==
                DocValuesKind.BINARY)
        {
            return 2;
        } else if (dirOpt ==
                DocValuesKind.SORTED)
        {
            return 3;
        } else if (dirOpt ==
                DocValuesKind.SORTED_SET)
        {
            return 4;
        } else
        {
            throw new AssertionError();
        }
    }

    @Override
    public
    void write(
            IndexDirectory directory,
            String   segmentName,
            String   segmentSuffix,
            FieldEntries fieldInfos,
            WriteContext dirOpt
    )
    {
        try {
            final String fileName = SegmentFileNames.segmentFileName(
                            segmentName,
                            segmentSuffix,
                            "fnm"
            );
            final DataSink output = directory.createOutput(
                            fileName,
                            dirOpt
            );
            // Tracks whether every record was written, so the finally block picks the right way to
            // close.
            boolean success = false;
            try {
                CodecHeaders.writeHeader(
                                output,
                                "Lucene46FieldInfos",
                                0
                );

                // The count comes from byNumber while the records come from values, so both must
                // hold the same fields.
                output.writeVInt(
                                fieldInfos.byNumber.size()
                );
                for ( FieldEntry fi : (Collection<FieldEntry>) fieldInfos.values)
                {
                    IndexingOptions indexOptions = fi.indexOptions;

                    // flag bits describing how the field is stored and indexed
                    byte bits = 0x0;

                    if (fi.storeTermVectors)
                    {
                        bits |=
                          0x2;
                    }

                    if (fi.omitNorms)
                    {
                        bits |=
                          0x10;
                    }

                    if (fi.storePayloads)
                    {
                        bits |=
                          0x20;
                    }

                    // Index option bits are set only for indexed fields: DOCS_ONLY adds 0x40,
                    // offsets add 0x4, DOCS_AND_FREQS adds 0x80, and positions without offsets add
                    // nothing. For example, an indexed DOCS_AND_FREQS field with omitted norms
                    // gives 0x1 | 0x10 | 0x80 = 0x91.
                    if (fi.indexed)
                    {
                        bits |=
                        0x1;

                        if (indexOptions == IndexingOptions.DOCS_ONLY)
                        {
                            bits |= (byte) 0x40;
                        } else if (indexOptions == IndexingOptions.DOCS_AND_FREQS_AND_POSITIONS_AND_OFFSETS)
                        {
                            bits |= (byte) 0x4;
                        } else if (indexOptions == IndexingOptions.DOCS_AND_FREQS)
                        {
                            bits |= (byte)
                          0x80;
                        }
                    }

                    output.writeString(
                            fi.name
                    );
                    output.writeVInt(
                            fi.number
                    );
                    output.writeByte(
                            bits
                    );

                    // pack the DV types in one byte
                    final byte dv = (byte) ( (docValuesTypeByte(fi.docValuesType)
                           | (docValuesTypeByte(fi.normsType)
                            << 4) ) & 0xFF
                    );
                    // The doc-values code sits in the low four bits and the norms code in the high
                    // four. For example, SORTED doc values (3) with NUMERIC norms (1) give 3 | 1
                    // << 4 = 0x13.
                    output.writeByte(
                            dv
                    );

                    // Each record ends with the doc-values generation as a full long, followed by
                    // the attribute map.
                    output.writeLong( fi.docValuesGen );
                    output.writeStringMap(fi.attributes);
                }
                success = true;
            } finally {
                // On success, close normally so a close error surfaces; on failure, close quietly
                // so the original exception is not replaced.
                if (success)
                {
                    output.close();
                } else
                {
                    IoUtils.closeQuietly(
                            output
                    );
                }
            }
        } catch (Throwable thrown) {
            // Checked I/O exceptions leave the method unchecked, since write declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

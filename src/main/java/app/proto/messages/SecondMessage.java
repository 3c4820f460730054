/*
 * Holds two optional int values with presence bits plus unknown fields, laid out and encoded the
 * same way as FirstMessage but built with kind-1 builders. The stream constructor fills values and
 * bits from tagged input and sends other tags to unknownFields. a() caches the encoded size and
 * d() writes the set fields and the unknown fields. toBuilder seeds a builder with an existing
 * message; BundleBuilder uses it to combine two present values.
 */
package app.proto.messages;

import Vc.e_2;
import Vc.f_2;
import Vc.g_2;
import Vc.h_2;
import Vc.n_2;
import Vc.s_2;
import Vc.w_2;

public final class SecondMessage extends s_2 {

    public static final Pc.a_2 PARSER = new Pc.a_2(25);
    public static final SecondMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SecondMessage();
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public final f_2 unknownFields;
    /**
     * Bit 0x1 marks firstValue present and 0x2 marks secondValue; unset values are neither written
     * nor sized.
     */
    public int bitField;
    public int firstValue;
    public int secondValue;
    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public SecondMessage() {
        unknownFields = f_2.a;
    }

    /**
     * A built message adopts the builder's a as its unknownFields.
     */
    public SecondMessage(n_2 builder) {
        unknownFields = builder.a;
    }

    /**
     * Both values start at 0 with no bits set; tag 8 fills firstValue and tag 16 fills
     * secondValue, each setting its bit. Any other nonzero tag is passed to input.q with the
     * unknown-field output, and a false result or a zero tag stops the loop.
     */
    public SecondMessage(g_2 input) throws w_2 {
        firstValue = 0;
        secondValue = 0;

        e_2 unknownFieldsBuilder = new e_2();

        h_2 unknownFieldsOutput = h_2.j(unknownFieldsBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag;
                    if ((tag = input.n()) != 0) {
                        switch (tag) {
                            case 8:
                                bitField |= 0x00000001;
                                firstValue = input.k();
                                continue;
                            case 16:
                                bitField |= 0x00000002;
                                secondValue = input.k();
                                continue;
                        }
                        if (!input.q(tag, unknownFieldsOutput))
                            done = true;
                    } else {
                        done = true;
                    }
                } catch (w_2 e) {
                    // The partly parsed message travels with the exception so builders can merge
                    // what was read.
                    e.a = this;
                    throw e;
                } catch (java.io.IOException e) {
                    // Other I/O errors become w_2 with the same text and the partial message
                    // attached.
                    w_2 exception = new w_2(e.getMessage());
                    exception.a = this;
                    throw exception;
                }
            } catch (Throwable e) {
                // Even on failure the output is flushed and unknownFields is assigned before
                // rethrowing.
                try {
                    unknownFieldsOutput.i();
                } catch (java.io.IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsBuilder.g();
                }
                throw e;
            }
        }
        try {
            unknownFieldsOutput.i();
        } catch (java.io.IOException e) {
        } finally {
            unknownFields = unknownFieldsBuilder.g();
        }
    }

    /**
     * Seeds a kind-1 builder so later merges overwrite only the fields the next source sets; the
     * default instance seeds nothing.
     */
    public static FirstMessageBuilder toBuilder(SecondMessage prototype) {
        FirstMessageBuilder secondMessageBuilder = new FirstMessageBuilder(1);
        secondMessageBuilder.mergeSecond(prototype);
        return secondMessageBuilder;
    }

    @Override
    public void d(h_2 outputStream) {
        // Fills the size cache before writing.
        a();

        if ((bitField & 0x00000001) == 1) {
            outputStream.m(1, firstValue);
        }

        if ((bitField & 0x00000002) == 2) {
            outputStream.m(2, secondValue);
        }

        outputStream.r(unknownFields);
    }

    @Override
    public int a() {
        // Computed once; nothing in this class resets memoizedSize afterwards.
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField & 0x00000001) == 1) {
            size += h_2.b(1, firstValue);
        }

        if ((bitField & 0x00000002) == 2) {
            size += h_2.b(2, secondValue);
        }

        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean isInitialized() {
        // No field checks run: an uncached state becomes true and is cached as 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Vc.a_2 b() {
        return new FirstMessageBuilder(1);
    }

    @Override
    public Vc.a_2 c() {
        return toBuilder(this);
    }
}

/*
 * Holds two optional int values, each with a presence bit, plus unknown fields kept from parsing.
 * The stream constructor fills values and bits from tagged input and routes any other tag into
 * unknownFields. a() sums the encoded size of the set fields and the unknown fields and caches it,
 * and d() writes exactly the set fields followed by the unknown fields. b() returns an empty
 * kind-0 builder, and c() returns one seeded with this message.
 */
package app.proto.messages;

import Vc.e_2;
import Vc.f_2;
import Vc.g_2;
import Vc.h_2;
import Vc.n_2;
import Vc.s_2;
import Vc.w_2;

public final class FirstMessage extends s_2 {

    public static final Pc.a_2 PARSER = new Pc.a_2(24);
    public static final FirstMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FirstMessage();
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    public final f_2 unknownFields;
    /**
     * Bit 0x1 marks firstValue present and 0x2 marks secondValue; an unset value is still stored
     * but is neither written nor counted in the size.
     */
    public int bitField;
    public int firstValue;
    public int secondValue;
    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public FirstMessage() {
        unknownFields = f_2.a;
    }

    /**
     * A built message adopts the builder's a as its unknownFields.
     */
    public FirstMessage(n_2 builder) {
        unknownFields = builder.a;
    }

    /**
     * Parsing starts with both values at 0 and no bits set. Tag 8 fills firstValue and tag 16
     * fills secondValue, each setting its bit, and a repeated tag overwrites the earlier value.
     * Any other nonzero tag goes to input.q with the unknown-field output; a false result or a
     * zero tag ends the loop.
     */
    public FirstMessage(g_2 input) throws w_2 {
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
                        if (!input.q(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (w_2 e) {
                    // Attaching this message lets a builder recover and merge the fields read so
                    // far.
                    e.a = this;
                    throw e;
                } catch (java.io.IOException e) {
                    // Other I/O errors are rewrapped in w_2 with the same text, so callers catch
                    // one exception type that still carries the partial message.
                    w_2 exception = new w_2(e.getMessage());
                    exception.a = this;
                    throw exception;
                }
            } catch (Throwable e) {
                // On any failure the output is flushed and unknownFields is still assigned before
                // rethrowing, so the partial message attached above has its unknown fields.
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

    @Override
    public Vc.a_2 c() {
        FirstMessageBuilder firstBuilder = new FirstMessageBuilder(0);
        firstBuilder.mergeFirst(this);
        return firstBuilder;
    }

    @Override
    public void d(h_2 outputStream) {
        // Fills the size cache before any field is written.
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
        // After the first call the cached value is returned as is; nothing in this class resets
        // memoizedSize.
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
        // No field checks run here: an uncached state resolves to true and is cached as 1.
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
        return new FirstMessageBuilder(0);
    }
}

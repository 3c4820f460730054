/*
 * Builds either a FirstMessage or a SecondMessage from one shared state: a presence bitField, the
 * two int values and the inherited a for unknown fields. kind, fixed at construction, picks which
 * message type a(), clone(), d() and e() build, parse or accept. buildFirst, buildSecond,
 * mergeFirst and mergeSecond ignore kind and work on either type. Merging copies only fields whose
 * bit is set in the source, so values build up over several merges until a build call takes a
 * snapshot.
 */
package app.proto.messages;

import Ng.s_2;

import Vc.n_2;
import Vc.w_2;

public final class FirstMessageBuilder extends n_2 {
    public int bitField;
    public int firstValue;
    public int secondValue;
    // 0 builds a FirstMessage, any other value a SecondMessage
    public final int kind;

    /**
     * FirstMessage.b() and c() pass 0; SecondMessage.b() and toBuilder pass 1.
     */
    public FirstMessageBuilder(int i) {
        super();
        this.kind = i;
    }

    /**
     * Builds the type chosen by kind and returns it only after its isInitialized check passes,
     * otherwise throws s_2.
     */
    @Override
    public final Vc.b_2 a() {
        switch (kind) {
            case 0:
                FirstMessage res = buildFirst();
                if (res.isInitialized()) {
                    return res;
                } else {
                    throw new s_2();
                }
            default:
                SecondMessage res2 = buildSecond();
                if (res2.isInitialized()) {
                    return res2;
                } else {
                    throw new s_2();
                }
        }
    }

    @Override
    public final Object clone() {
        // The clone keeps the same kind and receives a snapshot built from the current bits and
        // values.
        switch (kind) {
            case 0:
                FirstMessageBuilder clone = new FirstMessageBuilder(0);
                FirstMessage b = buildFirst();
                clone.mergeFirst(b);
                return clone;
            default:
                FirstMessageBuilder clone2 = new FirstMessageBuilder(1);
                SecondMessage b2 = buildSecond();
                clone2.mergeSecond(b2);
                return clone2;
        }
    }

    @Override
    public final Vc.a_2 d(Vc.g_2 inputStream, Vc.j_2 extensionRegistryLite) throws w_2 {
        // Both branches merge the parsed message into the current state, so earlier values survive
        // unless the input sets them; on failure e.a supplies the partial message for the finally
        // block.
        int kind = this.kind;
        SecondMessage secondMessage = null;
        FirstMessage firstMessage = null;
        switch (kind) {
            case 0:
                try {
                    try {
                        mergeFirst((FirstMessage) FirstMessage.PARSER.b(inputStream, extensionRegistryLite));
                        return this;
                    } catch (final w_2 e) {
                        firstMessage = (FirstMessage) e.a;
                        throw e;
                    }
                } finally {
                    // keep whatever was parsed before the failure
                    if (firstMessage != null) {
                        mergeFirst(firstMessage);
                    }
                }
            default:
                try {
                    try {
                        mergeSecond((SecondMessage) SecondMessage.PARSER.b(inputStream, extensionRegistryLite));
                        return this;
                    } catch (final w_2 e) {
                        secondMessage = (SecondMessage) e.a;
                        throw e;
                    }
                } finally {
                    // keep whatever was parsed before the failure
                    if (secondMessage != null) {
                        mergeSecond(secondMessage);
                    }
                }
        }
    }

    @Override
    public final n_2 e(Vc.s_2 abstractMessageLite) {
        // The argument's type must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                mergeFirst((FirstMessage) abstractMessageLite);
                return this;
            default:
                mergeSecond((SecondMessage) abstractMessageLite);
                return this;
        }
    }

    /**
     * Values are copied regardless of bits, and only bits 0x1 and 0x2 carry over, so a bitField of
     * 0x7 gives the message 0x3.
     */
    public FirstMessage buildFirst() {
        FirstMessage firstMessage = new FirstMessage(this);
        int from = bitField;
        int to = 0;
        if ((from & 1) == 1) {
            to |= 0x00000001;
        }
        firstMessage.firstValue = firstValue;
        if ((from & 2) == 2) {
            to |= 0x00000002;
        }
        firstMessage.secondValue = secondValue;
        firstMessage.bitField = to;
        return firstMessage;
    }

    public SecondMessage buildSecond() {
        // Same copy as buildFirst but producing a SecondMessage; BundleBuilder relies on it for
        // kind-1 builders.
        SecondMessage firstMessage = new SecondMessage(this);
        int from = bitField;
        int to = 0;
        if ((from & 1) == 1) {
            to |= 0x00000001;
        }
        firstMessage.firstValue = firstValue;
        if ((from & 2) == 2) {
            to |= 0x00000002;
        }
        firstMessage.secondValue = secondValue;
        firstMessage.bitField = to;
        return firstMessage;
    }

    /**
     * The default instance is skipped entirely. Example: with bits 0x1 and firstValue 4, merging a
     * source with bits 0x2 and secondValue 9 leaves bits 0x3, firstValue 4, secondValue 9; a
     * source with bit 0x1 and firstValue 6 would replace the 4.
     */
    public final void mergeFirst(FirstMessage firstMessage) {
        if (firstMessage == FirstMessage.DEFAULT_INSTANCE)
            return;
        int from = firstMessage.bitField;
        if ((from & 1) == 1) {
            int firstValue = firstMessage.firstValue;
            bitField |= 0x00000001;
            this.firstValue = firstValue;
        }
        if ((from & 2) == 2) {
            int secondValue = firstMessage.secondValue;
            bitField |= 0x00000002;
            this.secondValue = secondValue;
        }
        // The source's unknown fields are combined into a, which the next build hands to the new
        // message.
        a = a.d(firstMessage.unknownFields);
    }

    /**
     * Same rules as mergeFirst, for a SecondMessage source.
     */
    public final void mergeSecond(SecondMessage secondMessage) {
        if (secondMessage == SecondMessage.DEFAULT_INSTANCE)
            return;
        int from = secondMessage.bitField;
        if ((from & 1) == 1) {
            int firstValue = secondMessage.firstValue;
            bitField |= 0x00000001;
            this.firstValue = firstValue;
        }
        if ((from & 2) == 2) {
            int secondValue = secondMessage.secondValue;
            bitField |= 0x00000002;
            this.secondValue = secondValue;
        }
        a = a.d(secondMessage.unknownFields);
    }
}

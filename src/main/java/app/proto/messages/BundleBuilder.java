/*
 * Collects five sub-message fields, each with its own presence bit, and turns them into a
 * BundleMessage. create() starts every field at its type's DEFAULT_INSTANCE with no bits set.
 * mergeBundle folds another bundle in, combining sub-messages that are already present.
 * buildBundle copies the current fields and bits into a new message. a(), clone(), d() and e() all
 * go through buildBundle or mergeBundle, so bitField alone decides which fields count as set.
 */
package app.proto.messages;

import Ng.s_2;

import Vc.n_2;
import Vc.w_2;

public final class BundleBuilder extends n_2 {
    /**
     * Bit 0x01 marks first, 0x02 second, 0x04 third, 0x08 fourth and 0x10 fifth as present;
     * create() leaves it at 0.
     */
    public int bitField;
    public FirstMessage first;
    public SecondMessage second;
    public SecondMessage third;
    public SecondMessage fourth;
    public SecondMessage fifth;

    /**
     * Filling every field with a default object means a fresh builder holds no null field; the
     * four SecondMessage fields share one default object.
     */
    public static BundleBuilder create() {
        final BundleBuilder bundleBuilder = new BundleBuilder();
        bundleBuilder.first = FirstMessage.DEFAULT_INSTANCE;
        final SecondMessage defaultInstance = SecondMessage.DEFAULT_INSTANCE;
        bundleBuilder.second = defaultInstance;
        bundleBuilder.third = defaultInstance;
        bundleBuilder.fourth = defaultInstance;
        bundleBuilder.fifth = defaultInstance;

        return bundleBuilder;
    }

    /**
     * Checked build: the snapshot from buildBundle is returned only if it reports initialized,
     * otherwise s_2 is thrown and no message is handed back.
     */
    @Override
    public final Vc.b_2 a() {
        final BundleMessage res = buildBundle();
        if (res.isInitialized()) {
            return res;
        } else {
            throw new s_2();
        }
    }

    @Override
    public final Object clone() {
        // The copy is made by building a snapshot and merging it into a fresh builder, so the
        // clone gets the same bits, field references and unknown fields held in a.
        BundleBuilder clone = BundleBuilder.create();
        BundleMessage b = buildBundle();
        clone.mergeBundle(b);
        return clone;
    }

    @Override
    public final Vc.a_2 d(Vc.g_2 inputStream, Vc.j_2 extensionRegistryLite) throws w_2 {
        // The parsed bundle is merged into this builder rather than replacing it, so fields
        // already set stay unless the input sets them too.
        BundleMessage receivedBundle = null;
        try {
            try {
                mergeBundle((BundleMessage) BundleMessage.PARSER.b(inputStream, extensionRegistryLite));
                return this;
            } catch (final w_2 e) {
                // A failed parse carries the partly read message in e.a; saving it lets the
                // finally block merge it before the exception leaves this method.
                receivedBundle = (BundleMessage) e.a;
                throw e;
            }
        } finally {
            // keep whatever was parsed before the failure
            if (receivedBundle != null) {
                mergeBundle(receivedBundle);
            }
        }
    }

    @Override
    public final n_2 e(Vc.s_2 abstractMessageLite) {
        // The argument must be a BundleMessage; any other type fails the cast with
        // ClassCastException.
        this.mergeBundle((BundleMessage) abstractMessageLite);
        return this;
    }

    /**
     * Every field reference is copied whether or not its bit is set; only the bits tell the
     * message which fields are present. Only the low five bits carry over, so a bitField of 0x25
     * gives the message 0x05.
     */
    public final BundleMessage buildBundle() {
        BundleMessage firstMessage = new BundleMessage(this);
        int to;
        int from = bitField;

        to = 0;
        if ((from & 0x00000001) == 1) {
            to |= 0x00000001;
        }
        firstMessage.first = first;

        if ((from & 0x00000002) == 2) {
            to |= 0x00000002;
        }
        firstMessage.second = second;
        if ((from & 0x00000004) == 4) {
            to |= 0x00000004;
        }
        firstMessage.third = third;
        if ((from & 0x00000008) == 8) {
            to |= 0x00000008;
        }
        firstMessage.fourth = fourth;
        if ((from & 0x00000010) == 16) {
            to |= 0x00000010;
        }
        firstMessage.fifth = fifth;
        firstMessage.bitField = to;
        return firstMessage;
    }

    public final void mergeBundle(BundleMessage bundleMessage) {
        // Merging the shared default does nothing, not even combining its unknown fields.
        if (bundleMessage == BundleMessage.DEFAULT_INSTANCE)
            return;

        // A present sub-message is combined field by field only when this builder already holds a
        // present, non-default value; otherwise the incoming reference is taken as is. Example:
        // current first has bit 0x1 with firstValue 5, incoming first has bit 0x2 with secondValue
        // 7; the result has both bits, 5 and 7.
        if ((bundleMessage.bitField & 0x00000001) == 1) {
            if ((bitField & 0x00000001) == 1 && first != FirstMessage.DEFAULT_INSTANCE) {
                FirstMessageBuilder newBuilder = new FirstMessageBuilder(0);
                newBuilder.mergeFirst(first);
                newBuilder.mergeFirst(bundleMessage.first);
                first = newBuilder.buildFirst();
            } else {
                first = bundleMessage.first;
            }
            bitField |= 0x00000001;
        }

        if ((bundleMessage.bitField & 0x00000002) == 2) {
            if ((bitField & 0x00000002) == 2 && second != SecondMessage.DEFAULT_INSTANCE) {
                // toBuilder seeds a kind-1 builder with the current value, then the incoming
                // second overwrites only the fields whose bits it has set.
                FirstMessageBuilder builder = SecondMessage.toBuilder(second);
                builder.mergeSecond(bundleMessage.second);
                second = builder.buildSecond();
            } else {
                second = bundleMessage.second;
            }
            bitField |= 0x00000002;
        }

        if ((bundleMessage.bitField & 0x00000004) == 4) {
            // Same combining rule as for second, applied to third.
            if ((bitField & 0x00000004) == 4 && third != SecondMessage.DEFAULT_INSTANCE) {
                FirstMessageBuilder builder = SecondMessage.toBuilder(third);
                builder.mergeSecond(bundleMessage.third);
                third = builder.buildSecond();
            } else {
                third = bundleMessage.third;
            }
            bitField |= 0x00000004;
        }
        if ((bundleMessage.bitField & 0x00000008) == 8) {
            // Same combining rule, applied to fourth.
            if ((bitField & 0x00000008) == 8 && fourth != SecondMessage.DEFAULT_INSTANCE) {
                FirstMessageBuilder builder = SecondMessage.toBuilder(fourth);
                builder.mergeSecond(bundleMessage.fourth);
                fourth = builder.buildSecond();
            } else {
                fourth = bundleMessage.fourth;
            }
            bitField |= 0x00000008;
        }
        if ((bundleMessage.bitField & 0x00000010) == 16) {
            // Same combining rule, applied to fifth.
            if ((bitField & 0x00000010) == 16 && fifth != SecondMessage.DEFAULT_INSTANCE) {
                FirstMessageBuilder builder = SecondMessage.toBuilder(fifth);
                builder.mergeSecond(bundleMessage.fifth);
                fifth = builder.buildSecond();
            } else {
                fifth = bundleMessage.fifth;
            }
            bitField |= 0x00000010;
        }
        // The incoming unknown fields are combined into a through d even when the incoming bundle
        // sets no field bit.
        a = a.d(bundleMessage.unknownFields);
    }
}

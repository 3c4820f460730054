/*
 * Stores an unbounded run of bits as a chain of 64-bit nodes: index i lives i/64 hops down the
 * chain, at bit i%64. set, get, insert and remove subtract 64 per hop and create missing nodes
 * with allocateNext, while clear and clearAll touch only nodes that already exist. insert and
 * remove shift every later bit by one place, passing the bit pushed out or pulled in between
 * neighbouring nodes.
 */
package bitset;

import events.EventSink;
import events.Payload;

import session.Session;

import status.ReasonCode;

/**
 * Node of a chained bit set (kind 3): each node holds 64 bits and higher indices go to
 * {@code next}. Other kinds use {@code next} for other state.
 */
public final class BitSetNode implements EventSink {
    public long bits;
    public final int kind;
    public Object next;


    public BitSetNode(Object next, long bits, int kind) {
        this.kind = kind;
        this.next = next;
        this.bits = bits;
    }

    /**
     * Kind 4 starts with REASON_UNKNOWN in next; every kind starts with no bits set.
     */
    public BitSetNode(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.bits = 0L;
                break;
            case 4:
                this.bits = 0L;
                this.next = ReasonCode.REASON_UNKNOWN;
                break;
            default:
                this.bits = 0L;
                break;
        }
    }



    @Override
    public final void reset() {
    }

    public final void allocateNext() {
        if (((BitSetNode) this.next) == null) {
            this.next = new BitSetNode(3);
        }
    }

    public final void clear(int index) {
        if (index >= 64) {
            Object obj = this.next;
            if (((BitSetNode) obj) != null) {
                ((BitSetNode) obj).clear(index - 64);
            }
        } else {
            this.bits &= ~(1L << index);
        }
    }

    public final void clearAll() {
        this.bits = 0L;
        Object obj = this.next;
        if (((BitSetNode) obj) != null) {
            ((BitSetNode) obj).clearAll();
        }
    }

    /**
     * Counts the set bits below index across the chain. For bits 0b1011 and index 3, the mask
     * 0b111 keeps 0b011, giving 2. An index at or past the end of the chain counts every bit.
     */
    public final int countBefore(int index) {
        Object obj = this.next;
        if (((BitSetNode) obj) == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(((1L << index) - 1) & this.bits);
        } else if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        } else {
            return Long.bitCount(this.bits) + ((BitSetNode) obj).countBefore(index - 64);
        }
    }

    @Override
    public final void accept(Payload payload) {
        ((Session) this.next).getClass();
        throw null;
    }

    public final boolean get(int index) {
        if (index < 64) {
            return (this.bits & (1L << index)) != 0;
        }
        // Reading past the last node appends an empty node, so get can grow the chain.
        allocateNext();
        return ((BitSetNode) this.next).get(index - 64);
    }

    public final void insert(int index, boolean value) {
        if (index >= 64) {
            allocateNext();
            ((BitSetNode) this.next).insert(index - 64, value);
            return;
        }
        long old = this.bits;
        // The top bit is about to be pushed out, so it is saved to become bit 0 of the next node.
        boolean carry = (Long.MIN_VALUE & old) != 0;
        long mask = (1L << index) - 1;
        // Bits at and above index move up one place while lower bits stay. For 0b101 and index 1
        // this gives 0b1001, and setting bit 1 then yields 0b1011.
        this.bits = (old & ~mask) << 1 | (old & mask);
        if (value) {
            set(index);
        } else {
            clear(index);
        }
        // An existing next node must shift even when there is no carry, since all of its bits move
        // up one position as well.
        if (carry || ((BitSetNode) this.next) != null) {
            allocateNext();
            ((BitSetNode) this.next).insert(0, carry);
        }
    }

    public final boolean remove(int index) {
        if (index >= 64) {
            allocateNext();
            return ((BitSetNode) this.next).remove(index - 64);
        }
        long bit = 1L << index;
        long old = this.bits;
        boolean wasSet = (old & bit) != 0;
        long cleared = old & ~bit;
        this.bits = cleared;
        long mask = bit - 1;
        // Higher bits drop one place and the cleared bit rotates to the top as a 0. For 0b1011 and
        // index 1 the result is 0b0101, and bit 63 is left 0 for the refill below.
        this.bits = (cleared & mask) | Long.rotateRight(~mask & cleared, 1);
        Object obj = this.next;
        if (((BitSetNode) obj) != null) {
            // Bit 0 of the next node moves into bit 63 here; removing it there then shifts the
            // rest of the chain down.
            if (((BitSetNode) obj).get(0)) {
                set(63);
            }
            ((BitSetNode) this.next).remove(0);
        }
        return wasSet;
    }

    public final void set(int index) {
        if (index >= 64) {
            allocateNext();
            ((BitSetNode) this.next).set(index - 64);
            return;
        }
        this.bits |= (1L << index);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                if (((BitSetNode) this.next) == null) {
                    return Long.toBinaryString(this.bits);
                }
                // The highest node prints first, with nodes separated by xx and the leading zeros
                // of each word dropped.
                return ((BitSetNode) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override
    public final void update(long value) {
        Session session = (Session) this.next;
        session.getClass();
        if (value == 0) {
            session.getClass();
        }
        this.bits = value;
        ((Session) this.next).getClass();
        throw null;
    }

    @Override
    public final void resize(int first, int second) {
        ((Session) this.next).getClass();
        throw null;
    }

}

/*
 * Builds caption track formats from a descriptor byte block. If flag 32 is set, parse returns the
 * stored list untouched. Otherwise it walks type/length descriptors, and each type-134 descriptor
 * yields one CEA-608 or CEA-708 format per entry, carrying a three-character language.
 */
package app.layout;

import J5.v_2;

import Q4.E_2;
import Q4.F_2;

import W0.o_2;

import y6.i_2;

import z6.Z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionTrackParser {

    public List formats;
    public int flags;

    public CaptionTrackParser(Z_2 formats) {
        flags = 0;
        this.formats = formats;
    }

    public List parse(o_2 requirement) {
        List formats = this.formats;
        if (hasFlag(32)) {
            return formats;
        }
        v_2 reader = new v_2((byte[]) requirement.b);
        // Each descriptor is type, length and body; end, taken from the reader position b plus
        // length, is passed to F after every descriptor, whatever its type.
        while (reader.a() > 0) {
            int type = reader.u();
            int length = reader.u();
            int end = reader.b + length;
            if (type == 134) {
                ArrayList fmts = new ArrayList();
                // Only the low five bits hold the entry count, so there are 0 to 31 entries.
                // Example: 0xE3 & 31 = 3.
                int count = reader.u() & 31;
                for (int i = 0; i < count; i++) {
                    String lang = reader.s(3, i_2.c);
                    int flagsByte = reader.u();
                    boolean isCea708 = (flagsByte & 0x80) != 0;
                    int accessibility;
                    String mime;
                    if (isCea708) {
                        mime = "application/cea-708";
                        // For CEA-708 the low six bits give the accessibility channel. Example:
                        // flags byte 0x85 gives 708 with channel 5.
                        accessibility = flagsByte & 0x3F;
                    } else {
                        mime = "application/cea-608";
                        accessibility = 1;
                    }
                    byte[] init = new byte[]{(byte) reader.u()};
                    reader.G(1);
                    byte[] initData;
                    if (isCea708) {
                        // Bit 0x40 of the byte after the flags selects initialization data {1},
                        // else {0}. Example: 0x40 gives {1}.
                        initData = ((init[0] & 0x40) != 0) ? new byte[]{1} : new byte[]{0};
                    } else {
                        initData = null;
                    }
                    List<byte[]> initList = initData != null ? Collections.singletonList(initData) : null;
                    E_2 b = new E_2();
                    b.k = mime;
                    b.c = lang;
                    b.C = accessibility;
                    b.m = initList;
                    fmts.add(new F_2(b));
                }
                // Each type-134 descriptor replaces the list, so with several such descriptors the
                // last one wins.
                formats = fmts;
            }
            reader.F(end);
        }
        return formats;
    }

    public boolean hasNext() {
        return flags < formats.size();
    }

    public boolean hasFlag(int f) {
        return (f & flags) != 0;
    }

    public CaptionTrackParser() {}
}

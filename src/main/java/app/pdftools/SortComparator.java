/*
 * A single Comparator whose kind field chooses among unrelated orderings: limit records by rank,
 * pairs by their second value, reflection members and declaration descriptors by name, strings,
 * timestamps, tool groups by priority, record keys, byte slices, and shared-link items by date or
 * title. compare dispatches on kind, sending kind 6 and any unlisted kind to compareVersions and
 * kinds 11 and 12 to compareBytes. Both helpers switch on kind again. The two-argument constructor
 * keeps kind 12 and turns every other value into kind 11.
 */
package app.pdftools;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.StringTokenizer;

import kotlin.jvm.internal.Intrinsics;
import app.plan2.PdfLimitRecord;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.lang.reflect.Member;
import queue.ReorderUpdateAction;
import queue.ToolEntry;
import queue.ToolGroup;
import queue.ToolRecord;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.comparisons.ComparisonsKt;
import org.apache.lucene.util.BytesRef;
import bytes.RecordKey;

public final class SortComparator implements Comparator {
    /**
     * Because this field is not final, changing it on a shared instance changes every comparison
     * made afterwards.
     */
    public int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    public final int compareVersions(String str, String str2) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Kind 6 ignores the first four characters of both strings and compares character
                // by character from index 4. For example, "abcd1" against "wxyz2" differs at index
                // 4 and gives -1. If the strings match up to the shorter length, including strings
                // of four characters or fewer, the shorter one sorts first.
                int iMin = Math.min(str.length(), str2.length());
                int i = 4;
                while (true) {
                    if (i < iMin) {
                        char cCharAt = str.charAt(i);
                        char cCharAt2 = str2.charAt(i);
                        if (cCharAt != cCharAt2) {
                            return Intrinsics.compare(cCharAt, cCharAt2) < 0 ? -1 : 1;
                        }
                        i++;
                    } else if (str.length() == str2.length()) {
                        return 0;
                    } else {
                        return str.length() < str2.length() ? -1 : 1;
                    }
                }
            default:
                // Other kinds compare dot-separated integers field by field and treat missing
                // trailing fields as 0. So "1.2" equals "1.2.0", "1.10" sorts after "1.9", and
                // "1.2" sorts before "1.2.1". A non-numeric field throws NumberFormatException.
                StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
                StringTokenizer stringTokenizer2 = new StringTokenizer(str2, ".");
                while (true) {
                    if (stringTokenizer.hasMoreTokens()) {
                        int i2 = Integer.parseInt(stringTokenizer.nextToken());
                        if (stringTokenizer2.hasMoreTokens()) {
                            int i3 = Integer.parseInt(stringTokenizer2.nextToken());
                            if (i2 != i3) {
                                return i2 < i3 ? -1 : 1;
                            }
                        } else if (i2 != 0) {
                            // The first string still has a nonzero field after the second has run
                            // out, so the first is greater.
                            return 1;
                        }
                    } else {
                        // The first string has run out. The strings are equal only if every
                        // remaining field of the second is 0; the first nonzero field breaks out
                        // of the loop and returns -1.
                        do {
                            if (!stringTokenizer2.hasMoreTokens()) {
                                return 0;
                            }
                        } while (Integer.parseInt(stringTokenizer2.nextToken()) == 0);
                        break;
                    }
                }
                return -1;
        }
    }

    public final int compareBytes(BytesRef byteSlice, BytesRef byteSlice2) {
        int min;
        switch (this.kind) {
            case 11:
                byte[] bArr = byteSlice.bytes;
                int i = byteSlice.offset;
                byte[] bArr2 = byteSlice2.bytes;
                int i2 = byteSlice2.offset;
                int i3 = byteSlice.length;
                int i4 = byteSlice2.length;
                // The loop bound is the first slice's offset plus the shorter length, and the
                // second slice's index advances in step with it.
                int i5 = i3 < i4 ? i3 + i : i4 + i;
                while (i < i5) {
                    int i6 = i + 1;
                    // Masking with 255 reads each byte as unsigned, so bytes 0x80 to 0xFF sort
                    // after 0x00 to 0x7F.
                    int i7 = bArr[i] & 255;
                    int i8 = i2 + 1;
                    int i9 = bArr2[i2] & 255;
                    if (i7 != i9) {
                        // Lead bytes 0xEE and 0xEF are shifted so they sort after the other high lead bytes.
                        if (i7 >= 238 && i9 >= 238) {
                            if ((i7 & 254) == 238) {
                                i7 += 14;
                            }
                            if ((i9 & 254) == 238) {
                                i9 += 14;
                            }
                        }
                        // Worked case: 238 against 240 becomes 252 - 240 = 12, so 0xEE sorts after
                        // 0xF0. If either byte is below 238, the plain unsigned difference is
                        // returned, and the result is a difference rather than -1 or 1.
                        min = i7 - i9;
                        return min;
                    } else {
                        i = i6;
                        i2 = i8;
                    }
                }
                // If all shared bytes are equal, the shorter slice sorts first; for example,
                // lengths 3 and 5 give -2.
                min = byteSlice.length - byteSlice2.length;
                return min;
            default:
                byte[] bArr3 = byteSlice.bytes;
                int i10 = byteSlice.offset;
                byte[] bArr4 = byteSlice2.bytes;
                int i11 = byteSlice2.offset;
                // Every kind except 11 uses plain unsigned lexicographic order with no lead-byte
                // adjustment.
                int iMin2 = Math.min(byteSlice.length, byteSlice2.length) + i10;
                while (i10 < iMin2) {
                    int i12 = i10 + 1;
                    int i13 = bArr3[i10] & 255;
                    int i14 = i11 + 1;
                    int i15 = bArr4[i11] & 255;
                    if (i13 != i15) {
                        return i13 - i15;
                    }
                    i10 = i12;
                    i11 = i14;
                }
                min = byteSlice.length - byteSlice2.length;
                return min;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ranks sort in ascending order. compareValues puts a null before any value.
                return ComparisonsKt.compareValues(((PdfLimitRecord) obj).rank, ((PdfLimitRecord) obj2).rank);
            case 1:
                // The arguments are swapped, so pairs sort by their Integer second value with the
                // largest first.
                return ComparisonsKt.compareValues((Integer) ((Pair) obj2).getSecond(), (Integer) ((Pair) obj).getSecond());
            case 2:
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 3:
                // A Method is also a Member, so kinds 2 and 3 give the same order for methods.
                return ComparisonsKt.compareValues(((Member) obj).getName(), ((Member) obj2).getName());
            case 4:
                return ComparisonsKt.compareValues(((DeclarationDescriptor) obj).getName().asString(), ((DeclarationDescriptor) obj2).getName().asString());
            case 5:
                // Kinds 4 and 5 order descriptors identically, by their name's string form.
                return ComparisonsKt.compareValues(((DeclarationDescriptor) obj).getName().asString(), ((DeclarationDescriptor) obj2).getName().asString());
            case 6:
                return compareVersions((String) obj, (String) obj2);
            case 7:
                // Timestamps sort in ascending order. The long difference is reduced to -1, 0 or 1
                // instead of being cast to int.
                long timeDiff = ((ReorderUpdateAction) obj).timestamp - ((ReorderUpdateAction) obj2).timestamp;
                if (timeDiff > 0L) {
                    return 1;
                }
                return timeDiff < 0L ? -1 : 0;
            case 8:
                ToolGroup toolGroup = (ToolGroup) obj;
                ToolGroup toolGroup2 = (ToolGroup) obj2;
                ToolEntry toolEntryA = toolGroup.primaryEntry();
                ToolEntry toolEntryA2 = toolGroup2.primaryEntry();
                // A group with no primary entry counts as Integer.MAX_VALUE. The result is the
                // second group's priority minus the first's, so higher priority sorts first:
                // priorities 5 and 9 give 9 - 5 = 4, which puts the 9 group ahead. With
                // non-negative priorities, a group without a primary entry sorts ahead of all the
                // others.
                int i = toolEntryA == null ? Integer.MAX_VALUE : toolEntryA.priority;
                return (toolEntryA2 != null ? toolEntryA2.priority : Integer.MAX_VALUE) - i;
            case 9:
                // The operands are swapped, so records sort by key value in descending order. The
                // values must be Comparable with each other, or a ClassCastException follows.
                ToolRecord toolRecord = (ToolRecord) obj2;
                ToolRecord toolRecord2 = (ToolRecord) obj;
                return ((Comparable) toolRecord2.key.value).compareTo((Comparable) toolRecord.key.value);
            case 10:
                // Natural ascending order; a null operand throws NullPointerException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11:
                // Kinds 11 and 12 both go through compareBytes, which applies the lead-byte shift
                // only for kind 11.
                return compareBytes((BytesRef) obj, (BytesRef) obj2);
            case 12:
                return compareBytes((BytesRef) obj, (BytesRef) obj2);
            case 13:
                // Any two distinct non-null keys compare as 0, and so does a key with itself. If
                // exactly one key is null, the getClass calls throw NullPointerException.
                RecordKey recordKey = (RecordKey) obj;
                RecordKey recordKey2 = (RecordKey) obj2;
                if (recordKey != recordKey2) {
                    recordKey.getClass();
                    recordKey.getClass();
                    recordKey2.getClass();
                    recordKey2.getClass();
                    recordKey.getClass();
                    recordKey2.getClass();
                    if (Math.min(0, 0) + 0 > 0) {
                        throw null;
                    }
                    recordKey.getClass();
                    recordKey2.getClass();
                    return 0 - 0;
                }
                return 0;
            case 23:
                // The shared-links rows (sharedlinks.SharedLinkItem, ActionHandler kind 28): the
                // newest link first.
                return Long.compare(((sharedlinks.SharedLinkItem) obj2).sharedLink.getLinkCreateDate(), ((sharedlinks.SharedLinkItem) obj).sharedLink.getLinkCreateDate());
            case 24:
                // The shared-links list (SharedLinksViewModel.sortLinks): kinds 24 and 26 by the
                // link's creation date, oldest and newest first; kinds 25 and 27 by the document's
                // title, A to Z and Z to A.
                return Long.compare(((sharedlinks.SharedLinkItem) obj).sharedLink.getLinkCreateDate(), ((sharedlinks.SharedLinkItem) obj2).sharedLink.getLinkCreateDate());
            case 26:
                return Long.compare(((sharedlinks.SharedLinkItem) obj2).sharedLink.getLinkCreateDate(), ((sharedlinks.SharedLinkItem) obj).sharedLink.getLinkCreateDate());
            case 25:
                // A null docTitle sorts before every title here, and after every title in kind 27,
                // where the arguments are swapped.
                return ComparisonsKt.compareValues(((sharedlinks.SharedLinkItem) obj).docTitle, ((sharedlinks.SharedLinkItem) obj2).docTitle);
            case 27:
                return ComparisonsKt.compareValues(((sharedlinks.SharedLinkItem) obj2).docTitle, ((sharedlinks.SharedLinkItem) obj).docTitle);
            // Any kind not listed above, negative values included, treats both items as dotted
            // version strings.
            default:
                return compareVersions((String) obj, (String) obj2);
        }
    }

    // Kind 12 is kept; every other value becomes kind 11.
    public SortComparator(int i, int unused) {
        this(i == 12 ? 12 : 11);
    }
}

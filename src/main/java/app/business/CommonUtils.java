/*
 * Static helpers, none with state of their own, that build strings, fill maps and bundles, do
 * small int or float arithmetic and begin fragment transactions. The StringBuilder helpers write
 * into the builder the caller passes, so anything already in it stays at the front of the returned
 * text.
 */
package app.business;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;



import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonUtils {
    /**
     * Returns the whole builder's content, not just the appended part: a builder holding "id="
     * with 42 and "s" gives "id=42s".
     */
    public static String appendLongAndText(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * The first key gets the boxed value as passed, which HashMap accepts even when null; if both
     * keys are equal the second put wins, leaving i.
     */
    public static void putEntries(HashMap map, String str, Integer num, int i, String str2) {
        map.put(str, num);
        map.put(str2, Integer.valueOf(i));
    }

    public static void putIntEntries(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, Integer.valueOf(i));
        map.put(str2, Integer.valueOf(i2));
    }

    /**
     * Multiplies before dividing, then truncates: scaleAndOffset(7, 3, 2, 1) is 21 / 2 = 10, plus
     * 1 gives 11. An i3 of zero throws ArithmeticException, and a product past int range wraps
     * before the division.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * Float form of the same formula; an f3 of zero yields infinity or NaN instead of throwing.
     */
    public static float scaleAndOffsetFloat(float f, float f2, float f3, float f4) {
        return (f * f2) / f3 + f4;
    }

    /**
     * Throws ClassCastException whatever the argument is, null included, as do the next two
     * methods.
     */
    public static void failApplication(Application application) {
        throw new ClassCastException();
    }

    public static void failContext(Context context) {
        throw new ClassCastException();
    }

    public static void failObject(Object obj) {
        throw new ClassCastException();
    }

    public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * A null list throws NullPointerException from hashCode; the sum and product wrap on int
     * overflow.
     */
    public static int hashListWithMultiplier(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashStringWithMultiplier(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * For "w=", 3, ",h=", 4 the result is "w=3,h=4"; a null str throws NullPointerException in the
     * StringBuilder constructor, while a null str2 is written as "null".
     */
    public static String concatWithInts(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatWithIntsAndText(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatWithClass(String str, Class cls) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    public static StringBuilder buildLongText(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /**
     * Each call on the wrapper synchronizes on it, but iterating still needs the caller to hold
     * the map's lock.
     */
    public static Map createSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * getClass on the first manager only forces a NullPointerException when it is null; the
     * transaction is begun on the second manager.
     */
    public static androidx.fragment.app.FragmentTransaction newTransaction(FragmentManager fragmentManager, FragmentManager fragmentManager2) {
        fragmentManager.getClass();
        return fragmentManager2.beginTransaction();
    }
}

/*
 * Bundles several unrelated roles into one mutable holder, chosen by kind, with the meaning of
 * value, index and extra set by the constructor that built it. The roles are a PostScript-style
 * tokenizer over a byte buffer (15), a streaming ASN.1 reader over an InputStream (19), an HTTP or
 * ICY status line (16), a JSON-like path stack (17), a complex color (2), a key-ordered
 * SparseArray of values with a lookup cursor, and copy-on-write listener lists that dispatch load
 * events. Each method casts the fields to the types its own role expects, so it must only run on a
 * holder built for that role. Child ASN.1 parsers and the tokenizer's lookahead are themselves
 * stored back into these same fields.
 */
package app.camera;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.R;

import app.util.kotlin.Checks;
import app.util2.AppHelpers;

import asn1.Asn1Encodable;
import asn1.Asn1ParsingException;
import asn1.Asn1Primitive;
import asn1.Asn1Reader;
import asn1.BerApplicationObject;
import asn1.BerApplicationParser;
import asn1.BerBitStringParser;
import asn1.BerTaggedParser;
import asn1.ConstructedParser;
import asn1.DefiniteLengthStream;
import asn1.DlApplicationObject;
import asn1.DlBitStringParser;
import asn1.DlSequence;
import asn1.DlTaggedParser;
import asn1.EncodableVector;
import asn1.IndefiniteLengthStream;
import asn1.LoadableEncodable;
import asn1.OctetString;
import asn1.OctetStringParser;
import asn1.SequenceDefaults;
import asn1.TaggedObject;
import asn1.TaggedObjectFactory;

import caching.LimitedCache;
import capture.FallbackResult;
import colorres.ColorStateListParser;
import conditions.StateChecks;
import descriptors.Descriptor;
import descriptors.ListKind;
import events.EventTarget;
import guards.CursorUtil;
import handlers.HandlerUtil;
import handlers.Sink;
import items.ItemSource;
import jsonpath.PathPlaceholder;
import media.ListenerEntry;
import media.LoadData;
import media.LoadEvent;
import memoize.Memoizer;
import player.NotifyRunnable;
import player.ValueReleaser;
import render.RenderSource;
import runtime.Defaults;
import scheduling.ExecutionContext;
import source.EventListener;
import source.ListenerAndHandler;
import source.ListenerTask;
import source.LoadInfo;
import support.ColorStops;
import support.IndexedFunction;
import transport.flow.Handlers;
import transport.flow.ValueConsumer;
import type1.FontParseException;
import type1.LexToken;
import weights.WeightSource;
import weights.WeightTable;
import work.Scheduler;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParserException;

/** Multi-purpose holder; what {@link #value}, {@link #index} and {@link #extra} hold depends on {@link #kind}. */
public final class TaggedHolder implements androidx.camera.core.impl.T0_2, EventTarget {
    /**
     * Role selector. toString and the SparseArray methods branch on it, while the other methods
     * rely on their casts instead.
     */
    public int kind;
    public Object value;
    public int index;
    public Object extra;

    /**
     * Only 12 and 17 survive as kinds. Any other argument ends in the first branch, which
     * overwrites kind with 5 and gives an empty listener list.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        if (i != 12) {
            if (i != 17) {
                this.extra = new CopyOnWriteArrayList();
                this.index = 0;
                this.value = null;
                this.kind = 5;
                return;
            }
            // Kind 17 is a path stack. value holds each level's element and extra the position
            // within it, both starting with 8 slots. index is the top level, and -1 means empty,
            // so buildPath then returns just "$".
            this.value = new Object[8];
            int[] indices = new int[8];
            for (int i2 = 0; i2 < 8; i2++) {
                // -1 marks a level with no position yet, and buildPath appends nothing for such a
                // level.
                indices[i2] = -1;
            }
            this.extra = indices;
            this.index = -1;
            return;
        }
        this.extra = new CopyOnWriteArrayList();
        this.index = 0;
        this.value = null;
        this.kind = 12;
    }

    public TaggedHolder(ItemSource itemSource) {
        this.kind = 14;
        this.value = itemSource;
        this.index = 1;
        this.extra = null;
    }

    /**
     * Generic constructor taking the kind last. parseStatusLine uses it for (protocol, code,
     * message, 16) and readAsn1Object uses it for (stream, limit, shared buffers, 19).
     */
    public TaggedHolder(Object obj, int i, Serializable serializable, int i2) {
        this.kind = i2;
        this.value = obj;
        this.index = i;
        this.extra = serializable;
    }

    public TaggedHolder(Scheduler scheduler) {
        this.kind = 0;
        this.value = new Object();
        this.extra = scheduler;
        this.index = 0;
    }

    /**
     * Kind 18 builds a weight vector with one slot per row, one per column and one extra. For 3
     * rows and 2 columns that is 6 slots, each 1.0 when allOnes and otherwise the source's weight
     * for that slot and i.
     */
    public TaggedHolder(WeightTable table, int i, boolean allOnes) {
        this.kind = 18;
        this.extra = table;
        int size = table.columns.size();
        this.value = new float[table.rows.size() + size + 1];
        for (int i2 = 0; i2 < ((float[]) this.value).length; i2++) {
            ((float[]) this.value)[i2] = allOnes ? 1.0f : ((WeightSource) table.source).weightAt(i2, i);
        }
    }

    public TaggedHolder(String str, int i, ArrayList arrayList) {
        this.kind = 8;
        this.index = i;
        this.extra = str;
        this.value = arrayList;
    }

    /**
     * Kind 13 keeps values in a SparseArray ordered by key. extra receives values that flush,
     * removeKeysBelow and appendValue drop, and index is the lookup cursor, where -1 means not yet
     * used.
     */
    public TaggedHolder(ValueReleaser releaser) {
        this.kind = 13;
        this.value = new SparseArray();
        this.extra = releaser;
        this.index = -1;
    }

    public TaggedHolder(CopyOnWriteArrayList copyOnWriteArrayList, int i, Object obj, int i2) {
        this.kind = i2;
        this.extra = copyOnWriteArrayList;
        this.index = i;
        this.value = obj;
    }

    /**
     * Kind 9 memoizes a function bound to this holder, behind a cache limited to 150 entries, with
     * renderSource kept in value.
     */
    public TaggedHolder(RenderSource renderSource) {
        this.kind = 9;
        IndexedFunction function = new IndexedFunction(this, 23);
        LimitedCache cache = new LimitedCache(150);
        ExecutionContext context = Defaults.CONTEXT;
        this.extra = new Memoizer(cache, function, context, 6);
        this.value = renderSource;
    }

    /**
     * Kind 2 complex color holds either a shader or a color state list. index is the color
     * currently in effect.
     */
    public TaggedHolder(Shader shader, ColorStateList colorStateList, int i) {
        this.kind = 2;
        this.value = shader;
        this.extra = colorStateList;
        this.index = i;
    }

    /**
     * Kind 15 tokenizer. index counts open parentheses inside a string literal, and extra holds
     * the lookahead token, read here so readAndAdvanceToken has one to return. It is null when the
     * input holds no token.
     */
    public TaggedHolder(byte[] bArr) throws IOException {
        this.kind = 15;
        this.index = 0;
        this.value = ByteBuffer.wrap(bArr);
        this.extra = nextToken(null);
    }

    /**
     * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", then exactly three code characters and an
     * optional message after a space. For "HTTP/1.1 404 Not Found" the code is read from offsets 9
     * to 12 and the message starts at 13, giving (HTTP_1_1, 404, "Not Found").
     */
    public static TaggedHolder parseStatusLine(String str) throws ProtocolException {
        io.grpc.okhttp.internal.Protocol protocol;
        int i;
        if (str.startsWith("HTTP/1.")) {
            // The version must be followed by a space at offset 8, so "HTTP/1.1" alone is
            // rejected.
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // The minor version digit sits at offset 7. Any value other than 0 or 1, such as in
            // "HTTP/1.2", is rejected.
            int minorVersion = str.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = io.grpc.okhttp.internal.Protocol.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                protocol = io.grpc.okhttp.internal.Protocol.HTTP_1_1;
            }
            i = 9;
        } else {
            if (!str.startsWith("ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // ICY lines carry no version. They are treated as HTTP/1.0, and the code begins right
            // after "ICY ".
            protocol = io.grpc.okhttp.internal.Protocol.HTTP_1_0;
            i = 4;
        }
        // i2 is the end of the three-character code. A line shorter than that, such as "ICY 20",
        // fails.
        int i2 = i + 3;
        if (str.length() < i2) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            int code = Integer.parseInt(str.substring(i, i2));
            String message = "";
            // A line that ends right after the code gets an empty message. Anything longer must
            // continue with a space, so "HTTP/1.1 2000" is rejected.
            if (str.length() > i2) {
                if (str.charAt(i2) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                // i + 4 skips the three code characters and the separating space.
                message = str.substring(i + 4);
            }
            return new TaggedHolder(protocol, code, message, 16);
        } catch (NumberFormatException unused) {
            // A non-numeric code such as "abc" surfaces as a ProtocolException, not a
            // NumberFormatException.
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }

    /**
     * Inflates a color resource whose root tag is either <gradient>, which becomes a shader, or
     * <selector>, which becomes a color state list. Any other root throws. The returned holder has
     * only one of shader or color state list set.
     */
    public static TaggedHolder inflateGradientColor(Resources resources, int resId, Resources.Theme theme) throws Resources.NotFoundException, IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int next;
        // Skips to the first START_TAG (2), or stops at END_DOCUMENT (1), which means the resource
        // has no element at all.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        switch (name) {
            case "gradient":
                String name2 = xml.getName();
                if (!name2.equals("gradient")) {
                    throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
                }
                TypedArray typedArray = com.bumptech.glide.c_2.p(resources, theme, attrs, R.styleable.GradientColor);
                // Each attribute is read only when the XML actually names it. An absent attribute
                // defaults to 0, including the colors, which then become transparent black.
                float f = !com.bumptech.glide.c_2.l(xml, "startX") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_startX, 0.0f);
                float f2 = !com.bumptech.glide.c_2.l(xml, "startY") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_startY, 0.0f);
                float f3 = !com.bumptech.glide.c_2.l(xml, "endX") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_endX, 0.0f);
                float f4 = !com.bumptech.glide.c_2.l(xml, "endY") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_endY, 0.0f);
                float f5 = !com.bumptech.glide.c_2.l(xml, "centerX") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_centerX, 0.0f);
                float f6 = !com.bumptech.glide.c_2.l(xml, "centerY") ? 0.0f : typedArray.getFloat(R.styleable.GradientColor_android_centerY, 0.0f);
                int type = !com.bumptech.glide.c_2.l(xml, "type") ? 0 : typedArray.getInt(R.styleable.GradientColor_android_type, 0);
                int color = !com.bumptech.glide.c_2.l(xml, "startColor") ? 0 : typedArray.getColor(R.styleable.GradientColor_android_startColor, 0);
                // Whether centerColor is present decides between a three-stop and a two-stop
                // gradient, but only when no <item> children are given.
                boolean hasCenterColor = com.bumptech.glide.c_2.l(xml, "centerColor");
                int color2 = !com.bumptech.glide.c_2.l(xml, "centerColor") ? 0 : typedArray.getColor(R.styleable.GradientColor_android_centerColor, 0);
                int color3 = !com.bumptech.glide.c_2.l(xml, "endColor") ? 0 : typedArray.getColor(R.styleable.GradientColor_android_endColor, 0);
                int tileMode = !com.bumptech.glide.c_2.l(xml, "tileMode") ? 0 : typedArray.getInt(R.styleable.GradientColor_android_tileMode, 0);
                float f7 = com.bumptech.glide.c_2.l(xml, "gradientRadius") ? typedArray.getFloat(R.styleable.GradientColor_android_gradientRadius, 0.0f) : 0.0f;
                typedArray.recycle();
                // Items are the direct children of the root. The loop ends at end of document or
                // at an end tag shallower than the children, which is the closing </gradient>.
                int depth = xml.getDepth() + 1;
                ArrayList arrayList = new ArrayList(20);
                ArrayList arrayList2 = new ArrayList(20);
                while (true) {
                    int next2 = xml.next();
                    if (next2 == 1) {
                        break;
                    }
                    int itemDepth = xml.getDepth();
                    if (itemDepth < depth && next2 == 3) {
                        break;
                    }
                    // Every <item> must carry both color and offset. The two lists grow together,
                    // so index n of each describes the same stop.
                    if (next2 == 2 && itemDepth <= depth && xml.getName().equals("item")) {
                        TypedArray itemArray = com.bumptech.glide.c_2.p(resources, theme, attrs, R.styleable.GradientColorItem);
                        boolean hasColor = itemArray.hasValue(R.styleable.GradientColorItem_android_color);
                        boolean hasOffset = itemArray.hasValue(R.styleable.GradientColorItem_android_offset);
                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                        int color4 = itemArray.getColor(R.styleable.GradientColorItem_android_color, 0);
                        float f8 = itemArray.getFloat(R.styleable.GradientColorItem_android_offset, 0.0f);
                        itemArray.recycle();
                        arrayList2.add(Integer.valueOf(color4));
                        arrayList.add(Float.valueOf(f8));
                    }
                }
                // Explicit items take precedence over startColor, centerColor and endColor. For
                // example, startColor red, endColor blue and no items give a two-stop red-to-blue
                // gradient.
                ColorStops stops = arrayList2.size() > 0 ? new ColorStops(arrayList2, arrayList) : null;
                if (stops == null) {
                    if (hasCenterColor) {
                        stops = new ColorStops(color, color2, color3);
                    } else {
                        stops = new ColorStops(color, color3);
                    }
                }
                Shader shader;
                // Types 0, 1 and 2 select linear, radial and sweep. A linear gradient runs from
                // start to end point, and the other two are centered on centerX and centerY.
                if (type != 1) {
                    if (type != 2) {
                        // tileMode 1 maps to REPEAT and 2 to MIRROR. Anything else, including an
                        // absent attribute, maps to CLAMP. Sweep gradients take no tile mode.
                        shader = new LinearGradient(f, f2, f3, f4, (int[]) stops.colors, (float[]) stops.offsets,
                                tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                    } else {
                        shader = new SweepGradient(f5, f6, (int[]) stops.colors, (float[]) stops.offsets);
                    }
                } else {
                    // A radial gradient needs a positive radius. A missing gradientRadius reads as
                    // 0 and therefore throws.
                    if (f7 <= 0.0f) {
                        throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                    }
                    shader = new RadialGradient(f5, f6, f7, (int[]) stops.colors, (float[]) stops.offsets,
                            tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                }
                // A shader has no single color, so index is 0 and extra is null.
                return new TaggedHolder(shader, null, 0);
            case "selector":
                ColorStateList colorStateList = ColorStateListParser.inflate(resources, xml, attrs, theme);
                // For a selector, the current color starts as the list's default color and is
                // later changed by updateStateColor.
                return new TaggedHolder(null, colorStateList, colorStateList.getDefaultColor());
            default:
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    /**
     * Renders levels 0 through index. A list level adds "[n]" when its position is set, another
     * descriptor level adds ".name" of its element, and a non-descriptor key adds "['key']" unless
     * it is the placeholder. For example, a class descriptor at element 2 named "items" followed
     * by a list at position 3 gives "$.items[3]".
     */
    public final String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.index;
        // index is the top level, so index + 1 levels are visited. An index of -1 visits none.
        for (int i2 = 0; i2 < i + 1; i2++) {
            Object obj = ((Object[]) this.value)[i2];
            if (obj instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) obj;
                if (Checks.areEqual(descriptor.kind(), ListKind.INSTANCE)) {
                    if (((int[]) this.extra)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.extra)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.elementName(i3));
                    }
                }
            } else if (obj != PathPlaceholder.INSTANCE) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        String string = sb.toString();
        Checks.checkNotNullValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    public final void dispatchEvent(LoadData loadData) {
        // Iterates a snapshot of the copy-on-write list, so listeners added or removed meanwhile
        // do not change this pass. Each task is posted with a null handler argument.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.extra) {
            AdLoadContext task = new AdLoadContext(16, this, null, loadData);
            Handlers.post(null, task);
        }
    }

    /**
     * Hands every stored value to the consumer in extra in ascending key order, then empties the
     * array. It resets the cursor to -1 so that the next appendValue starts from an empty state.
     */
    public final void flush() {
        switch (this.kind) {
            case 6:
                for (int i = 0; i < ((SparseArray) this.value).size(); i++) {
                    ((ValueConsumer) this.extra).accept(((SparseArray) this.value).valueAt(i));
                }
                this.index = -1;
                ((SparseArray) this.value).clear();
                break;
            default:
                for (int i2 = 0; i2 < ((SparseArray) this.value).size(); i2++) {
                    ((Sink) this.extra).accept(((SparseArray) this.value).valueAt(i2));
                }
                this.index = -1;
                ((SparseArray) this.value).clear();
                break;
        }
    }

    /**
     * Collects characters up to whitespace or a delimiter. It returns null when the first
     * character is already a delimiter or the buffer is empty. On "abc/def" it returns "abc" and
     * leaves the position at '/'.
     */
    public final String readToken() {
        StringBuilder sb = new StringBuilder();
        while (((ByteBuffer) this.value).hasRemaining()) {
            ((Buffer) this.value).mark();
            // Marking before each read lets reset step back exactly one character, so the
            // delimiter stays unread for nextToken.
            char cRead = read();
            if (Character.isWhitespace(cRead) || cRead == '(' || cRead == ')' || cRead == '<' || cRead == '>' || cRead == '[' || cRead == ']' || cRead == '{' || cRead == '}' || cRead == '/' || cRead == '%') {
                ((Buffer) this.value).reset();
                break;
            }
            sb.append(cRead);
        }
        if (sb.length() == 0) {
            return null;
        }
        return sb.toString();
    }

    /**
     * Returns true only when a stateful color state list gives a different color for stateSet, and
     * then stores that color in index. Shader-based and non-stateful colors never change.
     */
    public final boolean updateStateColor(int[] stateSet) {
        if (hasStatefulColor()) {
            ColorStateList colorStateList = (ColorStateList) this.extra;
            int colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
            if (colorForState != this.index) {
                this.index = colorForState;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the next token, skipping whitespace, NUL bytes and '%' comments. It handles string
     * literals, array and procedure brackets, '/' literal names, '<<' and '>>' markers, numbers,
     * plain names, and binary data introduced by RD or -|. prev is needed only to size that binary
     * data. It returns null at the end of the buffer.
     */
    public final LexToken nextToken(LexToken prev) throws IOException {
        while (((ByteBuffer) this.value).hasRemaining()) {
            char cRead = read();
            if (cRead == '%') {
                // comment: skip to the end of the line
                while (((ByteBuffer) this.value).hasRemaining()) {
                    char cRead2 = read();
                    if (cRead2 == '\r' || cRead2 == '\n') {
                        break;
                    }
                }
                continue;
            }
            // index counts unmatched '(' inside the literal, so only the matching ')' closes it.
            // "(a(b)c)" yields STRING "a(b)c". index is back to 0 afterwards, ready for the next
            // literal.
            if (cRead == '(') {
                StringBuilder sb = new StringBuilder();
                while (((ByteBuffer) this.value).hasRemaining()) {
                    char cRead3 = read();
                    // Both CR and LF inside a literal become "\n", so CRLF yields two newlines.
                    if (cRead3 == '\n' || cRead3 == '\r') {
                        sb.append("\n");
                    } else if (cRead3 == '\\') {
                        char cRead4 = read();
                        switch (cRead4) {
                            case '(':
                                sb.append('(');
                                break;
                            case ')':
                                sb.append(')');
                                break;
                            case '\\':
                                sb.append('\\');
                                break;
                            case 'b':
                                sb.append('\b');
                                break;
                            case 'f':
                                sb.append('\f');
                                break;
                            case 'n':
                            case 'r':
                                sb.append("\n");
                                break;
                            case 't':
                                sb.append('\t');
                                break;
                            default:
                                break;
                        }
                        // octal escape of three digits
                        if (Character.isDigit(cRead4)) {
                            String strValueOf = String.valueOf(new char[]{cRead4, read(), read()});
                            try {
                                sb.append((char) Integer.parseInt(strValueOf, 8));
                            } catch (NumberFormatException e) {
                                throw new IOException(e);
                            }
                        }
                    } else if (cRead3 == '(') {
                        this.index++;
                        sb.append('(');
                    } else if (cRead3 != ')') {
                        sb.append(cRead3);
                    } else {
                        int i = this.index;
                        if (i != 0) {
                            sb.append(')');
                            this.index = i - 1;
                        } else {
                            return new LexToken(LexToken.STRING, sb.toString());
                        }
                    }
                }
                // An unterminated literal reaches the end of the buffer and returns null, just as
                // end of input does.
                return null;
            }
            if (cRead == ')') {
                throw new IOException("unexpected closing parenthesis");
            }
            if (cRead == '[') {
                return new LexToken(cRead, LexToken.START_ARRAY);
            }
            if (cRead == '{') {
                return new LexToken(cRead, LexToken.START_PROC);
            }
            if (cRead == ']') {
                return new LexToken(cRead, LexToken.END_ARRAY);
            }
            if (cRead == '}') {
                return new LexToken(cRead, LexToken.END_PROC);
            }
            if (cRead == '/') {
                // "/FontName" yields LITERAL "FontName". A '/' followed directly by a delimiter
                // gives a literal with null text.
                String strReadToken = readToken();
                return new LexToken(LexToken.LITERAL, strReadToken);
            }
            if (cRead == '<') {
                if (read() == cRead) {
                    return new LexToken(LexToken.START_DICT, "<<");
                }
                ((Buffer) this.value).position(((ByteBuffer) this.value).position() - 1);
                return new LexToken(cRead, LexToken.NAME);
            }
            if (cRead == '>') {
                if (read() == cRead) {
                    return new LexToken(LexToken.END_DICT, ">>");
                }
                ((Buffer) this.value).position(((ByteBuffer) this.value).position() - 1);
                return new LexToken(cRead, LexToken.NAME);
            }
            if (Character.isWhitespace(cRead) || cRead == 0) {
                continue;
            }
            ((Buffer) this.value).position(((ByteBuffer) this.value).position() - 1);
            ((Buffer) this.value).mark();
            LexToken number = null;
            StringBuilder sb2 = new StringBuilder();
            char cRead5 = read();
            // An optional leading sign is kept in the text, so "+42" yields INTEGER "+42".
            if (cRead5 == '+' || cRead5 == '-') {
                sb2.append(cRead5);
                cRead5 = read();
            }
            boolean sawDigit = false;
            while (Character.isDigit(cRead5)) {
                sb2.append(cRead5);
                cRead5 = read();
                sawDigit = true;
            }
            parseNumber:
            {
                // digits before '#' give the radix of the digits after it
                StringBuilder radix;
                // A '.' makes the token REAL. A '#' turns the digits read so far into the radix
                // and collects the digits after it, so "16#FF" becomes INTEGER "255".
                if (cRead5 == '.') {
                    sb2.append(cRead5);
                    cRead5 = read();
                    radix = null;
                } else if (cRead5 == '#') {
                    StringBuilder digits = new StringBuilder();
                    cRead5 = read();
                    radix = sb2;
                    sb2 = digits;
                } else {
                    // No digits and no '.' or '#' means the text is not a number, as with "-abc".
                    // The buffer resets and the text is read as a name.
                    if (sb2.length() == 0 || !sawDigit) {
                        ((Buffer) this.value).reset();
                        break parseNumber;
                    }
                    // A plain integer ends at any non-exponent character. The position steps back
                    // so that character is read next.
                    if (cRead5 != 'e' && cRead5 != 'E') {
                        ((Buffer) this.value).position(((ByteBuffer) this.value).position() - 1);
                        number = new LexToken(LexToken.INTEGER, sb2.toString());
                        break parseNumber;
                    }
                    radix = null;
                }
                // After '.' or '#' there must be a digit or an exponent marker. "3." followed by a
                // space therefore resets and is returned as NAME "3.".
                if (Character.isDigit(cRead5)) {
                    sb2.append(cRead5);
                    cRead5 = read();
                } else if (cRead5 != 'e' && cRead5 != 'E') {
                    ((Buffer) this.value).reset();
                    break parseNumber;
                }
                while (Character.isDigit(cRead5)) {
                    sb2.append(cRead5);
                    cRead5 = read();
                }
                parseExponent:
                {
                    // The exponent takes an optional '-' and then at least one digit, as in
                    // "1.5E-3". A malformed exponent resets the buffer, leaves number null, and
                    // falls back to a name.
                    if (cRead5 == 'E' || cRead5 == 'e') {
                        sb2.append(cRead5);
                        char exponent = read();
                        if (exponent == '-') {
                            sb2.append(exponent);
                            exponent = read();
                        }
                        if (!Character.isDigit(exponent)) {
                            ((Buffer) this.value).reset();
                            break parseExponent;
                        }
                        sb2.append(exponent);
                        for (char cRead6 = read(); Character.isDigit(cRead6); cRead6 = read()) {
                            sb2.append(cRead6);
                        }
                    }
                    ((Buffer) this.value).position(((ByteBuffer) this.value).position() - 1);
                    if (radix != null) {
                        // The radix form is stored as decimal text. "8#17" yields INTEGER "15". A
                        // base outside 2 to 36 or an invalid digit throws NumberFormatException.
                        Integer integer = Integer.parseInt(sb2.toString(), Integer.parseInt(radix.toString()));
                        number = new LexToken(LexToken.INTEGER, integer.toString());
                    } else {
                        number = new LexToken(LexToken.REAL, sb2.toString());
                    }
                }
            }
            if (number != null) {
                return number;
            }
            String strReadToken2 = readToken();
            if (strReadToken2 == null) {
                throw new FontParseException("Could not read token at position " + ((ByteBuffer) this.value).position());
            }
            // RD and -| introduce binary sections. Any other text becomes a NAME token.
            if (!strReadToken2.equals("RD") && !strReadToken2.equals("-|")) {
                return new LexToken(LexToken.NAME, strReadToken2);
            }
            // binary data whose length is the preceding integer token
            if (prev != null && prev.kind == LexToken.INTEGER) {
                int length = prev.intValue();
                ((ByteBuffer) this.value).get();
                if (length < 0 || length > ((ByteBuffer) this.value).remaining()) {
                    throw new IOException("invalid binary data length " + length + " at position " + ((ByteBuffer) this.value).position());
                }
                byte[] bArr = new byte[length];
                ((ByteBuffer) this.value).get(bArr);
                return new LexToken(bArr, LexToken.CHARSTRING);
            }
            throw new IOException("expected INTEGER before -| or RD");
        }
        return null;
    }

    public final char read() {
        return (char) ((ByteBuffer) this.value).get();
    }

    public final void notifyCallbacks(LoadData loadData) {
        // Each listener's task runs on that listener's own handler, not the caller's thread.
        for (ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerAndHandler>) this.extra) {
            EventListener listener = listenerAndHandler.listener;
            com.applovin.impl.D0_2 task = new com.applovin.impl.D0_2(20, this, listener, loadData);
            HandlerUtil.runOn(listenerAndHandler.handler, task);
        }
    }

    /**
     * Returns the value with the largest key. The array must not be empty, so check isEmpty first.
     */
    public final Object peekValue() {
        switch (this.kind) {
            case 6:
                SparseArray sparseArray = (SparseArray) this.value;
                return sparseArray.valueAt(sparseArray.size() - 1);
            default:
                SparseArray sparseArray2 = (SparseArray) this.value;
                return sparseArray2.valueAt(sparseArray2.size() - 1);
        }
    }

    /**
     * The new size is twice index, not twice the current length, so with index 8 both arrays get
     * 16 slots. Slots added by Arrays.copyOf hold null and 0, not -1.
     */
    public final void grow() {
        int i = this.index * 2;
        Object[] objArrCopyOf = Arrays.copyOf((Object[]) this.value, i);
        Checks.checkNotNullValue(objArrCopyOf, "copyOf(this, newSize)");
        this.value = objArrCopyOf;
        int[] iArrCopyOf = Arrays.copyOf((int[]) this.extra, i);
        Checks.checkNotNullValue(iArrCopyOf, "copyOf(this, newSize)");
        this.extra = iArrCopyOf;
    }

    /**
     * True only for a color-state-list holder, meaning no shader, whose list has state-dependent
     * colors.
     */
    public final boolean hasStatefulColor() {
        if (((Shader) this.value) == null) {
            ColorStateList colorStateList = (ColorStateList) this.extra;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEmpty() {
        switch (this.kind) {
            case 6:
                return ((SparseArray) this.value).size() == 0;
            default:
                return ((SparseArray) this.value).size() == 0;
        }
    }

    /**
     * Reports an ERROR-status result for the sequence number in index to every callback in value.
     */
    @Override
    public final void l() {
        for (androidx.camera.core.impl.m_2 callback : (List<androidx.camera.core.impl.m_2>) this.value) {
            callback.c(this.index, new androidx.camera.core.impl.q_2(androidx.camera.core.impl.p_2.ERROR));
        }
    }

    /**
     * Reads one object whose identifier octet was already read into tag. Bit 0x20 marks a
     * constructed encoding, and bits 0xc0 give the class. For example, 0x30 is universal,
     * constructed, number 16, and 0xA0 is context class, constructed, number 0. Child readers are
     * new kind-19 holders that share the buffers in extra and the limit in index.
     */
    public final Asn1Encodable readAsn1Object(int tag) throws IOException {
        InputStream inputStream = (InputStream) this.value;
        // If the current stream is indefinite-length, its end-of-contents handling is settled
        // before the next tag is read.
        if (inputStream instanceof IndefiniteLengthStream) {
            IndefiniteLengthStream indefiniteInput = (IndefiniteLengthStream) inputStream;
            indefiniteInput.stopAtEnd = false;
            indefiniteInput.checkEnd();
        }
        int tagNumber = Asn1Reader.readTagNumber(tag, (InputStream) this.value);
        // these types are always constructed, so their length may exceed the limit
        boolean constructedType = tagNumber == 3 || tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8;
        // A negative length signals the indefinite form. index caps definite lengths, except for
        // the constructed types listed above.
        int length = Asn1Reader.readLength((InputStream) this.value, this.index, constructedType);
        if (length < 0) {
            // Only constructed encodings may use indefinite length, so a primitive such as tag
            // 0x04 with indefinite length is rejected.
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            IndefiniteLengthStream indefiniteStream = new IndefiniteLengthStream((InputStream) this.value, this.index);
            TaggedHolder parser = new TaggedHolder(indefiniteStream, this.index, (byte[][]) this.extra, 19);
            // Non-universal classes get lazy BER parsers, application class 0x40 separately.
            // Universal types are limited to the five listed below.
            int tagClass = tag & 0xc0;
            if (tagClass != 0) {
                if (64 == tagClass) {
                    return new BerApplicationParser(64, tagNumber, parser);
                }
                return new BerTaggedParser(tagClass, tagNumber, parser);
            }
            Asn1Encodable result;
            if (tagNumber == 3) {
                result = new BerBitStringParser(parser);
            } else if (tagNumber == 4) {
                result = new OctetStringParser(parser, 0);
            } else if (tagNumber == 8) {
                result = new ConstructedParser(2, parser);
            } else if (tagNumber == 16) {
                result = new ConstructedParser(0, parser);
            } else if (tagNumber == 17) {
                result = new ConstructedParser(1, parser);
            } else {
                throw new Asn1ParsingException(AppHelpers.appendHex(tagNumber, new StringBuilder("unknown BER object encountered: 0x")));
            }
            return result;
        }
        // Definite content is wrapped in a stream that stops after length bytes, so a child cannot
        // read past its parent's content.
        DefiniteLengthStream definiteStream = new DefiniteLengthStream((InputStream) this.value, length, this.index);
        // A tag with no class bits and no constructed bit is a universal primitive, which is
        // decoded directly from the bounded stream.
        if ((tag & 0xe0) == 0) {
            Asn1Encodable result;
            if (tagNumber == 3) {
                result = new DlBitStringParser(definiteStream);
            } else if (tagNumber == 4) {
                result = new OctetStringParser(definiteStream, 1);
            } else {
                if (tagNumber == 8) {
                    throw new Asn1ParsingException("externals must use constructed encoding (see X.690 8.18)");
                }
                if (tagNumber == 16) {
                    throw new Asn1ParsingException("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                }
                if (tagNumber == 17) {
                    throw new Asn1ParsingException("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
                }
                try {
                    result = Asn1Reader.createPrimitive(tagNumber, definiteStream, (byte[][]) this.extra);
                } catch (IllegalArgumentException e) {
                    throw new Asn1ParsingException("corrupted stream detected", e, 0);
                }
            }
            return result;
        }
        // The child reader's limit is the content length, so nested lengths are checked against
        // it.
        TaggedHolder parser = new TaggedHolder(definiteStream, definiteStream.limit, (byte[][]) this.extra, 19);
        int tagClass = tag & 0xc0;
        if (tagClass != 0) {
            boolean constructed = (tag & 0x20) != 0;
            if (64 == tagClass) {
                Asn1Primitive primitive;
                // A primitive application object keeps its raw content octets in an OctetString.
                if (!constructed) {
                    byte[] contents = definiteStream.toByteArray();
                    TaggedObject tagged = new TaggedObject(4, tagClass, tagNumber, new OctetString(contents), 2);
                    primitive = tagged;
                    if (tagClass == 64) {
                        primitive = new DlApplicationObject(tagged);
                    }
                } else {
                    // A constructed application object reads all of its children eagerly.
                    primitive = TaggedObjectFactory.create(tagClass, tagNumber, parser.readEncodedObjects());
                }
                return (DlApplicationObject) primitive;
            }
            // Context and private classes return a lazy parser that records whether the encoding
            // was constructed.
            return new DlTaggedParser(tagClass, tagNumber, constructed, parser);
        }
        Asn1Encodable result;
        if (tagNumber == 3) {
            result = new BerBitStringParser(parser);
        } else if (tagNumber == 4) {
            result = new OctetStringParser(parser, 0);
        } else if (tagNumber == 8) {
            result = new ConstructedParser(2, parser);
        } else if (tagNumber == 16) {
            result = new ConstructedParser(3, parser);
        } else if (tagNumber == 17) {
            result = new ConstructedParser(4, parser);
        } else {
            throw new Asn1ParsingException(AppHelpers.appendHex(tagNumber, new StringBuilder("unknown DL object encountered: 0x")));
        }
        return result;
    }

    /**
     * Reads objects until read() returns -1, loading lazy parsers fully so each entry is complete.
     * An empty stream gives an empty vector.
     */
    public final EncodableVector readEncodedObjects() throws IOException {
        int tag = ((InputStream) this.value).read();
        if (tag < 0) {
            return new EncodableVector(0);
        }
        EncodableVector vector = new EncodableVector();
        do {
            Asn1Encodable object = readAsn1Object(tag);
            vector.add(object instanceof LoadableEncodable ? ((LoadableEncodable) object).loadedObject() : object.toPrimitive());
            tag = ((InputStream) this.value).read();
        } while (tag >= 0);
        return vector;
    }

    /**
     * Drops leading entries while the following key is still at most key, so the entry in effect
     * at key survives. For keys 0, 10, 20 and key 15, the value at 0 goes to the consumer, and 10
     * and 20 remain. The last entry is never dropped.
     */
    public final void removeKeysBelow(int key) {
        switch (this.kind) {
            case 6:
                for (int i = 0; i < ((SparseArray) this.value).size() - 1; i++) {
                    if (key < ((SparseArray) this.value).keyAt(i + 1)) {
                        return;
                    }
                    ((ValueConsumer) this.extra).accept(((SparseArray) this.value).valueAt(i));
                    ((SparseArray) this.value).removeAt(i);
                    // The cursor moves down with each removal so it stays on the same entry.
                    int i2 = this.index;
                    if (i2 > 0) {
                        this.index = i2 - 1;
                    }
                }
                break;
            default:
                for (int i3 = 0; i3 < ((SparseArray) this.value).size() - 1; i3++) {
                    if (key < ((SparseArray) this.value).keyAt(i3 + 1)) {
                        return;
                    }
                    ((Sink) this.extra).accept(((SparseArray) this.value).valueAt(i3));
                    ((SparseArray) this.value).removeAt(i3);
                    int i4 = this.index;
                    if (i4 > 0) {
                        this.index = i4 - 1;
                    }
                }
                break;
        }
    }

    public final void notifyRequestFailed(LoadEvent loadEvent, LoadData loadData, IOException iOException, boolean z) {
        // Posts one task per registered entry through Handlers.post with a null handler argument.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.extra) {
            NotifyRunnable task = new NotifyRunnable(this, null, loadEvent, loadData, iOException, z, 1);
            Handlers.post(null, task);
        }
    }

    public final void notifyLoadFailed(LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        // Each task runs on its listener's handler. The final 3 distinguishes this task from the
        // ones notifyRequestFailed builds with 1.
        for (ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerAndHandler>) this.extra) {
            EventListener listener = listenerAndHandler.listener;
            NotifyRunnable task = new NotifyRunnable(this, listener, loadInfo, loadData, iOException, z, 3);
            HandlerUtil.runOn(listenerAndHandler.handler, task);
        }
    }

    public final void notifyLoadStarted(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerAndHandler>) this.extra) {
            EventListener listener = listenerAndHandler.listener;
            // Same fan-out as notifyStarted and notifyStopped. They differ only in the final code
            // passed to ListenerTask: 0 here, 2 and 1 there.
            ListenerTask task = new ListenerTask(this, listener, loadInfo, loadData, 0);
            HandlerUtil.runOn(listenerAndHandler.handler, task);
        }
    }

    public final void notifyStarted(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerAndHandler>) this.extra) {
            EventListener listener = listenerAndHandler.listener;
            ListenerTask task = new ListenerTask(this, listener, loadInfo, loadData, 2);
            HandlerUtil.runOn(listenerAndHandler.handler, task);
        }
    }

    public final void notifyStopped(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerAndHandler listenerAndHandler : (CopyOnWriteArrayList<ListenerAndHandler>) this.extra) {
            EventListener listener = listenerAndHandler.listener;
            ListenerTask task = new ListenerTask(this, listener, loadInfo, loadData, 1);
            HandlerUtil.runOn(listenerAndHandler.handler, task);
        }
    }

    /**
     * Returns the lookahead token and reads the next one, passing the returned token as prev. That
     * way "4 RD" can use the 4 it has just returned.
     */
    public final LexToken readAndAdvanceToken() throws IOException {
        LexToken current = (LexToken) this.extra;
        this.extra = nextToken(current);
        return current;
    }

    /**
     * Moves the cursor from its previous place to the last entry whose key is at most key,
     * backward first and then forward, so nearby successive lookups take few steps. For keys 0,
     * 10, 20, key 15 gives the value at 10, and key -5 gives the value at 0. The array must not be
     * empty.
     */
    public final Object findValue(int key) {
        int i;
        switch (this.kind) {
            case 6:
                if (this.index == -1) {
                    this.index = 0;
                }
                while (true) {
                    i = this.index;
                    if (i <= 0 || key >= ((SparseArray) this.value).keyAt(i)) {
                        break;
                    }
                    this.index--;
                }
                while (this.index < ((SparseArray) this.value).size() - 1 && key >= ((SparseArray) this.value).keyAt(this.index + 1)) {
                    this.index++;
                }
                return ((SparseArray) this.value).valueAt(this.index);
            default:
                if (this.index == -1) {
                    this.index = 0;
                }
                while (true) {
                    i = this.index;
                    if (i <= 0 || key >= ((SparseArray) this.value).keyAt(i)) {
                        break;
                    }
                    this.index--;
                }
                while (this.index < ((SparseArray) this.value).size() - 1 && key >= ((SparseArray) this.value).keyAt(this.index + 1)) {
                    this.index++;
                }
                return ((SparseArray) this.value).valueAt(this.index);
        }
    }

    @Override
    public final void i() {
        // Uses the object j last stored in extra, or a FallbackResult when none was set.
        androidx.camera.core.impl.y_2 result = (androidx.camera.core.impl.y_2) this.extra;
        if (result == null) {
            result = new FallbackResult(26);
        }
        for (androidx.camera.core.impl.m_2 callback : (List<androidx.camera.core.impl.m_2>) this.value) {
            callback.b(this.index, result);
        }
    }

    /**
     * Keys must not decrease, and the first call after a reset requires an empty array. An equal
     * key makes SparseArray.append replace the last value, so the old one is passed to the
     * consumer first. For keys 0 and 10, append(10, v) releases the old value at 10.
     */
    public final void appendValue(int key, Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 6:
                if (this.index == -1) {
                    CursorUtil.checkState(((SparseArray) this.value).size() == 0);
                    this.index = 0;
                }
                if (((SparseArray) this.value).size() > 0) {
                    SparseArray sparseArray = (SparseArray) this.value;
                    int lastKey = sparseArray.keyAt(sparseArray.size() - 1);
                    if (key >= lastKey) {
                        z = true;
                    }
                    CursorUtil.checkArgument(z);
                    if (lastKey == key) {
                        ValueConsumer consumer = (ValueConsumer) this.extra;
                        SparseArray values = (SparseArray) this.value;
                        consumer.accept(values.valueAt(values.size() - 1));
                    }
                }
                ((SparseArray) this.value).append(key, obj);
                return;
            default:
                if (this.index == -1) {
                    StateChecks.checkState(((SparseArray) this.value).size() == 0);
                    this.index = 0;
                }
                if (((SparseArray) this.value).size() > 0) {
                    SparseArray sparseArray2 = (SparseArray) this.value;
                    int lastKey2 = sparseArray2.keyAt(sparseArray2.size() - 1);
                    if (key >= lastKey2) {
                        z = true;
                    }
                    StateChecks.checkArgument(z);
                    if (lastKey2 == key) {
                        Sink sink = (Sink) this.extra;
                        SparseArray values2 = (SparseArray) this.value;
                        sink.accept(values2.valueAt(values2.size() - 1));
                    }
                }
                ((SparseArray) this.value).append(key, obj);
                return;
        }
    }

    /**
     * Reads all remaining child objects. Exactly one child becomes the tagged content directly;
     * zero or several are wrapped in a sequence, the shared empty one when there are none. Class
     * 0x40 wraps the result as an application object.
     */
    public final Asn1Primitive readTaggedObject(int i, int i2) throws IOException {
        EncodableVector vector = readEncodedObjects();
        int count = vector.size;
        Asn1Primitive result;
        TaggedObject tagged;
        if (count == 1) {
            tagged = new TaggedObject(3, i, i2, vector.get(0), 0);
            result = tagged;
        } else {
            DlSequence sequence = count < 1 ? SequenceDefaults.EMPTY : new DlSequence(vector);
            tagged = new TaggedObject(4, i, i2, sequence, 0);
            result = tagged;
        }
        return i == 64 ? new BerApplicationObject(tagged, 0) : result;
    }

    @Override
    public final void q() {
        // Notifies every callback in value with the sequence number held in index.
        for (androidx.camera.core.impl.m_2 callback : (List<androidx.camera.core.impl.m_2>) this.value) {
            callback.e(this.index);
        }
    }

    @Override
    public final void j(androidx.camera.extensions.internal.sessionprocessor.d_2 callback) {
        this.extra = callback;
    }

    @Override
    public final void onCaptureProcessProgressed(int i) {
        // Forwards the progress value i to every callback, together with the sequence number in
        // index.
        for (androidx.camera.core.impl.m_2 callback : (List<androidx.camera.core.impl.m_2>) this.value) {
            callback.d(this.index, i);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                StringBuilder sb = new StringBuilder();
                sb.append((io.grpc.okhttp.internal.Protocol) this.value == io.grpc.okhttp.internal.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                sb.append(' ');
                sb.append(this.index);
                if (((String) this.extra) != null) {
                    sb.append(' ');
                    sb.append((String) this.extra);
                }
                return sb.toString();
            case 17:
                return buildPath();
            default:
                return super.toString();
        }
    }
}

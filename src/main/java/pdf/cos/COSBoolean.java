package pdf.cos;

import java.io.IOException;

import pdfwriter.DocumentWriter;

/**
 * This class represents a boolean object in the PDF document.
 * There are two values that boolean can have - true and false.
 * The value true is represented by an instance of this class called COSBoolean.TRUE.
 * The value false is represented by an instance of this class called COSBoolean.FALSE.
 */
public final class COSBoolean extends COSBase
{
    /**
     * Written as bare ASCII keywords with no delimiters around them.
     */
    public static final byte[] TRUE_BYTES = {'t', 'r', 'u', 'e' };
    public static final byte[] FALSE_BYTES = {'f', 'a', 'l', 's', 'e'};

    /**
     * A true boolean instance.
     */
    public static final COSBoolean TRUE = new COSBoolean(true);

    /**
     * A false boolean instance.
     */
    public static final COSBoolean FALSE = new COSBoolean(false);

    public final boolean value;

    /**
     * Constructor.
     * @param aValue The primitive boolean to wrap in a COSBoolean object.
     */
    public COSBoolean(final boolean aValue)
    {
        // The constructor is public, so instances other than TRUE and FALSE can exist; compare
        // value, not references.
        value = aValue;
    }

    @Override
    public Object writeTo(BankSelectCallback boolCallback) throws IOException
    {
        // Any callback that is not a DocumentWriter throws ClassCastException.
        DocumentWriter visitor = (DocumentWriter) boolCallback;
        if (value) {
            visitor.output.write(TRUE_BYTES);
        } else {
            visitor.output.write(FALSE_BYTES);
        }
        return null;
    }


    @Override
    public String toString()
    {
        // Gives "true" or "false", the same text that writeTo emits.
        return String.valueOf(value);
    }
}

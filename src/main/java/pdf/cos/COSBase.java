package pdf.cos;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import java.io.IOException;

/**
 * Base class, abstract, all COS objects className have to inherit from it.
 */
public abstract class COSBase implements COSObjectable
{
    public boolean direct;

    @Override
    public final COSBase getCOSObject()
    {
        // Every COS object is its own COS form, so any COSObjectable can be handled the same way.
        return this;
    }

   /**
    * Shown implementations cast the callback to DocumentWriter and return null.
    */
   public abstract Object writeTo(BankSelectCallback boolCallback) throws IOException;


}

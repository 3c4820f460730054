package pdf.cos;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import pdfwriter.DocumentWriter;

/**
 * This class represents an array of COS objects.
 */
public final class COSArray
        extends COSBase
        implements Iterable, FolderItemListener
{

    /**
     * Entries are COSBase values; a null entry is allowed and is written as the PDF null keyword.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Backs isDirect; writeTo instead reads the inherited direct flag of dictionaries held in the
     * array.
     */
    public boolean direct2;

    
    /**
     * <p>Return the object Int the {@code index} entry if it is a
     * {@link ShareDialog}, or the default value otherwise.
     *
     * @param index the index of the value
     * @param defaultValue the default value
     * @return the value in the array
     */
    public int getIntOrDefault(final int index, final int defaultValue)
    {
        // Only indexes at or past the end fall back to the default; a negative index throws from
        // the list.
        if (index < size())
        {
            final Object obj = getObjectAt(index);
            // Entries are not dereferenced, so a number held behind a reference yields the
            // default.
            if (obj instanceof ShareDialog)
            {
                return ((ShareDialog) obj).intValue();
            }
        }

        return defaultValue;
    }



    /**
     * <p>Return the object in the {@code index} entry if it is a
     * {@link CardOrientationViewModel}, or the default value otherwise.
     *
     * @param index the index of the value
     * @param defaultValue the default value
     * @return the value in the array or the default
     */
    public String getStringOrDefault(final int index, final String defaultValue)
    {
        if (index < size())
        {
            // As with numbers, a name behind a reference yields the default.
            final Object obj = getObjectAt(index);
            if(obj instanceof CardOrientationViewModel)
                return ((CardOrientationViewModel) obj).name;
        }
        return defaultValue;
    }

    
    /**
     * This will get the object at the specified index.
     *
     * @param index The index in the array
     * @return The COSBase object at the index.
     */
    public COSBase getObjectAt(final int index)
    {
        // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
        return (COSBase) items.get(index);
    }

    /**
     * This will get the COSBase object at the specified index.  If the object is a reference
     * then it will dereference it.  If the object is a {@link CrossPosition} then
     * this method will return null.
     *
     * @param index The index into the array.
     * @return The object at the requested index.
     * It may return {@code null} if the object is missing or a {@link CrossPosition}.
     */
    public COSBase getDirectObjectAt(final int index)
    {
        COSBase obj;
        obj = getObjectAt(index);
        // Only one level of reference is unwrapped.
        if (obj instanceof LogoBoxPositioner)
        {
            obj = ((LogoBoxPositioner) obj).object;
        }
        if (obj instanceof CrossPosition)
        {
            // The null object comes back as a Java null, the same as a reference with no target.
            obj = null;
        }
        return obj;
    }


    /**
     * This will fill the array to the extent with a constant value.
     *
     * @param repeatedItem The value to fill to.
     * @param size The size to fill to.
     */
    public void fillTo(final NativeAdListenerWrapper repeatedItem, final int size)
    {
        // Appends the same instance each time; does nothing when the array already has size
        // entries or more.
        while (this.items.size() < size)
        {
            this.append(repeatedItem);
        }
    }

    /**
     * This will remove the object given it's index.
     *
     * @param objectToRemove The index of the object to remove.
     *
     * @return The object that was removed.
     */
    public COSBase removeAt(final int objectToRemove)
    {
        return (COSBase) this.items.remove(objectToRemove);
    }

    
    /**
     * This will remove an item from the array, but in the case of references it will remove
     * the reference not the referenced item. To get this functionality use removeObject.
     *
     * @param objectToRemove The object to remove from this array.
     *
     * @return true if the object was removed, false if it wasn't found.
     */
    public boolean removeItem(final COSBase objectToRemove)
    {
        // Matches with equals and removes only the first match.
        return this.items.remove(objectToRemove);
    }

    /**
     * This will remove an item from the array.
     *
     * @param objectToRemove The object to remove from this array.
     * @return true if the object was removed, false if it wasn't found.
     */
    public boolean removeObject(final COSBase objectToRemove)
    {
        boolean removed = removeItem(objectToRemove);
        if (!removed)
        {
            // Also look for a reference that points to the object.
            for (int i = 0; i < size(); i++)
            {
                final COSBase item = getObjectAt(i);
                // Only the first reference whose target equals the object is removed.
                if (item instanceof LogoBoxPositioner && ((LogoBoxPositioner) item).object != null
                        && ((LogoBoxPositioner) item).object.equals(objectToRemove))
                {
                    return removeItem(item);
                }
            }
        }
        return removed;
    }


    /**
     * This will set an item at a specific location.
     *
     * @param object The object to set.
     * @param index The index into the array.
     */
    public void setAt(final COSBase object, final int index)
    {
        // Replaces in place, so the index must already exist; use append or fillTo to grow the
        // array.
        this.items.set(index, object);
    }


    /**
     * This will set an object in the array at the given index to a name.
     *
     * @param string The name of the object
     * @param item The index into the array.
     */
    public void setNameAt(final int item, final String string)
    {
        // setAt takes the object first, then the index.
        this.setAt(CardOrientationViewModel.of(string), item);
    }

    /**
     * This will set an object in the array at the given index to an integer.
     *
     * @param item The index into the array.
     * @param val The integer value.
     */
    public void setIntAt(final int item, final int val)
    {
        this.setAt(GetLinkCall.valueOf(val), item);
    }

    /**
     * This will get the string at the given index of the array.
     *
     * @param index The index into the array.
     * @return The string at the index, or null if there is none.
     */
    public String getString(final int index)
    {
        if (index < this.items.size())
        {
            final COSBase obj = getObjectAt(index);

            if (obj instanceof BitmapTask)
            {
                return ((BitmapTask) obj).getString();
            }
        }
        return null;
    }



    /**
     * This set all of the items in the array via an array of floats.
     *
     * @param values The float values to set.
     */
    public void setFloatArray(final float[] values)
    {
        // Cleared first so the array ends with exactly values.length entries; an empty input
        // leaves it empty.
        this.items.clear();
        for (final float val : values)
        {
            this.append(new NativeAdListenerWrapper(val));
        }
    }

    /**
     * This will get the items of the array as floats.
     *
     * @return an array of float that represents the float array.
     */
    public float[] toFloatArray()
    {
        final float[] floatArray = new float[this.size()];
        for (int i = 0; i < this.size(); i++)
        {
            // References are followed, so numbers stored indirectly still convert.
            final COSBase obj = getDirectObjectAt(i);

            // be sure to fill all values even if not of the correct class
            float value = 0;
            if (obj instanceof ShareDialog)
            {
                value = ((ShareDialog)obj).floatValue();
            }
            // Non-numbers become 0, so [1 /Foo 2.5] gives {1.0, 0.0, 2.5}.
            floatArray[i] = value;
        }
        return floatArray;
    }

    /**
     * This will add an object to the end of the array.
     *
     * @param object The object to add.
     */
    public void append(final COSBase object)
    {
        this.items.add(object);
    }

    /**
     * This will Insert a COSBase into the array.
     *
     * @param object   The object to add.
     * @param position The position to insert the COSBase.
     */
    public void insertAt(final COSBase object,final int position)
    {
        // Later entries shift right; a position equal to size() appends.
        this.items.add(position, object);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDirect()
    {
        return this.direct2;
    }

    
    /**
     * This will get the size of this COSArray.
     *
     * @return The array size.
     */
    public int size()
    {
        return this.items.size();
    }

    /**
     * This will get an iterator of all of the items.
     *
     * @return An iterator of all objects in the array.
     */
    @Override
    public Iterator iterator()
    {
        return this.items.iterator();
    }




    /**
     * @see Object#toString()
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        return "COSArray{" + this.items + "}";
    }

    @Override
    public Object writeTo(BankSelectCallback boolCallback) throws IOException
    {
        DocumentWriter visitor = (DocumentWriter) boolCallback;
        visitor.output.write(DocumentWriter.ARRAY_OPEN);
        Iterator iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            COSBase base = (COSBase) iterator.next();
            // Dictionaries flagged direct are written inline; all others are queued and written as
            // a reference.
            if (base instanceof PaymentMethod)
            {
                // Direct dictionaries are written inline, others as a reference.
                if (base.direct)
                {
                    visitor.writeDictionary((PaymentMethod) base);
                }
                else
                {
                    visitor.addObjectToWrite(base);
                    visitor.writeReference(base);
                }
            } else if(base instanceof LogoBoxPositioner) {
                final COSBase directBase = ((LogoBoxPositioner)base).object;

                // Write the referenced object inline unless references are forced,
                // or it is a dictionary or missing
                if (!visitor.forceIndirect && !visitor.incrementalUpdate
                        && !(directBase instanceof PaymentMethod) && directBase != null)
                {
                    // The target is written in place of the reference.
                    directBase.writeTo(visitor);
                }
                else
                {
                    visitor.addObjectToWrite(base);
                    visitor.writeReference(base);
                }
            } else if (null == base)
            {
                // A raw null entry becomes the PDF null keyword.
                visitor.output.write(CrossPosition.NULL_BYTES);
            }
            else
            {
                base.writeTo(visitor);
            }
            // Counted after each write, so with 25 items the line breaks follow items 10 and 20.
            ++i;
            // No separator follows the last item, so the closing bracket comes right after it.
            if (iterator.hasNext())
            {
                // Line break after every tenth item, otherwise a separator
                if (i % 10 == 0) {
                    visitor.output.writeEOL();
                } else
                    visitor.output.write(DocumentWriter.ITEM_SEPARATOR);
            }
        }
        visitor.output.write(DocumentWriter.ARRAY_CLOSE);
        // Every array ends with a line break, nested ones included.
        visitor.output.writeEOL();
        return null;
    }

    public void addCOSObject(COSObjectable object) {
        // Stores the COS form of the object, not the wrapper itself.
        items.add(object.getCOSObject());
    }
}

/*
 * Binds the signature-drawing panel layout. The static tables tell the data-binding mapper that
 * slot 1, the button container, holds seven included paint-button layouts in slots 2 to 8, and
 * which plain views go to slots 9 to 16. The constructor maps the 17-slot array once, casts each
 * slot into the base class's fields and registers the seven buttons as child bindings. State is
 * kept in dirtyFlags, where bits 1 to 64 come from field changes and 128 from a full invalidation.
 * Every other call only resets these flags and passes the work on to the seven buttons, because
 * the layout has no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.naz013.colorslider.ColorSlider;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PaintCanvas;

public final class SignatureCreationBindingImpl extends DataBindingBase
{
    /**
     * Sized to the 17 slots that mapBindings fills; only slot 1 has included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding expressions to their array slots, so mapBindings can
     * place them in slots 9 to 16.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 128
     * before the binding is used.
     */
    public long dirtyFlags = -1L;

    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The seven entries of the three parallel arrays line up by position, so entry k is placed
        // in slot indexes[k], which runs from 2 to 8.
        includedLayouts.layouts[1] = new String[] {"item_paint_button", "item_paint_button",
                "item_paint_button", "item_paint_button", "item_paint_button",
                "item_paint_button", "item_paint_button"};
        includedLayouts.indexes[1] = new int[] {2, 3, 4, 5, 6, 7, 8};
        includedLayouts.layoutIds[1] = new int[] {R.layout.item_paint_button, R.layout.item_paint_button,
                R.layout.item_paint_button, R.layout.item_paint_button, R.layout.item_paint_button,
                R.layout.item_paint_button, R.layout.item_paint_button};
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362758, 9);
        viewIdToIndex.put(R.id.signatureCanvas, 10);
        viewIdToIndex.put(R.id.signatureProgress, 11);
        viewIdToIndex.put(R.id.signatureSeekBar, 12);
        viewIdToIndex.put(R.id.signatureColorPicker, 13);
        viewIdToIndex.put(R.id.signatureSeekValue, 14);
        viewIdToIndex.put(R.id.cv_shared_link_message, 15);
        viewIdToIndex.put(R.id.progress_message, 16);
    }

    public SignatureCreationBindingImpl(final View paintPanel)
    {
        // mapBindings walks the view tree and returns an array of 17 entries, where index 0 is the
        // root ConstraintLayout and the other indexes follow the tables above.
        this(paintPanel, ViewDataBinding.mapBindings(null, paintPanel, 17, includedLayouts, viewIdToIndex));
    }

    // The views and included bindings are mapped once and handed to the base binding.
    private SignatureCreationBindingImpl(final View paintPanel, final Object[] bindings)
    {
        // The slots are passed out of numeric order (7, 6, 8, 5, 3, 4, 2), so this argument order
        // alone decides which included button ends up in which field; swapping two
        // PaintButtonBinding slots compiles and runs but exchanges buttons.
        super(null, paintPanel,
                (PaintButtonBinding) bindings[7],
                (PaintButtonBinding) bindings[6],
                (PaintButtonBinding) bindings[8],
                (PaintButtonBinding) bindings[5],
                (PaintButtonBinding) bindings[3],
                (PaintButtonBinding) bindings[4],
                (PaintButtonBinding) bindings[2],
                (View) bindings[11],
                (ColorSlider) bindings[13],
                (SeekBar) bindings[12],
                (CardView) bindings[15],
                (PaintCanvas) bindings[10],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[14]);
        // This runs after super has assigned the fields, so each child binding is attached to this
        // parent and rebinds under it.
        setContainedBinding(this.sixthPaintButton);
        setContainedBinding(this.fifthPaintButton);
        setContainedBinding(this.seventhPaintButton);
        setContainedBinding(this.fourthPaintButton);
        setContainedBinding(this.secondPaintButton);
        setContainedBinding(this.thirdPaintButton);
        setContainedBinding(this.firstPaintButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buttonContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(paintPanel);
        // Marks this binding and all children dirty and schedules the first pass of
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The flags are cleared under the lock before any child work, so a change that arrives
        // while the children execute sets a fresh bit and is picked up by the next pass.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // The children always run in fixed order, first to seventh, and none of this binding's own
        // bits are read.
        ViewDataBinding.executeBindingsOn(firstPaintButton);
        ViewDataBinding.executeBindingsOn(secondPaintButton);
        ViewDataBinding.executeBindingsOn(thirdPaintButton);
        ViewDataBinding.executeBindingsOn(fourthPaintButton);
        ViewDataBinding.executeBindingsOn(fifthPaintButton);
        ViewDataBinding.executeBindingsOn(sixthPaintButton);
        ViewDataBinding.executeBindingsOn(seventhPaintButton);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // The binding's own flags are checked first, and the chained check then stops at the
            // first child that still has pending bindings.
            if (dirtyFlags != 0L)
                return true;
        }
        return firstPaintButton.hasPendingBindings() || secondPaintButton.hasPendingBindings() || thirdPaintButton.hasPendingBindings() || fourthPaintButton.hasPendingBindings() || fifthPaintButton.hasPendingBindings() || sixthPaintButton.hasPendingBindings() || seventhPaintButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 128 is bit 7, above the seven field-change bits 1 to 64; it is assigned rather than
            // OR-ed, so any bits already set are replaced.
            dirtyFlags = 128L;
        }
        firstPaintButton.invalidateAll();
        secondPaintButton.invalidateAll();
        thirdPaintButton.invalidateAll();
        fourthPaintButton.invalidateAll();
        fifthPaintButton.invalidateAll();
        sixthPaintButton.invalidateAll();
        seventhPaintButton.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    // Each included paint button sets its own dirty bit when its data changes.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // localFieldId n from 0 to 6 sets bit 1<<n, so for example 4 sets 0x10 = 16. Only fieldId
        // 0 counts, and returning true is what makes the framework schedule a rebind.
        switch (localFieldId)
        {
            default:
            {
                // Ids outside 0 to 6 change nothing and report no change.
                return false;
            }
            case 6:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0:
            {
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        // The owner is set on this binding first and then on each child, so the whole tree
        // observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstPaintButton.setLifecycleOwner(lifecycleOwner);
        secondPaintButton.setLifecycleOwner(lifecycleOwner);
        thirdPaintButton.setLifecycleOwner(lifecycleOwner);
        fourthPaintButton.setLifecycleOwner(lifecycleOwner);
        fifthPaintButton.setLifecycleOwner(lifecycleOwner);
        sixthPaintButton.setLifecycleOwner(lifecycleOwner);
        seventhPaintButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value)
    {
        // The layout declares no variables, so any id is reported as accepted while nothing is
        // stored.
        return true;
    }
}

/*
 * Turns views inflated from eleven layouts into their binding objects. viewIdToIndex maps each
 * R.layout id to a local constant from 1 to 11. The single-view getDataBinder reads that constant
 * and requires the root view's tag to equal the layout's expected tag string. It then either calls
 * a binding constructor that takes the view, or collects child views with mapBindings and wires
 * the binding up itself. getLayoutId runs the other way, from tag string to layout id, through
 * LayoutTagMap.
 */
package mironor.scanner.docs.pdf;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.BottomSheetPosterMakerBinding;
import app.databinding.DialogAddPasswordBinding;
import app.databinding.ItemDrawToolBinding;
import app.databinding.ItemEditingButtonBinding;
import app.databinding.ItemPaintButtonBinding;
import app.databinding.ItemShareHomeBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.PaintPanelBindingImpl;
import app.databinding.SignatureCreationBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get yields 0 for a missing key, and both
   * getDataBinder overloads read 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 1;

  private static final int LAYOUT_ACTIVITYRECENTSIGNATURE = 2;

  private static final int LAYOUT_ACTIVITYSIGNATURECREATION = 3;

  private static final int LAYOUT_BOTTOMSHEETPOSTERMAKER = 4;

  private static final int LAYOUT_DIALOGADDPASSWORD = 5;

  private static final int LAYOUT_ITEMDRAWTOOL = 6;

  private static final int LAYOUT_ITEMEDITINGBUTTON = 7;

  private static final int LAYOUT_ITEMPAINTBUTTON = 8;

  private static final int LAYOUT_ITEMSHAREHOME = 9;

  private static final int LAYOUT_ITEMSIGNATURE = 10;

  private static final int LAYOUT_ITEMSIGNATUREOPTIONS = 11;

  /**
   * Sized for the eleven entries put in the static block below; keys are layout resource ids and
   * values are the constants above.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray(11);

  static  {
    // Each value must equal the LAYOUT_ constant for the same layout, since the switch in
    // getDataBinder dispatches on it; a mismatch would build the wrong binding class for a view.
    viewIdToIndex.put(R.layout.activity_profile, 1);
    viewIdToIndex.put(R.layout.activity_recent_signature, 2);
    viewIdToIndex.put(R.layout.activity_signature_creation, 3);
    viewIdToIndex.put(R.layout.bottom_sheet_poster_maker, 4);
    viewIdToIndex.put(R.layout.dialog_add_password, 5);
    viewIdToIndex.put(R.layout.item_draw_tool, 6);
    viewIdToIndex.put(R.layout.item_editing_button, 7);
    viewIdToIndex.put(R.layout.item_paint_button, 8);
    viewIdToIndex.put(R.layout.item_share_home, 9);
    viewIdToIndex.put(R.layout.item_signature, 10);
    viewIdToIndex.put(R.layout.item_signature_options, 11);
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    if (viewIdToIndex.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, a view inflated from R.layout.item_draw_tool yields 6, which selects
    // LAYOUT_ITEMDRAWTOOL; an id not in the table yields 0 and the method returns null.
    int localizedLayoutId = viewIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails at once with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case LAYOUT_ACTIVITYPROFILE:
            // The tag must be exactly "layout/<name>_0"; any other value for a known layout throws
            // IllegalArgumentException with the received tag in the message.
            if ("layout/activity_profile_0".equals(tag)) {
              // This binding class is constructed from the root view alone, whereas the cases that
              // call mapBindings pass the child views in explicitly.
              return new SettingsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          case LAYOUT_ACTIVITYRECENTSIGNATURE:
            if ("layout/activity_recent_signature_0".equals(tag)) {
              return new PaintPanelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_recent_signature is invalid. Received: " + tag);
          case LAYOUT_ACTIVITYSIGNATURECREATION:
            if ("layout/activity_signature_creation_0".equals(tag)) {
              return new SignatureCreationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_signature_creation is invalid. Received: " + tag);
          case LAYOUT_BOTTOMSHEETPOSTERMAKER:
            if ("layout/bottom_sheet_poster_maker_0".equals(tag)) {
              return new BottomSheetPosterMakerBinding(view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_poster_maker is invalid. Received: " + tag);
          case LAYOUT_DIALOGADDPASSWORD:
            if ("layout/dialog_add_password_0".equals(tag)) {
              return new DialogAddPasswordBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_password is invalid. Received: " + tag);
          case LAYOUT_ITEMDRAWTOOL:
            if ("layout/item_draw_tool_0".equals(tag)) {
              // mapBindings walks the view tree into an array of 3 slots, with viewsWithIds
              // deciding which view lands where. The casts rely on slot 0 being the
              // ConstraintLayout, slot 1 the image and slot 2 the text.
              Object[] bindings = ItemDrawToolBinding.mapBindings(null, view, 3, null, ItemDrawToolBinding.viewsWithIds);
              AppCompatImageView imageView = (AppCompatImageView) bindings[1];
              AppCompatTextView textView = (AppCompatTextView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ItemDrawToolBinding binding = new ItemDrawToolBinding(view, imageView, textView, layout, null);
              // Setting all 64 bits of dirtyFlags marks everything as pending before invalidateAll
              // requests a rebind.
              binding.dirtyFlags = -1L;
              // Clears the tag on rootLayout after it has been checked, then setRootTag stores the
              // binding on view; the other hand-built cases below keep this same order.
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_draw_tool is invalid. Received: " + tag);
          case LAYOUT_ITEMEDITINGBUTTON:
            if ("layout/item_editing_button_0".equals(tag)) {
              // Same steps as item_draw_tool, with the same slot layout for the three views.
              Object[] bindings = ItemEditingButtonBinding.mapBindings(null, view, 3, null, ItemEditingButtonBinding.viewsWithIds);
              AppCompatImageView imageView = (AppCompatImageView) bindings[1];
              AppCompatTextView textView = (AppCompatTextView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ItemEditingButtonBinding binding = new ItemEditingButtonBinding(view, imageView, textView, layout, null);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_editing_button is invalid. Received: " + tag);
          case LAYOUT_ITEMPAINTBUTTON:
            if ("layout/item_paint_button_0".equals(tag)) {
              // Same three slots as above; the text is cast first here, but the slot indices
              // decide what goes where, not the order of the casts.
              Object[] bindings = ItemPaintButtonBinding.mapBindings(null, view, 3, null, ItemPaintButtonBinding.viewsWithIds);
              AppCompatTextView textView = (AppCompatTextView) bindings[2];
              AppCompatImageView imageView = (AppCompatImageView) bindings[1];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ItemPaintButtonBinding binding = new ItemPaintButtonBinding(view, imageView, textView, layout, null);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_paint_button is invalid. Received: " + tag);
          case LAYOUT_ITEMSHAREHOME:
            if ("layout/item_share_home_0".equals(tag)) {
              // Seven slots for this layout; only slot 0, the RelativeLayout, is handed to the
              // constructor.
              Object[] bindings = ItemShareHomeBinding.mapBindings(null, view, 7, null, ItemShareHomeBinding.viewsWithIds);
              // The casts check the view types of the mapped bindings.
              CardView secondCard = (CardView) bindings[4];
              CardView firstCard = (CardView) bindings[2];
              GridLayout grid = (GridLayout) bindings[1];
              TextView firstText = (TextView) bindings[3];
              ImageView imageView = (ImageView) bindings[5];
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              TextView secondText = (TextView) bindings[6];
              ItemShareHomeBinding binding = new ItemShareHomeBinding(null, view, rootLayout);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_share_home is invalid. Received: " + tag);
          case LAYOUT_ITEMSIGNATURE:
            if ("layout/item_signature_0".equals(tag)) {
              // Like the first five cases, this binding is built straight from the view with no
              // mapBindings call.
              return new ItemCardBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_signature is invalid. Received: " + tag);
          case LAYOUT_ITEMSIGNATUREOPTIONS:
            if ("layout/item_signature_options_0".equals(tag)) {
              // TitleItemBindingImpl follows the same steps as the item_draw_tool case, but its
              // members are named sViewsWithIds, mDirtyFlags and constraintLayout.
              Object[] bindings = TitleItemBindingImpl.mapBindings(null, view, 3, null, TitleItemBindingImpl.sViewsWithIds);
              AppCompatImageView imageView = (AppCompatImageView) bindings[1];
              AppCompatTextView textView = (AppCompatTextView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TitleItemBindingImpl binding = new TitleItemBindingImpl(view, imageView, textView, layout, null);
              binding.mDirtyFlags = -1L;
              binding.constraintLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_signature_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from viewIdToIndex, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public final int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.idByTag.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List collectDependencies() {
    ArrayList list = new ArrayList(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new mironor.scanner.docs.core.DataBinderMapperImpl());
    list.add(new mironor.scanner.docs.mironor_ai.DataBinderMapperImpl());
    list.add(new mironor.scanner.docs.referral.DataBinderMapperImpl());
    list.add(new mironor.scanner.docs.scanner.DataBinderMapperImpl());
    return list;
  }

  /** The BR ids' names, as the data-binding compiler writes them; 0 is "_all". */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}

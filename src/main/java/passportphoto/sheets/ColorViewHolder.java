/*
 * Holds one row of a color list in a RecyclerView, looking up the color card and the
 * selected-color highlight once at construction so binding code can reuse them, and keeps the
 * TileAdapter it was built with.
 */
package passportphoto.sheets;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.filter.TileAdapter;

import mironor.scanner.docs.passportphoto.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
   public static final int defaultPosition = 0;
   public final TileAdapter colorListener;
   public final CardView cardColorPallet;
   public final View itemView;
   public final View selectedColorView;
   
   public ColorViewHolder(TileAdapter colorListener, View view) {
      super(view);
      this.colorListener = colorListener;
      this.itemView = view;
      // Both lookups run once here; if the layout lacks either id, that field stays null.
      CardView card = (CardView)view.findViewById(R.id.card_color_pallet);
      this.cardColorPallet = card;
      View selected = view.findViewById(R.id.highlighter_selected_color);
      this.selectedColorView = selected;
   }
}

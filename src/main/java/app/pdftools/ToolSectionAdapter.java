/*
 * RecyclerView adapter for the PDF tools menu: one row per Section plus a final WhatsApp row.
 * getItemViewType picks GRID for rank 0 sections, LIST for other sections and WHATSAPP for the
 * last position. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * and gives each section its own PdfToolsAdapter. The first list row created measures a sample
 * item, so list rows can be capped at three items.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ui.ActionClickListener;
import app.config.CountryDetector;
import app.sheets.ClickHandler;
import java.util.List;
import pdftools.Section;

public final class ToolSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CountryDetector countryCodeProvider;
    /**
     * Height of one list item, measured once in onCreateViewHolder. It stays null until a list row
     * is created, and binding skips the height cap while it is null.
     */
    public Integer measuredHeight;

    public final PdfToolPermissions itemListener;

    public final List<Section> sections;

    public ToolSectionAdapter(CountryDetector countryCodeProvider, List<Section> sections, PdfToolPermissions itemListener) {
        super();
        this.countryCodeProvider = countryCodeProvider;
        this.sections = sections;
        this.itemListener = itemListener;
    }

    // One extra row at the end for the WhatsApp entry
    @Override
    public int getItemCount() {
        return this.sections.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        List<Section> list = this.sections;
        // Example: with two sections, position 2 is WHATSAPP, and position 0 is GRID if its rank
        // is 0 and LIST otherwise. The extra-row test comes first because list.get(size) would
        // throw.
        return i == list.size() ? ToolLayoutType.WHATSAPP.ordinal() : list.get(i).rank == 0 ? ToolLayoutType.GRID.ordinal() : ToolLayoutType.LIST.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        View view;
        int i2;
        List<Section> list = this.sections;
        // Positions below the section count are section rows; the last position is the WhatsApp
        // row, whose button gets a ClickHandler tied to this adapter.
        if (i < list.size()) {
            Section section = list.get(i);
            // Rank 0 sections, such as the popular section, use the grid holder, which matches the
            // view type chosen for this position.
            if (section.rank == 0) {
                GridSectionViewHolder gridSectionViewHolder = (GridSectionViewHolder) holder;
                String title = section.title;
                // A null title falls back to a string resource.
                if (title == null) {
                    view = gridSectionViewHolder.itemView;
                    i2 = R.string.kaagazgenerate_ai_daily_limit_1;
                    title = view.getContext().getString(i2);
                }
                gridSectionViewHolder.titleView.setText(title);
                List b = section.pdfTools;
                // Indexes 0 and 1 only tell the two listeners apart; both launch the same task.
                gridSectionViewHolder.container.setOnClickListener(new ToolItemClickListener(gridSectionViewHolder, 0));
                gridSectionViewHolder.actionButton.setOnClickListener(new ToolItemClickListener(gridSectionViewHolder, 1));
                CountryDetector countryDetector = gridSectionViewHolder.countryCodeProvider;
                PdfToolPermissions pdfToolPermissions = gridSectionViewHolder.itemListener;
                // A new PdfToolsAdapter is made on every bind, so a recycled row shows this
                // section's tools.
                PdfToolsAdapter pdfToolsAdapter = new PdfToolsAdapter(countryDetector, b, pdfToolPermissions, ToolLayoutType.GRID);
                gridSectionViewHolder.gridView.setAdapter(pdfToolsAdapter);
                b.size();
                return;
            }
            ListSectionViewHolder listSectionViewHolder = (ListSectionViewHolder) holder;
            List b2 = section.pdfTools;
            Integer num = this.measuredHeight;
            ListView listView = listSectionViewHolder.listView;
            // Show at most three rows until the section is expanded
            if (num != null) {
                // Example: 5 tools and an item height of 120 px give a list 3 × 120 = 360 px tall;
                // 2 tools give 240 px.
                listView.getLayoutParams().height = Math.min(b2.size(), 3) * num.intValue();
                listView.requestLayout();
            }
            // The expand container is set GONE when no tools lie beyond the first three rows, and
            // VISIBLE otherwise.
            if (b2.size() <= 3) {
                ((ConstraintLayout) listSectionViewHolder.itemView.findViewById(R.id.llAdActions2)).setVisibility(8);
            } else {
                ((ConstraintLayout) listSectionViewHolder.itemView.findViewById(R.id.llAdActions2)).setVisibility(0);
            }
            String title2 = section.title;
            if (title2 == null) {
                view = listSectionViewHolder.itemView;
                i2 = R.string.app_name;
                title2 = view.getContext().getString(i2);
            }
            listSectionViewHolder.titleView.setText(title2);
            // This adapter is also passed, with the section and num, to the expand container's
            // ActionClickListener; num may still be null there.
            PdfToolsAdapter pdfToolsAdapter2 = new PdfToolsAdapter(listSectionViewHolder.countryCodeProvider, b2, listSectionViewHolder.itemListener, ToolLayoutType.LIST);
            listView.setAdapter(pdfToolsAdapter2);
            ((ConstraintLayout) listSectionViewHolder.itemView.findViewById(R.id.llAdActions2)).setOnClickListener(new ActionClickListener(listSectionViewHolder, section, pdfToolsAdapter2, num, 2));
            b2.size();
            return;
        }
        ((WhatsAppViewHolder) holder).whatsAppButton.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder listSectionViewHolder;
        ToolLayoutType toolLayoutType = ToolLayoutType.LIST;
        if (i == toolLayoutType.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tools_heading_item, parent, false);
            // Row height is measured once from a sample list item
            if (this.measuredHeight == null) {
                Context context = parent.getContext();
                // measure(0, 0) passes UNSPECIFIED specs, so the stored value is the item's
                // natural height.
                if (context != null) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.pdf_tool_list_view_item, parent, false);
                    inflate.measure(0, 0);
                    this.measuredHeight = Integer.valueOf(inflate.getMeasuredHeight());
                }
            }
            listSectionViewHolder = new ListSectionViewHolder(this.countryCodeProvider, view, this.itemListener);
        } else if (i == ToolLayoutType.WHATSAPP.ordinal()) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.whatsapp_view_layout, parent, false);
            listSectionViewHolder = new WhatsAppViewHolder(inflate2);
        } else {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_tools_heading_item, parent, false);
            listSectionViewHolder = new GridSectionViewHolder(this.countryCodeProvider, view2, this.itemListener);
        }
        return listSectionViewHolder;
    }
}

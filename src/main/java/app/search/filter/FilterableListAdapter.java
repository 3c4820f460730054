/*
 * Base RecyclerView adapter that also implements Filterable and exposes its backing items list to
 * any caller.
 */
package app.search.filter;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class FilterableListAdapter extends RecyclerView.Adapter implements Filterable {

    public List items;
}

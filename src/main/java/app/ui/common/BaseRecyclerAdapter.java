/*
 * Abstract RecyclerView adapter base that adds no members.
 */
package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
}

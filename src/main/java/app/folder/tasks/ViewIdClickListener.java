/*
 * Stores a view id given at construction; on each click it only reads that id into a local.
 */
package app.folder.tasks;

import android.view.View;

public final class ViewIdClickListener implements View.OnClickListener {
    public final int viewId;

    public ViewIdClickListener(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final void onClick(View view) {
        int id = this.viewId;
    }
}

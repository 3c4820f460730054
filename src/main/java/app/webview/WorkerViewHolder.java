/*
 * Row holder that looks up its workerId, workerStatus and workerTag text views once, when the row
 * is created, so binding does not search the layout again.
 */
package app.webview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.core.R;

public final class WorkerViewHolder extends RecyclerView.ViewHolder {
    public final TextView workerIdView;
    public final TextView workerStatusView;
    public final TextView workerTagView;

    public WorkerViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.workerId);
        // Each cast throws ClassCastException if the view found is not a TextView.
        this.workerIdView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.workerStatus);
        this.workerStatusView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.workerTag);
        this.workerTagView = (TextView) findViewById3;
    }
}

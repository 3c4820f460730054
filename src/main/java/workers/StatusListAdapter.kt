package workers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo

/**
 * The worker-status screen's list: one row per background job, with its tags, state and
 * attempt count (WorkerStatusActivity, the debug view of the app's WorkManager jobs).
 */
class StatusListAdapter(
    private val items: List<*>,
    private val kind: Int
) : RecyclerView.Adapter<StatusListAdapter.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        text.setPadding(24, 16, 24, 16)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val info = items[position] as WorkInfo
        holder.text.text = "${info.tags.joinToString()}\n${info.state} (attempt ${info.runAttemptCount})"
    }

    override fun getItemCount(): Int = items.size
}

package app.chat.ui

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.mironor_ai.R
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage

/** The typing dots of an answer that is loading: its text and the handler that animates it. */
class TypingAnimator(@JvmField val textView: TextView) {
    @JvmField
    var handler: Handler? = null
}

/** One answer of the assistant in the chat (item_server_response). */
class ServerResponseViewHolder(
    @JvmField val chatAdapter: ChatAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    @JvmField val tvLoading: TextView = view.requireViewById(R.id.tvLoading)
    @JvmField val typingAnimator = TypingAnimator(tvLoading)
    @JvmField val contentLayout: View = view.requireViewById(R.id.contentLayout)
    @JvmField val errorLayout: View = view.requireViewById(R.id.errorLayout)
    @JvmField val headerActionButton: View = view.requireViewById(R.id.headerActionButton)
    @JvmField val tvSummary: TextView = view.requireViewById(R.id.tvSummary)
    @JvmField val clNameSummary: View = view.requireViewById(R.id.clNameSummary)
    @JvmField val tvNameSummary: TextView = view.requireViewById(R.id.tvNameSummary)
    @JvmField val ivAudio: ImageView = view.requireViewById(R.id.ivAudio)
    @JvmField val responseActionButton: View = view.requireViewById(R.id.responseActionButton)
    @JvmField val keyPointsLayout: View = view.requireViewById(R.id.keyPointsLayout)
    @JvmField val rvKeyPoints: RecyclerView = view.requireViewById(R.id.rvKeyPoints)
    @JvmField val textActionButton: View = view.requireViewById(R.id.textActionButton)
}

/** One question of the user in the chat (item_user_question). */
class UserQuestionViewHolder(
    @JvmField val chatAdapter: ChatAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    @JvmField val tvQuestion: TextView = view.requireViewById(R.id.tvQuestion)
    @JvmField val tvNameShort: TextView = view.requireViewById(R.id.tvNameShort)
}

/** Chat messages are the same item when their ids match, unchanged when they are equal. */
object ChatMessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem == newItem
}

/**
 * The two actions of an answer: its retry (the failed state's button: the adapter's
 * onKeyPointAction resends the question) and its rename to the suggested name (the adapter's
 * onSourceClick, with that name).
 */
class ServerResponseClickListener private constructor(
    private val adapter: ChatAdapter,
    private val response: ChatMessage.ServerResponse,
    private val holder: ServerResponseViewHolder,
    private val retry: Boolean,
) : View.OnClickListener {

    /** The retry of a failed answer. */
    constructor(adapter: ChatAdapter, response: ChatMessage.ServerResponse, holder: ServerResponseViewHolder) :
        this(adapter, response, holder, true)

    /** The rename to the answer's suggested name. */
    constructor(response: ChatMessage.ServerResponse, adapter: ChatAdapter, holder: ServerResponseViewHolder) :
        this(adapter, response, holder, false)

    override fun onClick(v: View?) {
        if (retry) {
            adapter.onKeyPointAction()
        } else {
            response.suggestedName?.let { adapter.onSourceClick(it) }
        }
    }
}

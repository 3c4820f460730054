/*
 * Shows a chat conversation in a RecyclerView, where ListAdapter diffs the submitted ChatMessage
 * lists with ChatMessageDiffCallback. Each message is bound into one of two holder types, chosen
 * by its subtype. Server responses are bound by state (typing animation, content or error), with
 * listeners for the header, response, text and audio actions. User questions show their text and
 * an initial taken from userName. The holders keep a reference to this adapter, and the audio
 * listener reads and updates player and playingMessage here, so ActionClickListener and this
 * adapter share playback state.
 */
package app.chat.ui

import chat.SpeechOutput
import app.chat.keypoints.KeyPointsAdapter
import app.common.TaggedClickListener
import app.common.TaggedRunnable
import utils.gone
import utils.visible

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mironor.scanner.docs.mironor_ai.R
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage

import kotlin.jvm.internal.Ref

/**
 * onKeyPointClick and onKeyPointAction are passed to every KeyPointsAdapter built during binding.
 */
class ChatAdapter(
    val userName: String,
    val player: SpeechOutput,
    val onKeyPointClick: (String) -> Unit,
    val onKeyPointAction: () -> Any?,
    val onSourceClick: (String) -> Unit,
    val onSourceAction: () -> Any?
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatMessageDiffCallback) {

    /**
     * Holds the response currently marked as playing, or null. ActionClickListener sets it when
     * playback starts and uses it to reset the previously playing row.
     */
    var playingMessage: ChatMessage? = null

    /**
     * The when has no else branch, so ServerResponse and UserQuestion must cover every
     * ChatMessage. The values 1 and 2 must match the check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatMessage.ServerResponse -> 1
            is ChatMessage.UserQuestion -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 gets the user question layout.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_server_response, parent, false)
            ServerResponseViewHolder(this, view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_question, parent, false)
            UserQuestionViewHolder(this, view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val message = getItem(position)

        when (message) {

            is ChatMessage.ServerResponse -> {
                val viewHolder = holder as ServerResponseViewHolder
                val response = message

                // State 0 runs the typing animation; the other states stop it.
                when (response.state.ordinal) {
                    // Holders are recycled, so callbacks posted on this animator's handler by an
                    // earlier bind are removed first. A fresh main-thread handler then starts the
                    // runnable with a counter beginning at 1. The handler is stored so that a
                    // later bind can cancel it.
                    0 -> {
                        val typingAnimator = viewHolder.typingAnimator
                        val dotCount = Ref.IntRef()
                        dotCount.element = 1
                        typingAnimator.handler?.removeCallbacksAndMessages(null)
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(TaggedRunnable(typingAnimator, dotCount, handler, 15))
                        typingAnimator.handler = handler
                        viewHolder.tvLoading.visible()
                        viewHolder.contentLayout.gone()
                        viewHolder.errorLayout.gone()
                    }

                    // Ordinal 2 shows the content and ordinal 1 the error layout. An ordinal
                    // outside 0..2 leaves visibility as the holder last had it.
                    2 -> {
                        viewHolder.contentLayout.visible()
                        viewHolder.errorLayout.gone()
                        viewHolder.tvLoading.gone()
                        val typingAnimator = viewHolder.typingAnimator
                        typingAnimator.handler?.removeCallbacksAndMessages(null)
                        typingAnimator.handler = null
                    }

                    1 -> {
                        viewHolder.errorLayout.visible()
                        viewHolder.tvLoading.gone()
                        viewHolder.contentLayout.gone()
                        val typingAnimator = viewHolder.typingAnimator
                        typingAnimator.handler?.removeCallbacksAndMessages(null)
                        typingAnimator.handler = null
                    }
                }

                val adapter = viewHolder.chatAdapter
                // Both ServerResponseClickListener instances take the same three values in
                // different orders. That order selects different constructors for the header
                // button and the response button.
                viewHolder.headerActionButton.setOnClickListener(
                    ServerResponseClickListener(adapter, response, viewHolder)
                )

                // The summary is HTML; legacy mode converts its markup into styled text for
                // display.
                viewHolder.tvSummary.text =
                    HtmlCompat.fromHtml(
                        response.summary,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                // A non-null suggestedName is shown cut to its first 50 characters. A null name
                // hides both name views.
                if (response.suggestedName != null) {
                    viewHolder.clNameSummary.visible()
                    viewHolder.tvNameSummary.visible()
                    viewHolder.tvNameSummary.text =
                        response.suggestedName?.take(50)
                } else {
                    viewHolder.clNameSummary.gone()
                    viewHolder.tvNameSummary.gone()
                }

                // Re-binding restores the icon from isPlaying. This is how the previously playing
                // row is reset after ActionClickListener calls notifyItemChanged on it.
                if (response.isPlaying) {
                    viewHolder.ivAudio.setImageResource(R.drawable.ic_audio_active)
                } else {
                    viewHolder.ivAudio.setImageResource(R.drawable.ic_audio)
                }

                viewHolder.responseActionButton.setOnClickListener(
                    ServerResponseClickListener(response, adapter, viewHolder)
                )

                // Null or empty keyPoints hide the section. Otherwise every bind sets a new
                // adapter over a copy of the list and a vertical LinearLayoutManager.
                if (!response.keyPoints.isNullOrEmpty()) {
                    viewHolder.keyPointsLayout.visibility = View.VISIBLE

                    val keyPointsAdapter =
                        KeyPointsAdapter(
                            response.keyPoints?.toMutableList(),
                            adapter.onKeyPointClick,
                            adapter.onKeyPointAction
                        )
                    viewHolder.rvKeyPoints.adapter = keyPointsAdapter
                    viewHolder.rvKeyPoints.layoutManager =
                        LinearLayoutManager(viewHolder.itemView.context)
                } else {
                    viewHolder.keyPointsLayout.visibility = View.GONE
                }

                // The same HTML reduced to plain text. The text action and the speech player both
                // use it, so neither receives markup.
                val cleanText = HtmlCompat.fromHtml(
                    response.summary,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()

                viewHolder.textActionButton.setOnClickListener(
                    TaggedClickListener(20, viewHolder, cleanText)
                )

                // Kind 0 casts its values as ServerResponse, ChatAdapter, String and
                // ServerResponseViewHolder, so this argument order must be kept.
                viewHolder.ivAudio.setOnClickListener(
                    ActionClickListener(
                        response, viewHolder.chatAdapter, cleanText, viewHolder, 0
                    )
                )
            }

            is ChatMessage.UserQuestion -> {

                val viewHolder = holder as UserQuestionViewHolder
                val userQuestion = message

                viewHolder.tvQuestion.text = userQuestion.question

                val adapter = viewHolder.chatAdapter
                // The avatar letter is the first character uppercased, e.g. "anna" gives "A". An
                // empty name falls back to "K".
                viewHolder.tvNameShort.text =
                    if (adapter.userName.isEmpty()) "K"
                    else adapter.userName.take(1).uppercase()

            }
        }
    }
}

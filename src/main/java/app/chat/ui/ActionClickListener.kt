/*
 * Handles clicks for three unrelated views through one listener type. The four untyped constructor
 * values are cast according to kind, so a kind paired with the wrong values fails with
 * ClassCastException on click. Kind 0 toggles speech playback of a chat server response and keeps
 * the adapter's playingMessage and the audio icons of the affected rows in step. Kind 1 validates
 * the add-password dialog and hands the password to a callback. Any other kind expands or
 * collapses a PDF tools section list.
 */
package app.chat.ui

import app.databinding.DialogAddPasswordBinding
import app.pdftools.PdfToolsAdapter
import pdftools.Section
import app.pdftools.ListSectionViewHolder
import app.utils.Animations
import app.utils.ToastUtils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import android.app.Dialog

import mironor.scanner.docs.mironor_ai.R
import mironor.scanner.docs.mironor_ai.data.pojo.ChatMessage

/** Click handler shared by several screens; [kind] selects the action and how the other values are read. */
class ActionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val serverResponse = first as ChatMessage.ServerResponse
                val chatAdapter = second as ChatAdapter
                val cleanText = third as String
                val viewHolder = fourth as ServerResponseViewHolder

                // current playing message handling
                if (serverResponse.isPlaying) {
                    // The message is already playing, so stopping the player is enough here; its
                    // flag is turned off by the shared toggle below.
                    chatAdapter.player.stop()
                } else {
                    // A new message is starting. Any other message still flagged as playing is
                    // cleared and its row is re-bound through notifyItemChanged, so its icon
                    // returns to the idle drawable. This keeps at most one message marked as
                    // playing.
                    chatAdapter.player.speak(cleanText)
                    chatAdapter.playingMessage?.let {
                        if (it != serverResponse) {
                            val serverResponsePlaying = chatAdapter.playingMessage as ChatMessage.ServerResponse
                            serverResponsePlaying.isPlaying = false
                            chatAdapter.notifyItemChanged(
                                chatAdapter.currentList.indexOf(chatAdapter.playingMessage)
                            )
                        }
                    }
                    // Recorded so that the next start can find this message and reset it.
                    chatAdapter.playingMessage = serverResponse
                }

                // This runs after both branches, so a playing message becomes idle and an idle one
                // becomes playing. The clicked holder's icon is then set directly instead of
                // waiting for a re-bind.
                serverResponse.isPlaying = !serverResponse.isPlaying

                if (serverResponse.isPlaying) {
                    viewHolder.ivAudio.setImageResource(R.drawable.ic_audio_active)
                } else {
                    viewHolder.ivAudio.setImageResource(R.drawable.ic_audio)
                }
            }
            1 -> {
                val binding = first as DialogAddPasswordBinding
                val activity = second as Activity
                @Suppress("UNCHECKED_CAST")
                val dialogEvent = third as (Int, List<String>) -> Unit
                val addPasswordDialog = fourth as Dialog

                // password_1 is read from the confirm field and password_2 from the main field.
                // The checks run in order: blank password, blank confirmation, then equality. Only
                // the first problem found is animated and reported.
                val password_1: String = binding.confirmPasswordInput.text.toString()
                val password_2: String = binding.passwordInput.text.toString()

                if (password_2 == "") {
                    binding.passwordInput.startAnimation(Animations.inputError())
                    ToastUtils.showToast(activity, "Password is blank.", null, 1)
                } else if (password_1 == "") {
                    binding.confirmPasswordInput.startAnimation(Animations.inputError())
                    ToastUtils.showToast(activity, "Confirm password is blank.", null, 1)
                } else if (password_1 == password_2) {
                    // On a match the callback receives code 0 and a one-element list, and only
                    // then is the dialog dismissed. For example, "abc" in both fields gives
                    // dialogEvent(0, ["abc"]), while "abc"/"abd" leaves the dialog open.
                    val encryptPassword: ArrayList<String> = arrayListOf()
                    encryptPassword.add(password_2)
                    dialogEvent.invoke(0, encryptPassword)
                    addPasswordDialog.dismiss()
                } else {
                    binding.confirmPasswordInput.startAnimation(Animations.inputError())
                    ToastUtils.showToast(activity, "Password are not same.", null, 1)
                }
            }
            else -> {
                val viewHolder = first as ListSectionViewHolder
                val section = second as Section
                val pdfToolsAdapter = third as PdfToolsAdapter
                val lineHeight = fourth as Int?

                pdfToolsAdapter.showAll = !pdfToolsAdapter.showAll
                pdfToolsAdapter.notifyDataSetChanged()

                if (pdfToolsAdapter.showAll) {
                    // requireViewById throws if llAdActions2 or the inner view is missing from
                    // this item's layout.
                    viewHolder.itemView.requireViewById<View>(mironor.scanner.docs.pdf.R.id.llAdActions2).requireViewById<TextView>(R.id.txtViewMore).text = "View Less"
                    viewHolder.itemView.requireViewById<View>(mironor.scanner.docs.pdf.R.id.llAdActions2).requireViewById<ImageView>(R.id.imgViewMore)
                        .setImageResource(R.drawable.baseline_arrow_drop_up_24)
                    // With no line height the list keeps its current height, and only the label
                    // and icon change.
                    if (lineHeight != null) {
                        // The expanded height fits every tool: 5 tools at a line height of 120
                        // gives 600.
                        val newHeight: Int = section.pdfTools.size * lineHeight
                        viewHolder.listView.layoutParams.height = newHeight
                        // requestLayout is needed for the changed layoutParams height to take
                        // effect.
                        viewHolder.listView.requestLayout()
                    }
                } else {
                    viewHolder.itemView.requireViewById<View>(mironor.scanner.docs.pdf.R.id.llAdActions2).requireViewById<TextView>(R.id.txtViewMore).text = "View More"
                    viewHolder.itemView.requireViewById<View>(mironor.scanner.docs.pdf.R.id.llAdActions2).requireViewById<ImageView>(R.id.imgViewMore)
                        .setImageResource(R.drawable.baseline_arrow_drop_down_24)
                    if (lineHeight != null) {
                        // The collapsed height shows at most three rows. 5 tools at 120 gives 360,
                        // while 2 tools gives 240 in both states.
                        val newHeight: Int = section.pdfTools.size.coerceAtMost(3) * lineHeight
                        viewHolder.listView.layoutParams.height = newHeight
                        viewHolder.listView.requestLayout()
                    }
                }
            }
        }
    }
}

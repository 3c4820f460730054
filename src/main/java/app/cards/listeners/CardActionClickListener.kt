/*
 * Handles clicks in the card editor, with an action id fixed per instance choosing what each click
 * does. Id 0 hands back navigation to the activity. Ids 6–9 each highlight one tool tab in the
 * brand colour and reset the other three tabs to the label colour, then reload the activity's
 * extraTextUtilityAdapter with font, colour, alignment or size options. Any other id checks the
 * extra text field: text that is not blank opens a confirmation dialog whose buttons go to
 * CardDialogClickListener, while an empty field hides the keyboard and calls showLoadingState. The
 * listener keeps no state of its own beyond the two constructor values and works only through the
 * activity's binding and adapter.
 */
package app.cards.listeners

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import app.pdf.tools.OptionType
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity

/**
 * Make one instance per button, since actionId never changes. Ids outside 0 and 6–9 fall into the
 * else branch: that covers 1–5, 10 and above, and negative ids.
 */
class CardActionClickListener(val activity: CardActivity, val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on actionId.
     */
    override fun onClick(view: View?) {
        when(actionId) {
            0 -> CardActivity.callSuperOnBackPressed(activity)
            6 -> {
                // Each tab owns an image and text pair: thumbnail/messageText,
                // banner/subtitleText, icon/titleText and closeIcon/counterText. In this branch
                // only the first pair gets the brand colour.
                activity.binding.thumbnail.setImageTintList(
                    ColorStateList.valueOf(
                        activity.resources.getColor(
                            R.color.brandColorThemeSafe)))
                activity.binding.messageText.setTextColor(activity.resources.getColor(R.color.brandColorThemeSafe))


                activity.binding.banner.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.subtitleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))


                activity.binding.icon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.closeIcon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.counterText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))



                // All three adapter fields are set before notifyDataSetChanged, so the rebind sees
                // the new option type and count together.
                with(activity.extraTextUtilityAdapter) {
                    fonts = listOf("Merriweather",
                        "Playfair Display",
                        "Roboto",
                        "Lato",
                        "Oswald",
                        "Pacifico",
                        "Dancing Script",
                        "Source Code Pro",
                        "Great Vibes",
                        "Bungee").toMutableList()

                    optionType = OptionType.FONT
                    // The count comes from the list, so the ten font names give optionCount 10,
                    // and adding a name updates the count by itself.
                    optionCount = fonts.size
                    notifyDataSetChanged()
                }
            }
            7 -> {
                activity.binding.thumbnail.imageTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.messageText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.banner.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.brandColorThemeSafe))
                activity.binding.subtitleText.setTextColor(activity.resources.getColor(R.color.brandColorThemeSafe))

                activity.binding.icon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))


                activity.binding.closeIcon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.counterText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))


                with(activity.extraTextUtilityAdapter) {
                    // These are twelve hex colour strings, so optionCount becomes 12.
                    colors = listOf("#FFFFFF", "#969696", "#000000", "#0062F7", "#3CA5F1", "#ED1515", "#FC2FA7", "#42B41A", "#61D938", "#FFF204", "#FFD000", "#FF6F00")
                    optionType = OptionType.COLOR
                    optionCount = colors.size
                    notifyDataSetChanged()
                }
            }
            8 -> {
                activity.binding.thumbnail.imageTintList = ColorStateList.valueOf(activity.resources.getColor(
                    R.color.color_text_discount_codes_label))
                activity.binding.messageText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.banner.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.subtitleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.icon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.brandColorThemeSafe))
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.brandColorThemeSafe))


                activity.binding.closeIcon.imageTintList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.counterText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))


                with(activity.extraTextUtilityAdapter) {
                    // Alignment supplies no list, so optionCount is set directly to 1 rather than
                    // taken from a list size.
                    optionType = OptionType.ALIGNMENT
                    optionCount = 1
                    notifyDataSetChanged()
                }
            }
            9 -> {
                activity.binding.thumbnail.imageTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.messageText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.banner.imageTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.subtitleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.icon.imageTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.color_text_discount_codes_label))
                activity.binding.titleText.setTextColor(activity.resources.getColor(R.color.color_text_discount_codes_label))

                activity.binding.closeIcon.imageTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.brandColorThemeSafe))
                activity.binding.counterText.setTextColor(activity.resources.getColor(R.color.brandColorThemeSafe))

                with(activity.extraTextUtilityAdapter) {
                    // There are seventeen sizes, from 8 up to 42, stepping by 2 after 12, so
                    // optionCount becomes 17.
                    sizes = listOf(8, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36, 38, 40, 42)
                    optionType = OptionType.SIZE
                    optionCount = sizes.size
                    notifyDataSetChanged()
                }
            }
            else -> {
                val editText = activity.binding.etExtraText
                val text = editText.text
                // Unsaved extra text: ask before leaving, otherwise close the keyboard and continue
                if (text != null && !text.isBlank()) {
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Because the dialog cannot be cancelled, a back press or an outside tap does
                    // not close it, and the user must pick one of the two buttons.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.layout_dialog_poster_changes)
                    val window = dialog.window
                    if (window != null) {
                        // The window background is made transparent so only the inflated layout is
                        // drawn, without the default dialog background behind it.
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }

                    val yesBtn: Button = dialog.findViewById(R.id.btn_save)
                    // The label is set in code to "Yes", whatever text the layout gives the
                    // button.
                    yesBtn.text = "Yes"
                    // CardDialogClickListener tells the buttons apart by id: 0 for yes and 1 for
                    // no.
                    yesBtn.setOnClickListener(CardDialogClickListener(activity, dialog, 0))

                    val noBtn : TextView = dialog.findViewById(R.id.btn_no)
                    noBtn.setOnClickListener(CardDialogClickListener(activity, dialog, 1))

                    dialog.show()
                } else {
                    val editTextView: View = activity.binding.etExtraText
                    val imm =
                        editTextView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flags 0 hides the keyboard attached to the edit text's window before the
                    // loading state is shown.
                    imm.hideSoftInputFromWindow(editTextView.windowToken, 0)
                    activity.showLoadingState()
                }
            }
        }
    }
}

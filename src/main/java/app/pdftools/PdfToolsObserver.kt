/*
 * Reacts to each value pushed to it as a plain function, and handles only the kind of value chosen
 * by key. Key 0 shows or hides the progress view. Key 1 reloads the tool list in a new
 * lifecycle-scope coroutine, either filtered by search text or in full. Any other key turns a
 * PdfLimitRecord into the daily-limit prompt: its text, what a tap on it opens, and whether it
 * shows at all.
 */
package app.pdftools

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.plan2.PdfLimitRecord
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// key selects which observed value this instance handles
class PdfToolsObserver (private val activity: PDFToolsMenuActivity,val key:Int):(Any?)-> Unit{
    /**
     * The value is cast to the type matching key, so a value of another type makes the cast throw;
     * null is tolerated only for key 1 and the record keys.
     */
    override fun invoke(any: Any?) {
                when(key){
                    0->{
                        // A null value also makes this cast throw, because key 0 expects a
                        // non-null Boolean.
                        if (any as Boolean){
                            activity.binding.progressView.visibility = View.VISIBLE
                        }else{
                            activity.binding.progressView.visibility = View.GONE
                        }
                    }
                    1->{
                        // Null, empty or whitespace-only text loads the full list; any other text
                        // is passed on as the filter.
                        val text = any as String?

                            if(text != null && !text.isBlank()){
                                activity.lifecycleScope.launch { LoadFilteredToolsJob(activity, text)() }
                            }else{
                                activity.lifecycleScope.launch { LoadToolListJob(activity)() }
                            }

                    }
                    else ->{
                        // A null record leaves the prompt exactly as it was.
                        val permaResult = any as PdfLimitRecord?
                        if(permaResult != null){
                            val editTextView = activity.findViewById<TextView>(R.id.tvPromptForLimit)!!
                            // A tap opens the plans screen (action 4) by default; below, this is
                            // replaced with sign-in (action 5) when no login token is stored.
                            editTextView.setOnClickListener(
                                ToolsClickListener(
                                    activity,
                                    4
                                )
                            )
                            // Being logged in means only that the key exists in the default
                            // preferences; its value is never read.
                            val isLoggedIn =
                                PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application)
                                    .contains("permaTokenAuth")
                            val limit = permaResult.maxLimit
                            val promptText: CharSequence

                            if (!isLoggedIn) {
                                editTextView.setOnClickListener(
                                    ToolsClickListener(
                                        activity,
                                        5
                                    )
                                )
                                promptText = "Sign In to access the tools."
                            } else {
                                // Example: maxLimit 5 and usage 3 give 2, which is shown as the
                                // count; usage 6 gives -1, which shows the finished text; 0 still
                                // shows the count.
                                val remainingLimit = limit - permaResult.usage
                                if (remainingLimit >= 0) {
                                    promptText =
                                        Html.fromHtml("Free PDF Tools for today = $remainingLimit. <B> Upgrade Now! </B>")
                                } else {
                                    promptText = "Free PDF Tools for today, finished."
                                }
                            }
                            editTextView.text = promptText



                            // Visibility depends on maxLimit, not on what remains: a negative
                            // limit hides the prompt, and otherwise it shows only for country
                            // "in". The text and listener are set either way.
                            if (limit >= 0) {
                                if(activity.countryCodeProvider.detectCountry() == "in") {
                                    activity.findViewById<TextView>(R.id.tvPromptForLimit)!!.visibility =
                                        View.VISIBLE
                                } else {
                                    activity.findViewById<TextView>(R.id.tvPromptForLimit)!!.visibility =
                                        View.GONE
                                }
                            } else {
                                activity.findViewById<TextView>(R.id.tvPromptForLimit)!!.visibility =
                                    View.GONE
                            }
                        }
                    }
                }
    }
}

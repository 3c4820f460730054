package fonts

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

/** Where a loaded font goes (View.setTextStyle passes TEXT_VIEW). */
enum class FontTarget { TEXT_VIEW }

/**
 * Loads fonts for text: bundled ones from res/font (getFont), downloadable ones by a Google Fonts
 * query such as "name=Serif&weight=700&italic=1" (loadFont/load), set on the text view when the
 * font provider hands the typeface back. A font the provider can't give leaves the text view as it is.
 */
object FontLoader {
    /** The handler that font requests answer on (the main thread, so the text view can be set). */
    @JvmField
    val loader: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

    @JvmStatic
    fun loadFont(context: Context, query: String, textView: TextView, target: FontTarget) {
        load(context, query, textView, null)
    }

    /** Requests the font of [query]; when it arrives it is set on [textView] and [onLoaded] runs. */
    @JvmStatic
    fun load(context: Context, query: String, textView: TextView, onLoaded: (() -> Any?)?) {
        val request = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, emptyList())
        FontsContractCompat.requestFont(context, request, object : FontsContractCompat.FontRequestCallback() {
            override fun onTypefaceRetrieved(typeface: Typeface) {
                textView.typeface = typeface
                onLoaded?.invoke()
            }
        }, loader.value)
    }
}

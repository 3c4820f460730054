/*
 * Reacts to carousel banner events as a position callback. Which behaviour it has is fixed by the
 * action type given at construction: auto-scroll advances the pager, close removes a banner, and
 * any other type treats the event as a click. Every branch reads the banner list from the
 * adapter's view model state. Banner keys are recorded through updateSharedPreference, with
 * "invalid_key" used when no key can be found. The click and close branches remove banners through
 * the host adapter, which also updates the pager.
 */
package fileview.actions

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements (Int) -> Unit so the pager code can invoke it directly with a banner position.
 */
class CarouselClickHandler(
    private val host: DocumentListAdapter,
    private val pager: ViewPager2,
    private val actionType: Int
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (actionType) {
            ACTION_AUTO_SCROLL -> {
                val banners = host.viewModel.profileSubCategoryState.value
                // Wraps to the first banner, e.g. position 2 of 3 gives page 0; with no banner
                // list or an empty one the modulus is 1, so the page is 0.
                val nextPage = (position + 1) % (banners?.size?.takeIf { it > 0 } ?: 1)
                // The scroll is posted to the main dispatcher in the view model's scope, and only
                // when the activity is a LifecycleOwner. The key below is recorded even when the
                // scroll is skipped.
                if (host.activity is LifecycleOwner) {
                    host.viewModel.viewModelScope.launch(Dispatchers.Main) {
                        pager.setCurrentItem(nextPage, true)
                    }
                }
                // Looks up the key at position, not nextPage, so it belongs to the banner just
                // shown. An out-of-range position yields null and so the fallback key.
                val key = host.viewModel.profileSubCategoryState.value?.getOrNull(position)?.carousels?.key ?: "invalid_key"
                host.viewModel.updateSharedPreference(key, false, true)
            }
            ACTION_CLOSE -> {
                val banners = host.viewModel.profileSubCategoryState.value
                // Guards against a missing list or a position outside it, for example one left
                // over after a removal. In either case nothing happens.
                if (banners != null && position >= 0 && position < banners.size) {
                    val removed = host.removeBanner(banners, position, pager)
                    val key = removed?.carousels?.key ?: "invalid_key"
                    host.viewModel.updateSharedPreference(key, true, false)
                }
            }
            else -> {
                val banners = host.viewModel.profileSubCategoryState.value
                if (banners != null && position >= 0 && position < banners.size) {
                    val item = banners[position]
                    val key = item.carousels?.key

                    when (key) {
                        "digital_business_card" -> {
                            host.openLink(item.url)
                            host.viewModel.updateSharedPreference(item.carousels?.key ?: "invalid_key", true, false)
                        }
                        "coins" -> {
                            // The coins banner needs a stored sign-in token. Without one the user
                            // is sent to sign in, and the return skips the banner removal and the
                            // click logging.
                            if (PreferenceManager.getDefaultSharedPreferences(host.sharedPrefs.application).contains("permaTokenAuth")) {
                                host.openLink(item.url)
                                host.viewModel.updateSharedPreference(item.carousels?.key ?: "invalid_key", true, false)
                            } else {
                                host.activity.startActivity(Intent(host.activity, SignInActivity::class.java))
                                return
                            }
                        }
                        "posters" -> {
                            val uri = Uri.parse("postermaker://deeplinks/home")
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

                            // A null result means no installed app handles the custom-scheme deep
                            // link, so a store page is opened instead.
                            if (host.activity.packageManager.resolveActivity(intent, 0) != null) {
                                host.activity.startActivity(intent)
                            } else {
                                val downloadUrl = Uri.parse("https://play.google.com/store/apps/details?id=poster.photo.editor.mironor&amp%3Bhl=en_US")
                                val downloadIntent = Intent(Intent.ACTION_VIEW, downloadUrl).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                host.activity.startActivity(downloadIntent)
                            }
                            host.viewModel.updateSharedPreference(item.carousels?.key ?: "invalid_key", true, false)
                        }
                        else -> host.openLink(item.url)
                    }
                    // Every click that gets here removes the banner and logs its URL. The
                    // catch-all branch above opens the link without updating preferences.
                    host.removeBanner(banners, position, pager)
                    host.fileTypeHelper.logEvent("select_item", "carousel_card_clicks", item.url)
                }
            }
        }
    }

    /**
     * Action codes compared against actionType; any other value selects the click branch.
     */
    companion object {
        const val ACTION_AUTO_SCROLL = 0
        const val ACTION_CLOSE = 1
    }
}

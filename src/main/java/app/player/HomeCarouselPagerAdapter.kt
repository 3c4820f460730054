/*
 * Supplies ViewPager pages for an array of carousel cards, each inflated from one layout showing
 * either a YouTube player or a Glide-loaded image. A card without a url gets the visible player
 * plus a PlaylistVideoListener; one with a url gets the image. Every page's player joins the given
 * Lifecycle in instantiateItem and leaves it, released, in destroyItem, so those two calls must
 * stay paired.
 */
package app.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import mironor.scanner.docs.core.R
import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import video.helpers.VideoFragmentHolder

class HomeCarouselPagerAdapter(
    @JvmField val spotlight: Array<HomeCarouselCards>,
    private val context: Context,
    private val lifecycleOwner: Lifecycle,
    @JvmField val itemListener: VideoFragmentHolder
): PagerAdapter() {
    // The cards under the name the home video sheet reads (their count sizes its dots).
    val cards: Array<HomeCarouselCards> get() = spotlight

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val item = LayoutInflater.from(context).inflate(R.layout.item_video_cards, container, false)

        val imageView: ImageView = item.requireViewById(R.id.image)
        val youTubePlayerView = item.findViewById<View>(R.id.youtube_player_view) as YouTubePlayerView
        val nextArrow1: ImageButton = item.requireViewById(R.id.imageButton1)
        val nextArrow2: ImageButton = item.requireViewById(R.id.imageButton2)

        // Added for every page even when the player stays hidden, which is why destroyItem removes
        // and releases it unconditionally.
        lifecycleOwner.addObserver(youTubePlayerView)

        if (spotlight.get(position).url == null)
        {
            youTubePlayerView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            youTubePlayerView.addYouTubePlayerListener(PlaylistVideoListener(this, position))
        }
        else{
            youTubePlayerView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(spotlight.get(position).url).centerCrop().into(imageView)
        }

        // imageButton1 is hidden on the first card and imageButton2 on the last; with a single
        // card both are hidden.
        if(position == 0)
            nextArrow1.visibility = View.GONE
        else
            nextArrow1.visibility = View.VISIBLE
        if(position == spotlight.size -1)
            nextArrow2.visibility = View.GONE
        else
            nextArrow2.visibility = View.VISIBLE

        // Each listener gets this page's position and a flag, 0 for imageButton1 and 1 for
        // imageButton2.
        nextArrow1.setOnClickListener(ViewPagerNavListener(this, position, 0))
        nextArrow2.setOnClickListener(ViewPagerNavListener(this, position, 1))

        container.addView(item, 0)
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val youTubePlayerView = (obj as View).findViewById<View>(R.id.youtube_player_view) as YouTubePlayerView
        lifecycleOwner.removeObserver(youTubePlayerView)
        youTubePlayerView.release()
        container.removeView(obj)
    }

    /**
     * instantiateItem returns the inflated view itself as the page object, so comparing the two
     * matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return spotlight.size
    }
}

/*
 * Plays a sequence of year-end review stories. Each story pairs a badge image, loaded with Glide,
 * with a figure text, and a StoriesProgressView drives the timing. Three arrays indexed by
 * BadgeType ordinal hold the image URLs, figure texts and share labels, and currentIndex picks the
 * entry that is shown and shared. onCreate fills the arrays, taking the cloud entry from default
 * shared preferences, then wires the click and touch listeners and observes four view-model
 * streams. Sharing captures the card layout to a PNG, inserts it into MediaStore and sends it with
 * an ACTION_SEND intent, setting sharingState true before the work and false after it.
 */
package mironor.scanner.docs.year_end_review.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import animation.YerTouchListener
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.ralbetro.ui.BadgeType
import app.ralbetro.ui.YerClickListener
import app.ralbetro.ui.YerStatsCallback
import app.ralbetro.ui.YerStoriesListener
import app.ralbetro.ui.YerViewModel
import com.bumptech.glide.Glide
import databinding.YerBinding
import di.YerComponentProvider
import fonts.FontLoader
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.year_end_review.R
import layouts.StoriesLayoutParams
import plans.callbacks.PlansObserverAdapter
import androidx.preference.PreferenceManager as PrefsProvider
import stories.StoriesProgressView
import stories.StoryProgressItem
import utils.captureBitmap
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import jp.shts.android.storiesprogressview.R as StoriesR
import mironor.scanner.docs.creations.R as CreationsR

class YerActivity : BaseActivity() {

    /**
     * Used as the tag of the progress view, so setupStoriesView can find and replace a view it
     * added earlier.
     */
    val viewTag: String? = YerActivity::class.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsUtils: AnalyticsTracker
    @Inject
    lateinit var sharedPrefs: PrefsStore

    lateinit var viewModel: YerViewModel
    lateinit var binding: YerBinding

    lateinit var storiesProgressView: StoriesProgressView
    lateinit var image: ImageView

    companion object{
        const val initialIndex = 0
    }
    /**
     * Index into the three arrays and the progress items; setupStoriesView marks every item below
     * it as finished, so it must stay below the BadgeType count.
     */
    var currentIndex = initialIndex
    var cloudSizeMB: Long = 0

    /**
     * All three arrays have one slot per BadgeType value and are addressed by ordinal; texts start
     * empty, so a story without a figure shows blank text.
     */
    val storyImageUrls = Array(BadgeType.values().size) { "" }     // storage url of badges
    val storyTexts = Array(BadgeType.values().size) { "" }         // texts to display
    val storyBadges = Array(BadgeType.values().size) { "Badge" }          // badges to share

    val progressDelay = 500L

    val storiesListener = YerStoriesListener(this)
    val touchListener = YerTouchListener(this, 2)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YerBinding.inflate(layoutInflater)

        val view = binding.rootClYerScreen
        setContentView(view)

        (application as YerComponentProvider).yerComponent.inject(this)

        // The factory comes from the injection call above, so this line must run after inject.
        viewModel = ViewModelProvider(viewModelStore,viewModelFactory, defaultViewModelCreationExtras)
            .get(YerViewModel::class.java)            //create viewModel for YerActivity

        // Runs before the URLs are assigned; it needs only the array sizes and currentIndex.
        setupStoriesView()

        //initializing the pic Urls
        storyImageUrls[BadgeType.SCANNER.ordinal] = "https://gallery.docs.example/yer/2022/scanner-3.png"
        storyImageUrls[BadgeType.ORGANIZER.ordinal] =  "https://gallery.docs.example/yer/2022/Organizer_3.png"
        storyImageUrls[BadgeType.DESIGNER.ordinal]=  "https://gallery.docs.example/yer/2022/Designer_2.png"
        storyImageUrls[BadgeType.CLOUD.ordinal] =  "https://gallery.docs.example/yer/2022/Storage_2.png"
        storyImageUrls[BadgeType.THANKS.ordinal]= "https://gallery.docs.example/yer/2022/thankyou2022.png"


        // update the cloud story from the stored cloud usage
        if (PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).contains("permaTokenAuth") ){
            // The cloud entry changes only when the preferences hold permaTokenAuth and a
            // cloudSizeCurrent greater than zero; otherwise the defaults set above remain.
            if( PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).contains("cloudSizeCurrent")){
                if(PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).getLong("cloudSizeCurrent", 0) > 0){

                    // Integer division by 1048576 rounds down: 3,500,000 bytes gives 3 MB, while
                    // 900,000 bytes gives 0 and falls into the else branch even though some
                    // storage is used.
                    val cloudSizeInMb = (PrefsProvider.getDefaultSharedPreferences(sharedPrefs.context).getLong("cloudSizeCurrent", 0)) / (1024*1024)
                    storyTexts[BadgeType.CLOUD.ordinal] = "${cloudSizeInMb}"
                    if(cloudSizeInMb > 0){
                        storyImageUrls[BadgeType.CLOUD.ordinal]=  "https://gallery.docs.example/yer/2022/Storage_master.png"
                        storyBadges[BadgeType.CLOUD.ordinal] = "Backup Master badge"
                    }
                    else{
                        storyImageUrls[BadgeType.CLOUD.ordinal] =  "https://gallery.docs.example/yer/2022/Storage_2.png"
                        storyBadges[BadgeType.CLOUD.ordinal] = "0 cloud storage used"
                    }
                    // Records the rounded MB count, sent as a string, on each path that reaches
                    // this block.
                    analyticsUtils.trackEvent("select_item", "YerCloudCountInMB", null, cloudSizeInMb.toString())
                }
            }
        }

        val actionBar = supportActionBar
        actionBar?.hide()

        // Applies the loaded font only to the figures text.
        val typeface = FontLoader.getFont(this, R.font.inversionz)
        binding.tvFigures.setTypeface(typeface, Typeface.NORMAL)

        // requireViewById throws if the layout has no such view, so the Glide target always
        // exists.
        image = requireViewById(R.id.ivYer)   // link the imageView to use Glide

        // Because currentIndex is still 0, this shows the image of the first ordinal.
        Glide.with(this)
            .load(storyImageUrls[currentIndex])
            .centerCrop()
            .into(image)

        binding.tvFigures.text = storyTexts[currentIndex]  //currentIndex is still 0 here


        // bind reverse view
        val reverse = requireViewById<View>(R.id.reverse)
        // The reverse, skip and four button views each get their own listener, with distinct
        // integers 0 to 5; reverse and skip also share the single touch listener.
        reverse.setOnClickListener(YerClickListener(this, 0))
        reverse.setOnTouchListener(touchListener)

        // bind skip view
        val skip = requireViewById<View>(R.id.skip)
        skip.setOnClickListener(YerClickListener(this, 1))
        skip.setOnTouchListener(touchListener)

        //bind share view
        binding.btnShare.setOnClickListener(YerClickListener(this, 2))

        //bind whatsapp btn
        binding.btnWhatsapp.setOnClickListener(YerClickListener(this, 3))
        //bind Download btn
        binding.btnDownload.setOnClickListener(YerClickListener(this, 4))
        //bind Take to posters btn
        binding.btnTakeToPosters.setOnClickListener(YerClickListener(this, 5))

        // Each of the four LiveData streams is wrapped in a PlansObserverAdapter around a
        // YerStatsCallback numbered 0 to 3; observing with this activity ties the observers to its
        // lifecycle.
        viewModel.sharingState.observe(this, PlansObserverAdapter(8, YerStatsCallback(this, 0)))
        viewModel.badgeUpdates.observe(this, PlansObserverAdapter(8, YerStatsCallback(this, 1)))
        viewModel.figuresUpdates.observe(this, PlansObserverAdapter(8, YerStatsCallback(this, 2)))
        viewModel.cloudUpdates.observe(this, PlansObserverAdapter(8, YerStatsCallback(this, 3)))

    } //end of OnCreate

    override fun onDestroy() {
        // Tears down the progress view before the base activity finishes destroying.
        storiesProgressView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        storiesProgressView.pause()
    }

    override fun onResume() {
        super.onResume()
        // let the animation of the current story continue
        val currentItem = storiesProgressView.currentIndex
        // A negative index means no story has started, so there is nothing to resume; otherwise
        // the paused flag on the current item's animation is cleared.
        if (currentItem >= 0) {
            val sv = storiesProgressView.items[currentItem]
            sv.animation?.isAnimationPaused = false
        }
    }


    fun setupStoriesView() {
        // StoriesProgressView
        val existing = binding.rootClYerScreen.findViewWithTag<StoriesProgressView>(viewTag)
        // Removing and destroying any earlier tagged view keeps the root layout to a single
        // progress view.
        if(existing != null) {              //to check if configChanges has added a items
            binding.rootClYerScreen.removeView(existing)
            existing.destroy()
        }
        storiesProgressView = StoriesProgressView(this)
        storiesProgressView.tag = viewTag
        storiesProgressView.layoutParams = StoriesLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        storiesProgressView.setPadding(20,20,20,20)         //initial padding for stories

        binding.rootClYerScreen.addView(storiesProgressView)        // add the storiesProgressView as a item

        // Sets one progress segment per BadgeType, each lasting 4.5 seconds.
        storiesProgressView.setStoriesCount(storyImageUrls.size)
        storiesProgressView.setStoryDuration(4500L)
        storiesProgressView.setStoriesListener(storiesListener)

        // mark the stories before the current one as completed
        val storyView = storiesProgressView.items
        // With currentIndex 2, items 0 and 1 are filled and shown; their listener is cleared
        // before cancel so that cancelling cannot report back to it.
        for(x in 0 until currentIndex) {
            val sp: StoryProgressItem = storyView[x]
            sp.view.setBackgroundResource(StoriesR.color.progress_max_active)
            sp.view.visibility = View.VISIBLE
            val progressAnimation = sp.animation
            if (progressAnimation != null) {
                progressAnimation.setAnimationListener(null)
                progressAnimation.cancel()
            }
        }
        // Only the current item is started; later items stay idle until the listener moves on.
        storyView[currentIndex].start() //tell the StoryProgressItem to start ProgressBar and Animation
    }

    /**
     * Must run on the main thread, because sharingState uses setValue; isWhatsappShare picks
     * between a direct WhatsApp send and a system chooser.
     */
    fun shareYerCard(isWhatsappShare : Boolean) {
        viewModel.sharingState.setValue(true)
        val canvasHolder = binding.clYer
        val imgReport = canvasHolder.captureBitmap()
        // The file name depends only on the index, so sharing the same story again overwrites, for
        // example, Scanner_yer_3.png.
        val fileName = "Scanner_yer_${currentIndex}.png"
        val mPath = File(cacheDir, fileName)
        if (!cacheDir.exists())
            cacheDir.mkdirs()

        val fileOutputStream = FileOutputStream(mPath)
        // PNG is lossless, so the quality value of 100 has no effect.
        imgReport.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)     // PNG compression of the captured card
        fileOutputStream.flush()        //Flushes this stream, forcing any buffered output bytes to be written out.
        fileOutputStream.close()
        val savePath = mPath.absolutePath
        val shareIntent = Intent()
        // The saved file is decoded again and inserted into MediaStore; the returned content URI
        // string is parsed and attached as the stream.
        val uri = Uri.parse(
            MediaStore.Images.Media.insertImage(
                contentResolver,
                BitmapFactory.decodeFile(savePath),
                null,
                null
            )
        )
        shareIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        // For WhatsApp the badge message goes in EXTRA_TEXT and the intent is limited to that
        // package; otherwise the message becomes the subject and the user picks a target.
        if(isWhatsappShare){
            shareIntent.apply {
                putExtra(Intent.EXTRA_TEXT, getString(CreationsR.string.yer_share_message, storyBadges[currentIndex]))
                setPackage("com.whatsapp")
            }
            analyticsUtils.trackEvent("select_item", "YerShareWhatsappp", null, storyBadges[currentIndex] )
            startActivity(shareIntent)
        }
        else{
            shareIntent.apply {
                putExtra(Intent.EXTRA_SUBJECT, getString(CreationsR.string.yer_share_message, storyBadges[currentIndex]))
            }
            analyticsUtils.trackEvent("select_item", "YerShare", null, storyBadges[currentIndex])
            startActivity(Intent.createChooser(shareIntent, null))
        }

        // startActivity returns without waiting for the other app, so sharingState goes back to
        // false as soon as the intent is sent.
        viewModel.sharingState.setValue(false)
    }




} //end of YER activity

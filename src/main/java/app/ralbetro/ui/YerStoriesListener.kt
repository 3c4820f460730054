package app.ralbetro.ui

import com.bumptech.glide.Glide
import mironor.scanner.docs.year_end_review.ui.YerActivity
import stories.StoriesProgressView

/**
 * Follows the stories bar: a story ending moves the activity to the next story, a reverse to the
 * one before, and each shows that story's image and figures. At the end the last story stays.
 */
class YerStoriesListener(private val activity: YerActivity) : StoriesProgressView.StoriesListener {

    override fun onNext() {
        if (activity.currentIndex < activity.storyImageUrls.size - 1) {
            activity.currentIndex++
            show()
        }
    }

    override fun onPrev() {
        if (activity.currentIndex > 0) {
            activity.currentIndex--
            show()
        }
    }

    override fun onComplete() {
    }

    private fun show() {
        Glide.with(activity).load(activity.storyImageUrls[activity.currentIndex]).centerCrop().into(activity.image)
        activity.binding.tvFigures.text = activity.storyTexts[activity.currentIndex]
    }
}

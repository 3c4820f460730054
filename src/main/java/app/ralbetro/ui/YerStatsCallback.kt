/*
 * Takes values pushed to the year-in-review screen and writes them into the activity's per-badge
 * story arrays. Kind 0 expects a Boolean and shows or hides the loading view. Every other kind
 * expects a Long count, logs it as an analytics event and picks that badge's image URL and label
 * by thresholds. The arrays are indexed by BadgeType ordinals, so each must already hold the
 * scanner, organizer and designer slots. Only the scanner kind redraws the image and figure text
 * on screen.
 */
package app.ralbetro.ui

import android.view.View
import com.bumptech.glide.Glide
import mironor.scanner.docs.year_end_review.ui.YerActivity

/**
 * kind sets both the value type expected and the badge slot written, and stays fixed for the
 * callback's life.
 */
class YerStatsCallback(private val activity: YerActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                if (p1 as Boolean) activity.binding.loadingView.visibility = View.VISIBLE else activity.binding.loadingView.visibility = View.GONE
            }

            1 -> {
                // All non-zero kinds cast to Long, so a value of another type, or null, throws at
                // the cast. updateBadge then branches on kind again.
                updateBadge(p1 as Long)
            }

            2 -> {
                updateBadge(p1 as Long)
            }

            else -> {
                updateBadge(p1 as Long)
            }
        }
    }

    /**
     * Stores the count as text in this kind's slot and logs it, then sets that slot's image URL
     * and badge label from the count.
     */
    private fun updateBadge(count: Long) {
        when (kind) {
            1 -> {
                activity.storyTexts[BadgeType.SCANNER.ordinal] = count.toString()
                val analyticsUtils = activity.analyticsUtils
                analyticsUtils.logEvent(
                    "select_item",
                    "YerScanCount",
                    null,
                    count.toString()
                )
                // The scanner tests are exclusive. 101 or more gives the master badge, 21 to 100
                // the super badge, and 20 or less the plain one. For example, 50 fails count > 100
                // and passes count > 20.
                if (count > 100) {
                    activity.storyImageUrls[BadgeType.SCANNER.ordinal] =
                        "https://gallery.acme.example/yer/2022/scanner-2.png"
                    activity.storyBadges[BadgeType.SCANNER.ordinal] = "Master Scanner badge"
                } else if (count > 20) {
                    activity.storyImageUrls[BadgeType.SCANNER.ordinal] =
                        "https://gallery.acme.example/yer/2022/expert_scanner.png"
                    activity.storyBadges[BadgeType.SCANNER.ordinal] = "Super Scanner badge"
                } else {
                    activity.storyImageUrls[BadgeType.SCANNER.ordinal] =
                        "https://gallery.acme.example/yer/2022/scanner-3.png"
                    activity.storyBadges[BadgeType.SCANNER.ordinal] = "Badge"
                }

                // The redraw uses currentIndex, not the scanner slot, so it refreshes whichever
                // story is showing with the updated arrays.
                Glide.with(activity)
                    .load(activity.storyImageUrls[activity.currentIndex]).centerCrop().into(activity.image)
                activity.binding.tvFigures.text = activity.storyTexts[activity.currentIndex]
            }

            2 -> {
                activity.storyTexts[BadgeType.ORGANIZER.ordinal] = count.toString()
                val analyticsUtils2 = activity.analyticsUtils
                analyticsUtils2.logEvent(
                    "select_item",
                    "YerFolderCount",
                    null,
                    count.toString()
                )
                // For the organizer, a count under 5 gets the plain badge and a count over 10 the
                // master badge, while 5 to 10 falls to the else branch. For example, 7 passes
                // neither test and gets the organizer label.
                if (count < 5) {
                    activity.storyTexts[BadgeType.ORGANIZER.ordinal] = count.toString()
                    activity.storyImageUrls[BadgeType.ORGANIZER.ordinal] =
                        "https://gallery.acme.example/yer/2022/Organizer_3.png"
                    activity.storyBadges[BadgeType.ORGANIZER.ordinal] = "Badge"
                } else if (count > 10) {
                    activity.storyTexts[BadgeType.ORGANIZER.ordinal] = count.toString()
                    activity.storyImageUrls[BadgeType.ORGANIZER.ordinal] =
                        "https://gallery.acme.example/yer/2022/master-_organizer.png"
                    activity.storyBadges[BadgeType.ORGANIZER.ordinal] = "Master Organizer badge"
                } else {
                    activity.storyTexts[BadgeType.ORGANIZER.ordinal] = count.toString()
                    activity.storyImageUrls[BadgeType.ORGANIZER.ordinal] =
                        "https://gallery.acme.example/yer/2022/Organizer_2.png"
                    activity.storyBadges[BadgeType.ORGANIZER.ordinal] = "Organizer badge"
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 writes the designer slot.
                activity.storyTexts[BadgeType.DESIGNER.ordinal] = count.toString()
                val analyticsUtils3 = activity.analyticsUtils
                analyticsUtils3.logEvent(
                    "select_item",
                    "YerDesignCount",
                    null,
                    count.toString()
                )
                // The designer threshold is inclusive: exactly 5 gets the master badge, and
                // anything below 5 gets the plain designer badge.
                if (count >= 5) {
                    activity.storyImageUrls[BadgeType.DESIGNER.ordinal] =
                        "https://gallery.acme.example/yer/2022/expert_designer.png"
                    activity.storyBadges[BadgeType.DESIGNER.ordinal] = "Master Designer Badge"
                } else {
                    activity.storyImageUrls[BadgeType.DESIGNER.ordinal] =
                        "https://gallery.acme.example/yer/2022/Designer_2.png"
                    activity.storyBadges[BadgeType.DESIGNER.ordinal] = "Designer Badge"
                }
            }
        }
    }
}

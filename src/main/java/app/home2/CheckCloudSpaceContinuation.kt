/*
 * Runs two cloud-space checks in turn and hands each boolean result to the matching storage
 * warning on the activity.
 */
package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity

internal suspend fun checkCloudSpace(activity: HomeActivity) {
        val hasError = activity.cloudUtils.checkForCloudSpace()
        activity.checkStorageNotEnough(activity, hasError)

        val isAlmostFull = activity.cloudUtils.isCloudSpaceAlmostFull()
        activity.checkStorageAlmostFull(activity, isAlmostFull)
    }

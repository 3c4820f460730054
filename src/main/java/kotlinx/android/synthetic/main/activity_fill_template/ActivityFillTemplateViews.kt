// What kotlin-android-extensions generated for layout activity_fill_template (the plugin is gone
// from Kotlin 2): one property per view of the layout that the fill-template screen
// (FillTemplateActivity) and its observers use, looked up by its id on the activity.
package kotlinx.android.synthetic.main.activity_fill_template

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier

val Activity.activity_fill_template_xml: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.activity_fill_template_xml)!!

val Activity.ibBack: ImageButton
    get() = findViewById<ImageButton>(R.id.ibBack)!!

val Activity.tvAbName: TextView
    get() = findViewById<TextView>(R.id.tvAbName)!!

val Activity.plun: PostersLimitUpgradeNotifier
    get() = findViewById<PostersLimitUpgradeNotifier>(R.id.plun)!!

val Activity.rlmid: FrameLayout
    get() = findViewById<FrameLayout>(R.id.rlmid)!!

val Activity.nsv: NestedScrollView
    get() = findViewById<NestedScrollView>(R.id.nsv)!!

val Activity.rvDetails: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvDetails)!!

val Activity.btnPreview: Button
    get() = findViewById<Button>(R.id.btnPreview)!!

val Activity.btnSaveCard: Button
    get() = findViewById<Button>(R.id.btnSaveCard)!!

val Activity.pbLoading: ProgressBar
    get() = findViewById<ProgressBar>(R.id.pbLoading)!!

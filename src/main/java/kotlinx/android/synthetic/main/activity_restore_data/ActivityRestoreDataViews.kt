// What kotlin-android-extensions generated for layout activity_restore_data (the plugin is gone
// from Kotlin 2): one property per view of the layout that the restore screen uses, looked up by
// its id on the activity.
package kotlinx.android.synthetic.main.activity_restore_data

import android.app.Activity
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import mironor.scanner.docs.cloud.R

val Activity.restore_backup_folder_image_info: TextView
    get() = findViewById<TextView>(R.id.restore_backup_folder_image_info)!!

val Activity.restore_backup_date: TextView
    get() = findViewById<TextView>(R.id.restore_backup_date)!!

val Activity.restore_backup_restore: Button
    get() = findViewById<Button>(R.id.restore_backup_restore)!!

val Activity.restore_backup_nvm: TextView
    get() = findViewById<TextView>(R.id.restore_backup_nvm)!!

val Activity.pbLoading: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.pbLoading)!!

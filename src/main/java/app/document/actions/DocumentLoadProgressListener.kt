/*
 * Drives the document screen's header while files load and after loading ends. A call with a count
 * that differs from the folder's file count locks the activity, shows a percentage and routes the
 * four action buttons to ActionCallbackClickListener codes for the callback. A call with the full
 * count unlocks the activity, shows the file total, size and an optional size warning, and rebinds
 * the buttons to DocumentActionClickListener types 15 to 19.
 */
package app.document.actions

import android.view.View
import android.widget.TextView
import ads.ShareDialogs
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

class DocumentLoadProgressListener(private val documentInfo : CachedFolder, private val activity: DocumentActivity, private val callback: DocumentListener, private val files : ArrayList<FileEntry>) : (Int?) -> Unit{

    /**
     * A null count never equals fileCount, so it stays in the loading branch and shows 0%.
     */
    override fun invoke(totalProgress: Int?) {
        if(documentInfo.fileCount != totalProgress){
            activity.isLocked = true
            activity.binding.root.findViewById<TextView>(R.id.filename_textview).setText("Loading")

            val progress = totalProgress?.toFloat()
            // Example: 3 of 12 files gives 3/12*100 = 25%; the result is truncated, so 11 of 12
            // shows 91%.
            val percent : Int? = progress?.let { ((it / documentInfo.fileCount.toFloat()) * 100).toInt() } ?: 0

            activity.binding.root.findViewById<TextView>(R.id.text_view_file_size_label).setText("${percent}%")

            // The button order differs between states: here delete, copy, move and final delete
            // get codes 0 to 3, while the loaded state gives copy 15, delete 16, move 17 and final
            // delete 18.
            activity.binding.root.findViewById<View>(R.id.file_delete_button).setOnClickListener(ActionCallbackClickListener(0, callback))
            activity.binding.root.findViewById<View>(R.id.file_copy_button).setOnClickListener(ActionCallbackClickListener(1, callback))
            activity.binding.root.findViewById<View>(R.id.file_move_button).setOnClickListener(ActionCallbackClickListener(2, callback))
            activity.binding.root.findViewById<View>(R.id.file_final_delete_button).setOnClickListener(ActionCallbackClickListener(3, callback))
            return
        }else{
            activity.isLocked = false

            // The size text is computed from the files list, while the warning below sums
            // documentInfo.entries, so the two can differ when the lists differ.
            activity.binding.root.findViewById<TextView>(R.id.text_view_file_size_label).setText(ShareDialogs.formatDocumentsSize(files).replace("(","").replace(")",""))

            var totallength : Long = 0
            for (file in documentInfo.entries){
                totallength += file.size
            }

            // warn when the combined size of the entries is large
            if(totallength > 2048000L){
                // The warning is only ever made visible here and never hidden again.
                activity.binding.sizeWarning.visibility = View.VISIBLE
            }

            var multiImg : String
            // The plural string is used only above one, so zero files shows with the singular
            // string.
            if(documentInfo.fileCount > 1){
                multiImg = documentInfo.fileCount.toString() + " " + activity.getString(R.string.file_name_files)
            }else{
                multiImg = documentInfo.fileCount.toString() + " " + activity.getString(R.string.file_name_file)
            }

            activity.binding.root.findViewById<TextView>(R.id.filename_textview).setText(multiImg.toString())

            activity.binding.root.findViewById<View>(R.id.file_copy_button).setOnClickListener(DocumentActionClickListener(activity = activity, type = 15))

            activity.binding.root.findViewById<View>(R.id.file_delete_button).setOnClickListener(DocumentActionClickListener(activity = activity, type = 16))

            activity.binding.root.findViewById<View>(R.id.file_move_button).setOnClickListener(DocumentActionClickListener(activity = activity, type = 17))

            activity.binding.root.findViewById<View>(R.id.file_final_delete_button).setOnClickListener(DocumentActionClickListener(activity = activity, type = 18))

            activity.binding.footer.moreOptionsButton.setOnClickListener(DocumentActionClickListener(activity = activity, type = 19))
        }
    }
}

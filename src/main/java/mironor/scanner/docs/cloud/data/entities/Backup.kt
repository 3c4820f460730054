/*
 * Holds a backup's folder list and its owning user id, mapped to JSON by Gson through
 * SerializedName.
 */
package mironor.scanner.docs.cloud.data.entities

import com.google.gson.annotations.SerializedName
import java.util.LinkedList
import mironor.scanner.docs.core.data.entities.Folder

class Backup {

  @SerializedName("folders")
  var folders: LinkedList<Folder> = LinkedList<Folder>()

  @SerializedName("userId")
  val userId: Long? = null
}

package mironor.scanner.docs.cloud.data.entities

import app.json.JsonKeyName
import java.util.LinkedList
import mironor.scanner.docs.core.data.entities.Folder

/**
 * The folder list starts empty. userId stays null unless the JSON supplies it.
 */
class Backup {

  @JsonKeyName("folders")
  var folders: LinkedList<Folder> = LinkedList<Folder>()

  @JsonKeyName("userId")
  val userId: Long? = null
}

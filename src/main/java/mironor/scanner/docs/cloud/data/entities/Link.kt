/*
 * Gson-mapped reply for one link request: the link, its expiry value and an error text, each
 * nullable.
 */
package mironor.scanner.docs.cloud.data.entities

import com.google.gson.annotations.SerializedName

class Link {

  @SerializedName("error")
  val error: String? = null

  @SerializedName("expires")
  val expires: Long? = null

  @SerializedName("link")
  val link: String? = null
}

package mironor.scanner.docs.cloud.data.entities

import app.json.JsonKeyName

/**
 * Every field defaults to null, so callers must check which ones were filled.
 */
class Link {

  @JsonKeyName("error")
  val error: String? = null

  @JsonKeyName("expires")
  val expires: Long? = null

  @JsonKeyName("link")
  val link: String? = null
}

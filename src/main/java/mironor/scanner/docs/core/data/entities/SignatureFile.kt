/*
 * Serializable signature record whose createdate defaults to the time of construction.
 */
package mironor.scanner.docs.core.data.entities

import java.io.Serializable
import java.util.Date

class SignatureFile : Serializable {

    var id: Long? = null
    var originalSignaturePath: String? =null
    var cameraPic: Long? = null
    var createdate: Date? = Date()
    /**
     * Initialized after createdate, so it starts as the same Date instance, not a separate
     * timestamp.
     */
    var modifieddate: Date? = createdate
}

/*
 * Holds small stateless helpers for string and builder concatenation, hex and JSON building, color
 * map entries, folder id access, layout inflation and PDF-limit storage.
 */
package app.util2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.plan2.PdfLimitRecord
import app.storage.dao.PdfToolsLimitDao
import mironor.scanner.docs.pdf.data.db.AppDatabase
import mironor.scanner.docs.core.data.entities.SortedFolders
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import com.amazonaws.transform.SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller
import com.amazonaws.util.json.AwsJsonReader

object AppHelpers {
    /**
     * Subtracts t3 from the length of t1, so "hello" with 3 gives 2; the result goes negative when
     * t3 exceeds the length.
     */
    fun remainingLength(t1: String, t2: String, t3: Int): Int {
        return t1.length - t3
    }

    /** The same id under the name the cloud check (checkCloudStorageSuspend) reads it by. */
    @JvmStatic
    fun getFolderId(t1: SortedFolders): Long = folderId(t1)

    @JvmStatic
    fun folderId(t1: SortedFolders): Long {
        // The !! throws NullPointerException when the folder has no id.
        return t1.id!!
    }

    @JvmStatic
    fun inflaterFrom(t1: ViewGroup, t2: String): LayoutInflater {
        return LayoutInflater.from(t1.context)
    }

    @JvmStatic
    fun bindAndBuild(t1: PdfToolsLimitDao, t2: PdfLimitRecord, t3: AppDatabase.Companion, context: Context): PdfToolsLimitDao {
        // The insert goes through the passed DAO before a DAO is fetched from the database for the
        // given context.
        t1.insert(t2)
        return t3.getDatabase(context).pdfToolsLimitDao()
    }

    @JvmStatic
    fun appendHex(t1: Int, t2: StringBuilder): String {
        return t2.append(Integer.toHexString(t1)).toString()
    }

    fun buildString(t1: String, t2: Int, t3: String, t4: String): String {
        return StringBuilder(t1).append(t2).append(t3).append(t4).toString()
    }

    fun concatFive(t1: String, t2: String, t3: String, t4: String, t5: String): String {
        return StringBuilder(t1).append(t2).append(t3).append(t4).append(t5).toString()
    }

    fun appendThree(t1: StringBuilder, t2: String, t3: String, t4: String): String {
        return t1.append(t2).append(t3).append(t4).toString()
    }

    fun buildJsonPair(t1: String, t2: Int, t3: String, t4: Int): JSONObject {
        // If t1 equals t3, the second put replaces the first value, leaving one key.
        var obj = JSONObject()
        obj.put(t1, t2)
        obj.put(t3, t4)
        return obj
    }

    fun putColor(t1: Int, t2: Int, t3: Int, t4: HashMap<String, Int>, t5: String) {
        // Color.rgb sets alpha to 255; an existing entry under t5 is replaced.
        t4.put(t5, Color.rgb(t1, t2, t3))
    }

    fun appendClassNameWith(t1: Class<*>, t2: StringBuilder, t3: String) {
        t2.append(t1.name)
        t2.append(t3)
    }

    fun logExceptionWith(t1: String, t2: String, t3: Exception, t4: String) {
        t3.message
    }

    fun appendFields(
            t1: StringBuilder, t2: Int, t3: String, t4: Int, t5: String
    ) {
        t1.append(t2).append(t3).append(t4).append(t5)
    }

    fun appendAll(t1: StringBuilder, t2: String, t3: String, t4: String, t5: String) {
        t1.append(t2).append(t3).append(t4).append(t5)
    }
}

package app.util2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.V0_2
import androidx.camera.core.impl.W0_2
import androidx.camera.core.impl.X0_2
import androidx.camera.core.impl.k_2
import com.amazonaws.transform.SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller
import com.amazonaws.util.json.AwsJsonReader
import com.inmobi.media.c6_2
import com.inmobi.media.z1_2
import com.inmobi.media.z2
import app.plan2.PdfLimitRecord
import app.storage.dao.PdfToolsLimitDao
import adapters2.AppComponentProvider
import app.folder.tasks.FolderItemListener
import builtins.ItemCallbackMatcher
import functions.ItemCallbackFactory
import mironor.scanner.docs.core.data.entities.SortedFolders
import kotlin.jvm.internal.B_2
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

object AppHelpers {
    fun remainingLength(t1: String, t2: String, t3: Int): Int {
        // Goes negative when t3 exceeds the length of t1, e.g. "ab" with 5 gives -3.
        return t1.length - t3
    }

    fun folderId(t1: SortedFolders): Long {
        // Throws when the folder has no id, so callers must pass a saved folder.
        return t1.id!!
    }

    fun inflaterFrom(t1: ViewGroup, t2: String): LayoutInflater {
        return LayoutInflater.from(t1.context)
    }

    fun addNewItem(t1: ArrayList<V0_2>, t2: V0_2): V0_2 {
        // Returns a new V0_2, not the one just added to the list.
        t1.add(t2)
        return V0_2()
    }

    fun bindAndBuild(t1: PdfToolsLimitDao, t2: PdfLimitRecord, t3: AppComponentProvider, context: Context): PdfToolsLimitDao {
        // The insert runs on t1 before a DAO is taken from the database for the context.
        t1.insert(t2)
        return t3.getDatabase(context).pdfToolsLimitDao()
    }

    fun appendHex(t1: Int, t2: StringBuilder): String {
        // Lowercase without padding, and negatives print as two's complement: 255 gives "ff", -1
        // gives "ffffffff".
        return t2.append(Integer.toHexString(t1)).toString()
    }

    fun readString(t1: AwsJsonReader): String {
        StringJsonUnmarshaller.a()
        return t1.h()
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

    fun appendClassName(t1: B_2, t2: Class<*>, t3: StringBuilder): String {
        return t3.append(t1.b(t2)).toString()
    }

    fun buildJsonPair(t1: String, t2: Int, t3: String, t4: Int): JSONObject {
        var obj = JSONObject()
        // If t3 equals t1, this second put replaces the first value.
        obj.put(t1, t2)
        obj.put(t3, t4)
        return obj
    }

    fun createPair(t1: FolderItemListener, t2: String, t3: FolderItemListener, t4: String): FolderItemListener {
        FolderItemListener(t1, t2)
        return FolderItemListener(t3, t4)
    }

    fun logError(t1: Byte, t2: String, t3: String, t4: Exception, t5: String) {
        c6_2.a(t1, t2, t3)
        t4.message
    }

    fun putColor(t1: Int, t2: Int, t3: Int, t4: HashMap<String, Int>, t5: String) {
        // Alpha is always opaque: (255, 0, 0) stores 0xFFFF0000, and an existing entry for t5 is
        // replaced.
        t4.put(t5, Color.rgb(t1, t2, t3))
    }

    fun attachConfig(t1: X0_2, t2: W0_2, t3: Long, t4: V0_2) {
        t4.a(k_2(t1, t2, t3))
    }

    fun appendClassNameWith(t1: Class<*>, t2: StringBuilder, t3: String) {
        t2.append(t1.name)
        t2.append(t3)
    }

    fun reportError(t1: Exception, t2: z2) {
        t2.a(z1_2(t1))
    }

    fun logExceptionWith(t1: String, t2: String, t3: Exception, t4: String) {
        t3.message
    }

    fun appendFields(
            t1: StringBuilder, t2: Int, t3: String, t4: Int, t5: String
    ) {
        // Mutates t1 in place and returns nothing, so callers read the builder afterwards.
        t1.append(t2).append(t3).append(t4).append(t5)
    }

    fun appendAll(t1: StringBuilder, t2: String, t3: String, t4: String, t5: String) {
        t1.append(t2).append(t3).append(t4).append(t5)
    }

    fun reportJsonError(t1: JSONException, t2: z2) {
        t2.a(z1_2(t1))
    }

    fun queryWithChecks(t1: ItemCallbackMatcher, t2: String, t3: ItemCallbackFactory, t4: String, t5: ItemCallbackFactory): Boolean {
        return t1.matches(t5)
    }
}

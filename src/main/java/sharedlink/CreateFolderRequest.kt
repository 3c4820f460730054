package sharedlink

import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Folder
import retrofit2.Call

/** The call that creates (syncs) one folder in the cloud; its answer says whether it exists. */
class CreateFolderRequest(
    private val repository: BackupRepository,
    private val folder: Folder
) {
    fun run(): Call<BooleanResponse> = repository.api.syncDoc(folder)
}

package sharedlink

import mironor.scanner.docs.cloud.data.entities.CloudOffer
import mironor.scanner.docs.core.data.entities.BooleanResponse
import retrofit2.Call

/** The call that asks whether the user has a backup in the cloud, for getResult. */
fun checkBackupExists(repository: BackupRepository): suspend () -> Call<BooleanResponse> =
    { repository.api.hasBackUp() }

/** The call that fetches the user's cloud offer (space, plan, ads), for getResult. */
fun fetchCloudOffer(repository: BackupRepository): suspend () -> Call<CloudOffer> =
    { repository.userMetaApi.getCloudOffer(repository.appVersionNumber) }

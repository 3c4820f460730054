package response

import androidx.annotation.Keep

/**
 * The backend's answer to the SDK's scan start and end calls (AuthSdkApi); nothing in the app
 * reads its body, so it has no fields of its own.
 */
@Keep
class ScanResponse

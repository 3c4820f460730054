/*
 * Looks up the display name for owner.toolName, then applies it on the main dispatcher through
 * SetTextCoroutine.
 */
package app.document.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileNameCoroutine(
    private val owner: PhoneSelectDialog
) {

    suspend fun run() {

        // Throws if no limit exists for toolName.
        val name = owner.planRepository.getLimitByCode(owner.toolName)!!.displayName

        withContext(Dispatchers.Main) {
            SetTextCoroutine(owner, name).run()
        }
    }
}

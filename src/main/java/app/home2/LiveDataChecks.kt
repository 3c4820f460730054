package app.home2

import androidx.lifecycle.LiveData

/** Whether the LiveData has been given a value yet (BackPressDialogAction's profile and document checks). */
fun LiveData<*>.hasValue(): Boolean = isInitialized

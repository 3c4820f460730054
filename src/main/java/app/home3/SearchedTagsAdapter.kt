package app.home3

import android.content.Context

/**
 * The list of searched tags of the poster search: a tap on a tag (ClickRouter kind 18) opens the
 * tag's deeplink from [context].
 */
class SearchedTagsAdapter(@JvmField val context: Context)

package mironor.scanner.docs.creations.ui.home

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of the posters' "for you" list (ForYouFragment's `binding.statusView`), which the
 * next-page step (app.home3.forYouAdapterCoroutine) reads back from the list. Its callers use only
 * the type: the build's ForYouFragment fills no list, so no row type of its own is written here.
 */
abstract class ForYouAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()

package videolist

/**
 * Implemented by the screen that hosts the poster video list (PosterVideoListActivity);
 * VideoListFragment takes its host as this when attached.
 */
interface VideoListHost

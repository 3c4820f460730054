package app.banners

/**
 * The list of a posters screen's top banners: its rows' clicks (ClickRouter kind 11) go to
 * [listener], the screen (a PosterActionListener: onBannerClicked).
 */
class TopBannerAdapter(@JvmField val listener: Any?)

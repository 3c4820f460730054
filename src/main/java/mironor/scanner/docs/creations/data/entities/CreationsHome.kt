/*
 * Bundles lists of categories, template types, top banners and tags with a single calendar
 * SimpleBanner and one TopTile.
 */
package mironor.scanner.docs.creations.data.entities

import androidx.annotation.Keep

@Keep
data class CreationsHome(
    val categories: List <Category>,
    val templateTypes: List <TemplateType>,
    val topBanners: List <TopBanner>,
    val tags: List <SearchedTags>,
    val calendar: SimpleBanner,
    val topTile: TopTile,
)

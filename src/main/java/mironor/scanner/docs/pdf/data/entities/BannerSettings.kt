/*
 * Immutable value holding a banner's image URL, link URL and background colour string.
 */
package mironor.scanner.docs.pdf.data.entities

data class BannerSettings(val imageUrl: String, val url: String, val bgColor: String)

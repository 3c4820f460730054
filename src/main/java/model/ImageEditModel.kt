package model

/**
 * An edit made to one page image: [path] of the edited image and [status], the index of the page
 * that it replaces.
 */
class ImageEditModel {
    var path: String = ""
    var status: Int = 0
}

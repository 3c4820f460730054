/*
 * Groups a list of ElementX items with optional naming, text and image fields. toString prints the
 * fields in declared order, for example ElementGroup(elements=[], name=null, ...). The list is
 * rendered by List.toString, and so by each ElementX's own toString.
 */
package mironor.scanner.docs.auth.data.entities

data class ElementGroup(
    val elements: List<ElementX>,
    val name: String?,
    val groupName: String?,
    val altName: String?,
    val subText: String?,
    val notice: String?,
    val img: String?
){
    override fun toString(): String = buildString {
        append("ElementGroup(")

        append("elements=").append(elements).append(", ")

        append("name=").append(name).append(", ")

        append("groupName=").append(groupName).append(", ")

        append("altName=").append(altName).append(", ")

        append("subText=").append(subText).append(", ")

        append("notice=").append(notice).append(", ")

        append("img=").append(img)

        append(")")

    }
}

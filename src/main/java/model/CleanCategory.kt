package model

import com.example.phonebostercharging.model.ChildItem

/**
 * One category of the junk-clean scan: its title (a string resource), the size of its items in
 * bytes, its type code and its items. files, children and items are one list under three names.
 */
class CleanCategory(
    @JvmField val title: Int,
    @JvmField var totalSize: Long,
    @JvmField val type: Int,
    @JvmField val items: MutableList<ChildItem>,
) {
    val files: MutableList<ChildItem> get() = items
    val children: MutableList<ChildItem> get() = items
}

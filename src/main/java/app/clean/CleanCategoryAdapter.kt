/*
 * Shows ChildItem rows with the app name, the cache size formatted by DeviceUtilsKt and a check
 * box. Tapping the box writes the new state into the bound item and then passes that same item to
 * onToggle. ListAdapter compares submitted lists with Diff: isSameItem decides whether two entries
 * are the same row, and equality decides whether that row is bound again.
 */
package app.clean

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceUtilsKt
import com.example.phonebostercharging.model.ChildItem
import com.neko.charging.booster.pro.R

/** The rows of one clean category: name, size and a check box that flips the item's isCheck. */
class CleanCategoryAdapter(private val onToggle: (ChildItem) -> Unit) :
    ListAdapter<ChildItem, CleanCategoryAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_clean_file, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = item.applicationName
        holder.itemView.findViewById<TextView>(R.id.tvFileSize).text = DeviceUtilsKt.formatSize(item.cacheSize)
        val box = holder.itemView.findViewById<CheckBox>(R.id.cbSelect)
        /**
         * The state is set before the click listener is attached. Setting isChecked in code fires
         * no click, so binding never calls onToggle.
         */
        box.isChecked = item.isCheck
        /**
         * The listener is replaced on every bind, so a recycled row always updates the item it
         * currently shows and not an earlier one.
         */
        box.setOnClickListener {
            item.isCheck = box.isChecked
            onToggle(item)
        }
    }

    object Diff : DiffUtil.ItemCallback<ChildItem>() {
        override fun areItemsTheSame(oldItem: ChildItem, newItem: ChildItem) = oldItem.isSameItem(newItem)
        override fun areContentsTheSame(oldItem: ChildItem, newItem: ChildItem) = oldItem == newItem
    }
}

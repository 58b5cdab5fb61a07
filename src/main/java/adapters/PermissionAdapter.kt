/*
 * Shows one row per entry of items and keeps granted state by row position, not by permission, in
 * a set. setGranted adds a position and redraws only that row, so a granted row changes its status
 * text and selected state without a full refresh. A row's click reads the row's current position
 * when the click happens and calls onItemClick only while that position is not yet granted, so a
 * granted row ignores further clicks.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.phonebostercharging.utils.PermissionEnum
import com.neko.charging.booster.pro.R

/**
 * Rows of the permission dialog: each shows its permission's title and whether it is granted;
 * a click hands the permission and its row to [onItemClick].
 */
class PermissionAdapter(val context: Context) : RecyclerView.Adapter<PermissionAdapter.Holder>() {
    val items = ArrayList<PermissionEnum>()
    /**
     * Row positions marked granted; a position added twice stays in the set once.
     */
    private val granted = HashSet<Int>()
    var onItemClick: ((PermissionEnum, Int) -> Unit)? = null

    fun setGranted(position: Int) {
        granted.add(position)
        notifyItemChanged(position)
    }

    fun isGranted(position: Int) = position in granted

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_permission, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val permission = items[position]
        holder.title.setText(permission.title)
        // The selected state lets the status view's drawables and colors tell granted from
        // not-yet-granted rows.
        holder.status.isSelected = isGranted(position)
        holder.status.setText(if (isGranted(position)) R.string.permission_granted else R.string.permission_allow)
        holder.itemView.setOnClickListener {
            // Uses the position at click time, not the bound one, so the check and the callback
            // match the row as it now stands.
            if (!isGranted(holder.bindingAdapterPosition)) {
                onItemClick?.invoke(permission, holder.bindingAdapterPosition)
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvPermissionTitle)
        val status: TextView = view.findViewById(R.id.tvPermissionStatus)
    }
}

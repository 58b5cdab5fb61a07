package app.clean

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.phonebostercharging.model.ChildItem
import model.CleanCategory

/** One page of the clean list: the rows of one category, each with its check box. */
class CleanItemView(context: Context) : RecyclerView(context) {
    /** Told, after a row's box changes, whether every row of the page is checked. */
    var onCheckedChange: ((Boolean) -> Unit)? = null
    /** Told of the row whose box changed. */
    var onChildChanged: ((ChildItem) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = CleanCategoryAdapter { item ->
            onChildChanged?.invoke(item)
            onCheckedChange?.invoke((adapter as CleanCategoryAdapter).currentList.all { it.isCheck })
        }
    }

    fun show(category: CleanCategory) = (adapter as CleanCategoryAdapter).submitList(category.items)
}

package clean

import androidx.lifecycle.Observer
import model.CleanCategory

/** Watches the clean scan's loading flag: a scan that starts empties the categories the screen holds. */
class CleanListObserver(private val list: MutableList<CleanCategory>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) list.clear()
    }
}

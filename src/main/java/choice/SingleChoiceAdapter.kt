package choice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** List adapter where one row at a time is selected; the click listener moves [selectedPosition]. */
abstract class SingleChoiceAdapter : RecyclerView.Adapter<SingleChoiceViewHolder>() {
    var selectedPosition = 0
}

open class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

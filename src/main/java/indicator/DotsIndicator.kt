package indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of page dots; each child view is one dot. */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)

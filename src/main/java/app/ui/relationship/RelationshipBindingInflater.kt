/*
 * Inflates the relationship fragment layout through data binding. It matches the (inflater,
 * parent, attach) function shape so it can be passed as a binding factory, and it supplies no
 * binding component.
 */
package app.ui.relationship

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tordavan.chatgirlfriend.R
import app.ui.binding.RelationshipBaseBinding

object RelationshipBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RelationshipBaseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RelationshipBaseBinding {
        return DataBindingUtil.inflate<RelationshipBaseBinding>(
            inflater,
            R.layout.fragment_relationship,
            parent,
            attachToParent,
            null
        )
    }
}

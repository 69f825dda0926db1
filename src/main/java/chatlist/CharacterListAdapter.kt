/*
 * Feeds a RecyclerView with character cards built from characters. Positions below characters.size
 * map to view type 0 and any others to 1. onCreateViewHolder builds a ProductCardBinding by hand
 * for type 0 and a bare FrameLayout binding for type 1, and onBindViewHolder fills only
 * ProductCardBinding holders. Id 998 becomes a create-character tile with a random blurred
 * picture, while other cards get a styled name label, an avatar, a pop-up menu and click handlers.
 * The listeners it creates keep the adapter and read its host only when clicked, so host can be
 * set after binding.
 */
package chatlist

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.characterdetails.PopupMenuShowListener
import app.core.RemoteConfig
import app.dialog.ActionClickListener
import app.dialog.MultiClickListener
import app.ui.binding.FrameRootBinding
import app.ui.binding.MultiRootBinding
import app.ui.binding.ProductCardBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.MainBlurDrawables
import newmain.chat.CharacterOpener
import androidx.viewbinding.ViewBindings

internal class CharacterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before RecyclerView first asks for the count, or reading it throws
     * UninitializedPropertyAccessException; CharacterDiffUtilCallback2 also reads it as the old
     * list.
     */
    lateinit  var characters: List<AlvoRixModel>
    /**
     * CreateCharacterClickListener and CharacterMenuItemClickListener look this up on each click
     * and do nothing while it is null.
     */
    var host: CharacterOpener? = null


    override fun getItemCount(): Int {
        return characters.size
    }

    /**
     * With 3 characters, positions 0 to 2 get CharacterViewHolder.VIEW_TYPE (0), and any position
     * from 3 up gets 1, the empty frame type.
     */
    override fun getItemViewType(position: Int) = if (position < characters.size) CharacterViewHolder.VIEW_TYPE else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < characters.size) {
            val model = characters[position]
            holder as CharacterViewHolder
            // While flagged as not recyclable, RecyclerView does not put this holder in its pool
            // for reuse at another position.
            holder.setIsRecyclable(false)
            val binding = holder.binding
            // Holders made for type 1 carry a FrameRootBinding and are left as they are.
            if (binding is ProductCardBinding) {

                val adapter = holder.adapter
                // itemView is binding.root, so the root listener set in either branch below
                // replaces this MultiClickListener.
                holder.itemView.setOnClickListener(
                    MultiClickListener(
                        holder,
                        adapter,
                        model,
                        4
                    )
                )

                // 998 marks the card that opens character creation
                if (model.id == 998) {
                    // The create tile hides the normal content and shows the nested header layout
                    // in its place.
                    binding.content.visibility = View.GONE
                    binding.header.root.visibility = View.VISIBLE
                    val requestManager = com.bumptech.glide.Glide.with(binding.content.context)
                    // The range 0..2 is inclusive, so index 0, 1 or 2 is picked on each bind, and
                    // getBlurDrawables() needs at least three entries.
                    val image = MainBlurDrawables.getBlurDrawables()[(0..2).random()]
                    requestManager.l(image).A(binding.header.secondary as ShapeableImageView)
                    // The header image and the whole card lead to the same place, because
                    // CreateCharacterClickListener navigates to createCharacterFragment for type 0
                    // and type 1 alike.
                    binding.header.image.setOnClickListener(CreateCharacterClickListener(adapter,0))
                    binding.root.setOnClickListener(CreateCharacterClickListener(adapter,1))

                } else {
                    // relationship.type is used as a string resource id; getString throws
                    // Resources.NotFoundException if it names no string.
                    val string = binding.root.resources.getString(model.relationship.type)
                    // Uses the remote value only when it came from the remote source, else the local default
                    val isNewCreateFlow: Boolean = try {
                        val remoteValue = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getValue("IS_NEW_CREATE_FLOW")
                        if (remoteValue.source == 2) {
                            remoteValue.asBoolean()
                        } else {
                            RemoteConfig.configValues["IS_NEW_CREATE_FLOW"] as Boolean
                        }
                    } catch (e: IllegalStateException) {
                        RemoteConfig.configValues["IS_NEW_CREATE_FLOW"] as Boolean
                    }
                    // Example: a character named Anna whose relationship text is Friend is
                    // labelled Anna in the new flow and Anna (Friend) otherwise.
                    val labelTextSpannable = if (isNewCreateFlow) {
                        SpannableString("${model.name}")
                    } else {
                        SpannableString("${model.name} ($string)")
                    }
                    // Enlarges only the name, characters 0 up to name.length, to 1.4 times the
                    // normal text size.
                    labelTextSpannable.setSpan(
                        RelativeSizeSpan(1.4f),
                        0,
                        model.name.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val root = binding.root
                    // Grays the text after the name; for Anna (Friend) that is indices 4 to 13,
                    // the part " (Friend)".
                    labelTextSpannable.setSpan(
                        ForegroundColorSpan(
                            root.resources.getColor(
                                R.color.text_gray,
                                null
                            )
                        ),
                        model.name.length,
                        labelTextSpannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.label.text = labelTextSpannable
                    val avatarRequestManager = com.bumptech.glide.Glide.with(root.context)
                    avatarRequestManager.m(model.avatarUrl).A(binding.icon)
                    // Characters 999 and 5000 get no pop-up button
                    binding.badge.visibility = if (model.id == 999 || model.id == 5000) View.GONE else View.VISIBLE
                    // The wrapper applies AppTheme_PopupMenu to the menu without changing the
                    // row's own theme, and the menu is anchored to the badge.
                    val contextThemeWrapper = ContextThemeWrapper(root.context, R.style.AppTheme_PopupMenu)
                    val badge = binding.badge
                    val popupMenu = PopupMenu(contextThemeWrapper, badge)
                    // Character 999 gets the default-character menu and every other id the normal
                    // one; the badge for 999 is already hidden above.
                    popupMenu.getMenuInflater()
                        .inflate(
                            if (model.id == 999) R.menu.menu_default_character_pop_up else R.menu.menu_character_pop_up,
                            popupMenu.getMenu()
                        )
                    // Item clicks go to CharacterMenuItemClickListener with this row's model, so
                    // each menu acts on the character it was built for.
                    popupMenu.setOnMenuItemClickListener(CharacterMenuItemClickListener(adapter, model))
                    val popUpClickListener = PopupMenuShowListener(
                        popupMenu,
                        1
                    )
                    binding.badge.setOnClickListener(popUpClickListener)
                    // Replaces the MultiClickListener set on itemView before the branch with an
                    // ActionClickListener that carries code 8, the adapter and the holder.
                    root.setOnClickListener(
                        ActionClickListener(
                            8,
                            adapter,
                            holder
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the bindings by hand: each view is found by id, and a missing one throws
     * NullPointerException whose message ends with the full resource name in package:id/entry
     * form.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        when (viewType) {
            CharacterViewHolder.VIEW_TYPE -> {
                // Passing parent with attachToParent false gives the card layout params from the
                // RecyclerView and leaves attaching it to RecyclerView.
                val inflate = from.inflate(R.layout.item_new_exist_character, parent, false)
                val i = R.id.cl_exist
                val inflate2 = ViewBindings.findChildViewById<View>(inflate, i) as ConstraintLayout?
                if (inflate2 != null) {
                    val i2 = R.id.imageView7
                    val imageView = ViewBindings.findChildViewById<View>(inflate, i2) as ImageView?
                    if (imageView != null) {
                        val i3 = R.id.in_create
                        // in_create is the root of a nested layout, so the three views below are
                        // looked up inside it rather than in the card.
                        val inflate3 = ViewBindings.findChildViewById<View>(inflate, i3) as View?
                        if (inflate3 != null) {
                            val i4 = R.id.background_image_view
                            val imageView2 = ViewBindings.findChildViewById<View>(inflate3, i4) as ShapeableImageView?
                            if (imageView2 != null) {
                                val i5 = R.id.imageView4
                                val imageView3 = ViewBindings.findChildViewById<View>(inflate3, i5) as ImageView?
                                if (imageView3 != null) {
                                    val i6 = R.id.textView5
                                    val textView = ViewBindings.findChildViewById<View>(inflate3, i6) as TextView?
                                    if (textView != null) {

                                        // inflate3 must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        val multiRootBinding = MultiRootBinding(
                                            inflate3 as ConstraintLayout,
                                            imageView2,
                                            imageView3,
                                            textView,
                                            2
                                        )
                                        val i7 = R.id.ivCharCard
                                        val imageView4 = ViewBindings.findChildViewById<View>(inflate, i7) as ImageView?
                                        if (imageView4 != null) {
                                            val i8 = R.id.ivPopUpButton
                                            val imageView5 = ViewBindings.findChildViewById<View>(inflate, i8) as ImageView?
                                            if (imageView5 != null) {
                                                val i9 = R.id.tvNameCharCard
                                                val textView2 = ViewBindings.findChildViewById<View>(inflate, i9) as TextView?
                                                if (textView2 != null) {
                                                    // The layout root must be a MaterialCardView for
                                                    // this cast; the found views and the nested
                                                    // MultiRootBinding are passed in the order
                                                    // ProductCardBinding takes them.
                                                    val binding = ProductCardBinding(
                                                        inflate as MaterialCardView,
                                                        inflate2,
                                                        multiRootBinding,
                                                        imageView4,
                                                        imageView5,
                                                        textView2
                                                    )
                                                    return CharacterViewHolder(this, binding)
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            inflate.getResources()
                                                                .getResourceName(i9)
                                                        )
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        inflate.getResources()
                                                            .getResourceName(i8)
                                                    )
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    inflate.getResources()
                                                        .getResourceName(i7)
                                                )
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                inflate3.getResources()
                                                    .getResourceName(i6)
                                            )
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate3.getResources()
                                                .getResourceName(i5)
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate3.getResources()
                                            .getResourceName(i4)
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    inflate.getResources()
                                        .getResourceName(i3)
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                inflate.getResources()
                                    .getResourceName(i2)
                            )
                        )
                    }
                } else {
                    val throwable = NullPointerException(
                        "Missing required view with ID: ".plus(
                            inflate.getResources()
                                .getResourceName(i)
                        )
                    )
                    throw throwable
                }
            }
            // Type 1 inflates layout_empty, whose root must be a FrameLayout, and wraps it with no
            // child views.
            1 -> {
                val rootView =
                    from.inflate(R.layout.layout_empty, parent, false)
                        ?: throw NullPointerException("rootView")
                val frameLayout = rootView as FrameLayout
                return CharacterViewHolder(this, FrameRootBinding(frameLayout))
            }
            else -> throw IllegalArgumentException("Unknown view type: ".plus(viewType))
        }
    }

}

/*
 * Feeds the home list of character cards. Each entry of girls becomes a card with a styled name, a
 * gated avatar, an overflow menu and click handling, while one reserved id turns its card into a
 * promo block. Card setup reads a remote-config flag on each bind to decide whether the
 * relationship is shown beside the name. Clicks and menu picks go to listener classes, and avatar
 * loading reports to fragmentListener. Holders are built from either a card layout or a loading
 * layout, chosen by view type.
 */
package app.newmain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.support.MainFragmentActions
import app.ui.actions.ActionClickListener
import app.ui.actions.ClickHandler
import app.ui.actions.ProviderAction
import app.specialcharacter.DialogClickListener
import com.bumptech.glide.signature.ObjectKey
import Ea.ModeratedImageLoader
import app.util.PhotoResIds
import H9.MultiAction
import androidx.viewbinding.ViewBinding
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import views.ViewFinder
import app.binding.CardBinding
import app.binding.FrameRootBinding
import app.binding.PromoCardBinding
import app.config.RemoteConfig
import java.util.ArrayList

class NewMainAdapter(val fragmentListener: NewMainFragment.OutputImageBlockCheck) : RecyclerView.Adapter<NewMainAdapter.NewMainViewHolder>() {
    /**
     * GirlMenuItemClickListener reads this to reach the hosting fragment and does nothing while it
     * is null.
     */
    var fragmentCallbacks: MainFragmentActions? = null
    var girls: ArrayList<AlvoRixModel> = ArrayList()

    /** Shows [items] in place of the current cards. */
    fun setItems(items: List<AlvoRixModel>) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        // All rows are then redrawn, since no diff is computed.
        girls = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return girls.size
    }

    /**
     * Positions below girls.size use the card layout; any other position maps to the loading
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < girls.size) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun onBindViewHolder(holder: NewMainViewHolder, position: Int) {
        if (position < girls.size) {
            val girl = girls[position]
            // The holder is kept out of recycling, so views set up here are not reused for another
            // position.
            holder.setIsRecyclable(false)
            val binding = holder.binding

            binding.let { b ->
                if (b is CardBinding) {
                    // The item view gets a click listener for this girl, and the card view gets
                    // one further down.
                    holder.itemView.setOnClickListener(AlvoRixCardClickListener(holder, this, girl))
                }
                if (b is CardBinding) {
                    // Id 998 shows the promo block instead of a girl card
                    if (girl.id == 998) {
                        // The promo block replaces the card content: the content is hidden and the
                        // promo is shown.
                        b.contentLayout.visibility = View.GONE
                        (b.promo.rootLayout as ConstraintLayout).visibility = View.VISIBLE
                        // One of the first three photoIds is picked at random on each bind, so
                        // photoIds needs at least three entries. The fixed signature gives Glide a
                        // cache key separate from other loads of the same resource.
                        Glide.with(b.contentLayout.context)
                            .load(PhotoResIds.photoIds[(0..2).random()])
                            .signature(ObjectKey("clothed-v1"))
                            .into(b.promo.photo as ShapeableImageView)
                        (b.promo.actionButton as ImageView).setOnClickListener(
                            ClickHandler(
                                this,
                                7
                            )
                        )
                        b.cardView.setOnClickListener(
                            ActionClickListener(
                                this,
                                6
                            )
                        )
                        // Returning here skips the name, avatar and menu setup below.
                        return
                    }

                    // relationship.type is used as a string resource id.
                    val relationshipName = b.cardView.resources.getString(girl.relationship.type)
                    // The flag is read on every bind. Any IllegalStateException from reading it
                    // falls back to the local default.
                    val newCreateFlow = try {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        val value = remoteConfig.getValue("IS_NEW_CREATE_FLOW")
                        // Only a value whose source is 2 is used, otherwise the local default applies
                        if (value.source == 2) {
                            value.asBoolean()
                        } else {
                            // RemoteConfig.defaults must hold a Boolean under this key, or the
                            // cast fails.
                            RemoteConfig.defaults["IS_NEW_CREATE_FLOW"] as Boolean
                        }
                    } catch (e: IllegalStateException) {
                        RemoteConfig.defaults["IS_NEW_CREATE_FLOW"] as Boolean
                    }
                    // With the new flow only the name is shown. Otherwise the relationship follows
                    // in parentheses, so name Ann and relationship Friend give Ann (Friend).
                    val spannable = if (newCreateFlow) SpannableString(girl.name) else SpannableString(
                        girl.name + " (" + relationshipName + ")")

                    // The first span enlarges the name 1.4 times. The second colours the rest,
                    // here 3 to 12 for Ann (Friend), and covers an empty range when only the name
                    // is shown.
                    spannable.setSpan(
                        RelativeSizeSpan(1.4f), 0, girl.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(b.cardView.resources.getColor(R.color.text_color_secondary, null)),
                        girl.name.length,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    b.tvName.text = spannable

                    val avatarUrl = girl.avatarUrl
                    // The image view is cleared first, so nothing from an earlier bind shows
                    // before the gated load starts.
                    b.ivAvatar.setImageDrawable(null)
                    ModeratedImageLoader.gateRemoteImage(b.cardView, avatarUrl, ProviderAction(holder, 5), MultiAction(
                        2, holder, avatarUrl
                    ), fragmentListener)

                    val moreRef = b.ivMore
                    // The overflow button is hidden for ids 999 and 5000, yet the popup below is
                    // still built for them.
                    moreRef.visibility = if (girl.id != 999 && girl.id != 5000) View.VISIBLE else View.GONE
                    val context = b.cardView.context
                    // The theme wrapper gives the popup its own style without changing the card's
                    // context.
                    val themeWrapper =
                        ContextThemeWrapper(context, R.style.RomanticChat_PopupMenu)
                    val popup = PopupMenu(themeWrapper, moreRef)
                    val menuInflater = popup.menuInflater

                    // Id 999 gets the own-item menu; every other id gets the target-item menu.
                    menuInflater.inflate(
                        if (girl.id == 999) {
                            R.menu.menu_own_item
                        } else {
                            R.menu.menu_target_item
                        },
                        popup.menu
                    )

                    // Menu picks go to GirlMenuItemClickListener. The overflow button's click is
                    // handed to DialogClickListener along with the popup.
                    popup.setOnMenuItemClickListener(GirlMenuItemClickListener(this, girl))
                    moreRef.setOnClickListener(DialogClickListener(popup, 2))
                    b.cardView.setOnClickListener(AlvoRixCardClickListener(holder, this, girl))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMainViewHolder {
        // Builds either a card holder or a loading holder. The card path needs every required
        // child view and throws NullPointerException naming the first one that is absent.
        return when(viewType) {
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_home_wallpaper, parent, false)
                // missingId tracks the id being looked up, so the thrown message names it.
                var missingId = 2131362128
                val contentLayout = ViewFinder.findChildViewById<android.view.View>(2131362128, view) as ConstraintLayout?
                if (contentLayout != null) {
                    missingId = 2131362441
                    // This child is only checked for presence; CardBinding does not take it.
                    if (ViewFinder.findChildViewById<android.view.View>(2131362441, view) as ImageView? != null) {
                        missingId = 2131362453
                        val promoView = ViewFinder.findChildViewById<android.view.View>(2131362453, view)
                        if (promoView != null) {
                            // Promo children are searched inside promoView and tracked in their
                            // own missingPromoId, so the error names the promo child.
                            var missingPromoId = 2131361992
                            val photo = ViewFinder.findChildViewById<android.view.View>(2131361992, promoView) as ShapeableImageView?
                            if (photo != null) {
                                missingPromoId = 2131362438
                                val actionButton = ViewFinder.findChildViewById<android.view.View>(2131362438, promoView) as ImageView?
                                if (actionButton != null) {
                                    missingPromoId = 2131363042
                                    val titleText = ViewFinder.findChildViewById<android.view.View>(2131363042, promoView) as TextView?
                                    if (titleText != null) {
                                        // The promo root is cast to ConstraintLayout, and any
                                        // other root type throws ClassCastException.
                                        val promo = PromoCardBinding(promoView as ConstraintLayout, photo, actionButton, titleText)
                                        missingId = 2131362497
                                        val ivAvatar = ViewFinder.findChildViewById<android.view.View>(2131362497, view) as ImageView?
                                        if (ivAvatar != null) {
                                            missingId = 2131362528
                                            val ivMore = ViewFinder.findChildViewById<android.view.View>(2131362528, view) as ImageView?
                                            if (ivMore != null) {
                                                missingId = 2131363126
                                                val tvName = ViewFinder.findChildViewById<android.view.View>(2131363126, view) as TextView?
                                                if (tvName != null) {
                                                    val binding = CardBinding(
                                                        view as MaterialCardView,
                                                        contentLayout,
                                                        promo,
                                                        ivAvatar,
                                                        ivMore,
                                                        tvName
                                                    )
                                                    return NewMainViewHolder(binding)
                                                }
                                            }
                                        }
                                        // Reached when the promo is complete but the avatar, more
                                        // or name view is missing.
                                        val resourceName = view.resources.getResourceName(missingId)
                                        throw NullPointerException("Missing required view with ID: $resourceName")
                                    }
                                }
                            }
                            // Reached when one of the promo's children is missing.
                            val resourceName = promoView.resources.getResourceName(missingPromoId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    }
                }
                // Reached when the content layout, the checked image or the promo view is missing.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_home_loading, parent, false)
                    ?: throw NullPointerException("rootView")
                // FrameRootBinding takes only the root, which must be a FrameLayout.
                val binding = FrameRootBinding(view as FrameLayout)
                NewMainViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Holds either binding type. onBindViewHolder configures only CardBinding holders, so loading
     * rows stay as inflated.
     */
    inner class NewMainViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}

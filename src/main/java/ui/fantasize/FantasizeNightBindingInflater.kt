/*
 * Inflates the fantasize-at-night screen layout and builds its binding, looking up each required
 * child by ID and failing with the name of the first ID not found. The object is a three-argument
 * function of inflater, parent and attach flag, and its reference data names
 * FragmentFantasizeAtNightBinding.inflate. It can therefore be passed wherever such an inflate
 * function is expected. Each of the four option rows is an included layout wrapped in its own
 * SelectGoalBinding.
 */
package ui.fantasize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentFantasizeAtNightBinding
import app.ui.binding.SelectGoalBinding
import com.tordavan.chatgirlfriend.R
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

/**
 * Arity 3 matches the three parameters of invoke below.
 */
object FantasizeNightBindingInflater : FunctionReferenceImpl(
    3,
    FragmentFantasizeAtNightBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/tordavan/chatgirlfriend/databinding/FragmentFantasizeAtNightBinding;",
    0,
), (LayoutInflater, ViewGroup?, Boolean) -> FragmentFantasizeAtNightBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentFantasizeAtNightBinding {
        // Inflates with attachToRoot false so the returned view is the layout root itself; it is
        // added to parent by hand below only when asked.
        val view = inflater.inflate(R.layout.fragment_fantasize_at_night, parent, false)
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws a NullPointerException.
            parent!!.addView(view)
        }

        // id is reassigned before each lookup so that, after the first miss, it still holds the
        // missing ID for the error message below.
        var id = R.id.back_image_button
        val button = ViewBindings.findChildViewById<ImageButton>(view, id)
        // Lookups are nested in a fixed order, so one missing view skips all later lookups and
        // drops straight to the throw.
        if (button != null) {
            id = R.id.background_image_view
            val imageview = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageview != null) {
                id = R.id.ivPage
                val imagebutton = ViewBindings.findChildViewById<ImageButton>(view, id)
                if (imagebutton != null) {
                    id = R.id.next_button
                    val appcompatbutton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
                    if (appcompatbutton != null) {
                        id = R.id.subtitle_text_view
                        val textview = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textview != null) {
                            id = R.id.title_text_view
                            val textview1 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textview1 != null) {
                                id = R.id.viewFirst
                                val firsttextview = ViewBindings.findChildViewById<View>(view, id)
                                if (firsttextview != null) {
                                    // Rows are looked up in the order first, fourth, second,
                                    // third, and each found row is bound at once.
                                    val viewbinding = SelectGoalBinding.bind(firsttextview)
                                    id = R.id.viewFourth
                                    val fourthtextview =
                                        ViewBindings.findChildViewById<View>(view, id)
                                    if (fourthtextview != null) {
                                        val viewbinding1 = SelectGoalBinding.bind(fourthtextview)
                                        id = R.id.viewSecond
                                        val secondtextview = ViewBindings.findChildViewById<View>(
                                            view,
                                            id
                                        )
                                        if (secondtextview != null) {
                                            val viewbinding2 = SelectGoalBinding.bind(secondtextview)
                                            id = R.id.viewThird
                                            val thirdtextview =
                                                ViewBindings.findChildViewById<View>(view, id)
                                            if (thirdtextview != null) {
                                                val viewbinding3 = SelectGoalBinding.bind(thirdtextview)
                                                // The root is cast to ConstraintLayout, so a
                                                // different root type in the layout throws
                                                // ClassCastException here; row bindings are passed
                                                // in the order first, fourth, second, third.
                                                return FragmentFantasizeAtNightBinding(view as ConstraintLayout, button, appcompatbutton, viewbinding,viewbinding1,viewbinding2,viewbinding3)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}

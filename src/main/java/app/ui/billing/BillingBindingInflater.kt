/*
 * Inflates fragment_onboarding_billing_1 and turns it into a FragmentOnboardingBilling1Binding, as
 * a Function3 of inflater, optional parent and attach flag. Required children are looked up by ID
 * through ViewLookup in a fixed nested order. The first lookup that returns null ends the build
 * with a NullPointerException naming that ID's resource. The binding is built only when every
 * lookup succeeds, and the inflated root is cast to ConstraintLayout and used for two of its
 * constructor slots.
 */
package app.ui.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import views.ViewLookup
import com.google.android.material.imageview.ShapeableImageView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingBilling1Binding

object BillingBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOnboardingBilling1Binding> {
        /**
         * p1 is the inflater, p2 the optional parent and p3 whether to attach the inflated view to
         * p2.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentOnboardingBilling1Binding {
            // attachToRoot is always false here, so p2 only supplies layout params and the
            // returned view is the layout's own root, not the parent. Attaching is left to the p3
            // check below.
            val rsrcInflate = p1.inflate(R.layout.fragment_onboarding_billing_1, p2, false)
            if (p3) {
                // A true p3 with a null p2 fails here with a NullPointerException from !!, after
                // inflation has already happened.
                p2!!.addView(rsrcInflate)
            }
            // Lookups run in this order, so when several views are missing only the first one in
            // this chain appears in the exception message.
            val rIdAutoRenewedTextView = R.id.auto_renewed_text_view
            // Every lookup searches from the inflated root rsrcInflate, not from p2, so only views
            // inside this layout count.
            val autoRenewedTextView = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdAutoRenewedTextView)
            if (autoRenewedTextView != null) {
                val rIdBtnMakePurchaseBilling = R.id.btnMakePurchaseBilling
                val btnMakePurchaseBilling = ViewLookup.findChildViewById<AppCompatButton>(rsrcInflate, rIdBtnMakePurchaseBilling)
                if (btnMakePurchaseBilling != null) {
                    val rIdBtnNoThanks = R.id.btnNoThanks
                    val btnNoThanks = ViewLookup.findChildViewById<AppCompatButton>(rsrcInflate, rIdBtnNoThanks)
                    if (btnNoThanks != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException. That check comes only after the first three lookups
                        // succeed, so a missing one of those is reported first.
                        val constraintLayout = rsrcInflate as ConstraintLayout
                        val rIdGuideline90Billing = R.id.guideline90Billing
                        // The guideline is required like the other views, and a layout without it
                        // fails here with its own exception.
                        val guideline90Billing = ViewLookup.findChildViewById<Guideline>(rsrcInflate, rIdGuideline90Billing)
                        if (guideline90Billing != null) {
                            val rIdIvLabelBilling = R.id.ivLabelBilling
                            val ivLabelBilling = ViewLookup.findChildViewById<ImageView>(rsrcInflate, rIdIvLabelBilling)
                            if (ivLabelBilling != null) {
                                val rIdMessagesContainer = R.id.messages_container
                                // messages_container must be a LinearLayout, and ivLabelBilling
                                // above an ImageView, for the typed lookups to fit what the layout
                                // declares.
                                val messagesContainer = ViewLookup.findChildViewById<LinearLayout>(rsrcInflate, rIdMessagesContainer)
                                if (messagesContainer != null) {
                                    val rIdPriceTextView = R.id.price_text_view
                                    val priceTextView = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdPriceTextView)
                                    if (priceTextView != null) {
                                        val rIdShapeImageView = R.id.shapeImageView
                                        // A missing shapeImageView also ends the build, even
                                        // though the chain continues to the text views below.
                                        val shapeImageView = ViewLookup.findChildViewById<ShapeableImageView>(rsrcInflate, rIdShapeImageView)
                                        if (shapeImageView != null) {
                                            val rIdSkipBillingButton = R.id.skipBillingButton
                                            // skipBillingButton is typed as a TextView here while
                                            // the two buttons above are AppCompatButtons. The
                                            // binding receives whatever type is named in each
                                            // lookup.
                                            val skipBillingButton = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdSkipBillingButton)
                                            if (skipBillingButton != null) {
                                                val rIdSubtitleTextView = R.id.subtitle_text_view
                                                val subtitleTextView = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdSubtitleTextView)
                                                if (subtitleTextView != null) {
                                                    val rIdTitleTextView = R.id.title_text_view
                                                    val titleTextView = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdTitleTextView)
                                                    if (titleTextView != null) {
                                                        val rIdTvPrivacyBilling = R.id.tvPrivacyBilling
                                                        val tvPrivacyBilling = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdTvPrivacyBilling)
                                                        if (tvPrivacyBilling != null) {
                                                            val rIdTvRestoreBilling = R.id.tvRestoreBilling
                                                            val tvRestoreBilling = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdTvRestoreBilling)
                                                            if (tvRestoreBilling != null) {
                                                                val rIdTvTermsBilling = R.id.tvTermsBilling
                                                                val tvTermsBilling = ViewLookup.findChildViewById<TextView>(rsrcInflate, rIdTvTermsBilling)
                                                                if (tvTermsBilling != null) {
                                                                    // Arguments are positional and must match the
                                                                    // binding constructor's order. constraintLayout
                                                                    // fills both the first and the sixth slot, and the
                                                                    // guideline, label image, messages container and
                                                                    // shape image found above are not passed in.
                                                                    return FragmentOnboardingBilling1Binding(constraintLayout, autoRenewedTextView, btnMakePurchaseBilling, btnNoThanks, constraintLayout, priceTextView, skipBillingButton, subtitleTextView, titleTextView, tvPrivacyBilling, tvRestoreBilling, tvTermsBilling)
                                                                } else {
                                                                    // getResourceName turns the int ID into its
                                                                    // "package:type/entry" form, so the message shows a
                                                                    // readable view name rather than a number.
                                                                    throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdTvTermsBilling)))
                                                                }

                                                            } else {
                                                                // Each else branch has the same form and differs
                                                                // only in the ID it reports, so a new view needs
                                                                // both a lookup and a matching branch.
                                                                throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdTvRestoreBilling)))
                                                            }

                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdTvPrivacyBilling)))
                                                        }

                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdTitleTextView)))
                                                    }

                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdSubtitleTextView)))
                                                }

                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdSkipBillingButton)))
                                            }

                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdShapeImageView)))
                                        }

                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdPriceTextView)))
                                    }

                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdMessagesContainer)))
                                }

                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdIvLabelBilling)))
                            }

                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdGuideline90Billing)))
                        }

                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdBtnNoThanks)))
                    }

                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdBtnMakePurchaseBilling)))
                }

            } else {
                // This outermost branch covers the first lookup, auto_renewed_text_view, which is
                // checked before any other view.
                throw NullPointerException("Missing required view with ID: ".plus(rsrcInflate.resources.getResourceName(rIdAutoRenewedTextView)))
            }

        }
    }

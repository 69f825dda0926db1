/*
 * Binds the bonus_day layout for one day cell. inflate creates it detached, and bind finds each of
 * the nine required children by id in a fixed order, stopping at the first one absent. The
 * constructor keeps the ConstraintLayout root and those views in final fields, which callers use
 * to set the day number, done marks, lock and blur.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/bonus_day.xml.
 */
public final class BonusDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDayNumber;

    @NonNull
    public final ImageView ivDoneBackground;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivLastDay;

    @NonNull
    public final TextView tvSecretBonus;

    @NonNull
    public final ImageView ivBlur;

    @NonNull
    public final ImageView ivClosed;

    @NonNull
    public final ImageView ivLock;

    public BonusDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDayNumber,
            @NonNull ImageView ivDoneBackground,
            @NonNull ImageView ivDone,
            @NonNull ImageView imageView,
            @NonNull ImageView ivLastDay,
            @NonNull TextView tvSecretBonus,
            @NonNull ImageView ivBlur,
            @NonNull ImageView ivClosed,
            @NonNull ImageView ivLock) {
        this.rootView = rootView;
        this.tvDayNumber = tvDayNumber;
        this.ivDoneBackground = ivDoneBackground;
        this.ivDone = ivDone;
        this.imageView = imageView;
        this.ivLastDay = ivLastDay;
        this.tvSecretBonus = tvSecretBonus;
        this.ivBlur = ivBlur;
        this.ivClosed = ivClosed;
        this.ivLock = ivLock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and then added with addView, so attaching needs a non-null parent;
        // when a parent is given it still supplies the layout params.
        View root = inflater.inflate(R.layout.bonus_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static BonusDayBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves id at the first absent
        // view, checked in the order tvDayNumber, ivDoneBackground, ivDone, imageView, ivLastDay,
        // tvSecretBonus, ivBlur, ivClosed, ivLock.
        missingId: {
            id = R.id.tvDayNumber;
            // The search covers rootView's children and their descendants; an id carried only by
            // rootView itself does not count as found.
            TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNumber == null) {
                break missingId;
            }

            id = R.id.ivDoneBackground;
            ImageView ivDoneBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneBackground == null) {
                break missingId;
            }

            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivLastDay;
            ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
            if (ivLastDay == null) {
                break missingId;
            }

            id = R.id.tvSecretBonus;
            TextView tvSecretBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvSecretBonus == null) {
                break missingId;
            }

            id = R.id.ivBlur;
            ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.ivClosed;
            ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
            if (ivClosed == null) {
                break missingId;
            }

            id = R.id.ivLock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails here with
            // ClassCastException after all nine lookups succeed.
            return new BonusDayBinding((ConstraintLayout) rootView,
                    tvDayNumber,
                    ivDoneBackground,
                    ivDone,
                    imageView,
                    ivLastDay,
                    tvSecretBonus,
                    ivBlur,
                    ivClosed,
                    ivLock);
        }
        // Reached only by a break. For example, a layout without ivLock passes eight lookups and
        // then reports the resource name of R.id.ivLock in the NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

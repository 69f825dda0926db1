package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavan.chatgirlfriend.R;

/**
 * Base of the character-creation loading screen (fragment_create_character_loading), a MotionLayout
 * with six text views. MotionPanelBindingImpl passes them in the order of their ids, which is the
 * alphabetical order of their names; the app reads tvBio, tvCharacter, tvInterests and tvStatus.
 */
public abstract class MotionPanelBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvInterests;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    public MotionPanelBinding(Object bindingComponent, View root, MotionLayout motionLayout, TextView tvBio,
            TextView tvCharacter, TextView tvInterests, TextView tvLevel, TextView tvStatus, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.motionLayout = motionLayout;
        this.tvBio = tvBio;
        this.tvCharacter = tvCharacter;
        this.tvInterests = tvInterests;
        this.tvLevel = tvLevel;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MotionPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_create_character_loading, root, attachToRoot);
    }
}

/*
 * Turns inflated layout roots into their data-binding objects for the app's layouts. A static
 * table gives each layout resource id a small case number. getDataBinder looks that number up,
 * checks that the root view's tag names the same layout, and then builds the binding in one of two
 * ways. Either it passes the component and root to a binding constructor, or it runs mapBindings,
 * casts the collected slots, constructs the binding, clears the root's layout tag, stores the
 * binding on the root and invalidates it. getLayoutId goes the other way, from a root tag back to
 * a layout id, and collectDependencies hands the library's base-adapters mapper back as a
 * dependency.
 */
package com.tordavan.chatgirlfriend;

import app.adapters2.DispatchingListener;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.ProgressView;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionBarBinding;
import app.binding.ActionBarLayoutBinding;
import app.binding.BottomsheetGiftsBinding;
import app.binding.ButtonPanelBinding;
import app.binding.CaptionBindingImpl;
import app.binding.ChipDetailBinding;
import app.binding.ChipTextBinding;
import app.binding.ConstraintBinding;
import app.binding.ConstraintTextBinding;
import app.binding.DailyBonusBinding;
import app.binding.EmptyStateBindingImpl;
import app.binding.FormBindingImpl;
import app.binding.FragmentChatBinding;
import app.binding.FragmentLevelsBinding;
import app.binding.FragmentJalleMexBinding;
import app.binding.FrameButtonBinding;
import app.binding.GalleryHeaderBinding;
import app.binding.GroupedRowBindingImpl;
import app.binding.IconGridBindingImpl;
import app.binding.IconTextRowBindingImpl;
import app.binding.ImageCardBindingImpl;
import app.binding.ImageTextBinding;
import app.binding.LottieChipActionBarBinding;
import app.binding.LottieImageBinding;
import app.binding.LottieImageBindingBase;
import app.binding.LottieListBinding;
import app.binding.ListBinding;
import app.binding.ListScreenBindingImpl;
import app.binding.MotionPanelBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.ProgressButtonBinding;
import app.binding.ProgressCardBinding;
import app.binding.RoundVideoProgressBindingImpl;
import app.binding.SeekBarPanelBinding;
import app.binding.ShapeImageBinding2;
import app.binding.SingleTextBindingImpl;
import app.binding.TextBinding;
import app.binding.TextBinding2;

/**
 * The mapper the data-binding runtime consults for this module. It holds no instance state: every
 * method reads only the static layoutIds table and its arguments, so one instance can serve any
 * number of lookups and threads once the static block has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id to this class's case number for the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a key that was never put. Every stored value is 1 or more,
     * so 0 can only mean "not one of ours", and getDataBinder and getLayoutId both test for > 0.
     * The table is filled once in the static initializer and only read afterwards.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A list with one element: the base-adapters mapper from the data-binding library. It is
        // returned as a dependency so that layouts and adapters this mapper does not cover can
        // still be resolved. A new list and a new mapper are built on each call; nothing is cached
        // here.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // 40 is only the starting capacity. SparseIntArray grows on put, so the 41st entry below
        // still fits. The local alias is assigned to the static field before any put, so the first
        // put through the alias and the rest through the field all fill the same array.
        SparseIntArray sparseIntArray = new SparseIntArray(40);
        layoutIds = sparseIntArray;
        // Keys are layout resource ids and values are case numbers. Numbers 1 to 40 follow the
        // alphabetical order of the layout names, and 41 is added after them. A number that is
        // stored but has no case in the switch falls to the default branch and yields null, the
        // same as an id that was never put.
        sparseIntArray.put(R.layout.action_bar_layout, 1);
        layoutIds.put(R.layout.bottomsheet_gifts, 2);
        layoutIds.put(R.layout.dialog_current_task, 3);
        layoutIds.put(R.layout.dialog_daily_bonus_1, 4);
        layoutIds.put(R.layout.dialog_daily_bonus_2, 5);
        layoutIds.put(R.layout.dialog_daily_bonus_last_received, 6);
        layoutIds.put(R.layout.dialog_daily_bonus_received, 7);
        layoutIds.put(R.layout.fragment_character_customization, 8);
        layoutIds.put(R.layout.fragment_character_details, 9);
        layoutIds.put(R.layout.fragment_character_result, 10);
        layoutIds.put(R.layout.fragment_chat, 11);
        layoutIds.put(R.layout.fragment_choose_girl, 12);
        layoutIds.put(R.layout.fragment_create_character, 13);
        layoutIds.put(R.layout.fragment_create_character_loading, 14);
        layoutIds.put(R.layout.fragment_gallery, 15);
        layoutIds.put(R.layout.fragment_gallery_image, 16);
        layoutIds.put(R.layout.fragment_gifts, 17);
        layoutIds.put(R.layout.fragment_levels, 18);
        layoutIds.put(R.layout.fragment_name_for_character, 19);
        layoutIds.put(R.layout.fragment_new_main, 20);
        layoutIds.put(R.layout.fragment_relationship, 21);
        layoutIds.put(R.layout.fragment_rubies, 22);
        layoutIds.put(R.layout.fragment_select_character_interests, 23);
        layoutIds.put(R.layout.fragment_special_character, 24);
        layoutIds.put(R.layout.fragment_toolbar, 25);
        layoutIds.put(R.layout.fragment_write_bio, 26);
        layoutIds.put(R.layout.item_chat_photo, 27);
        layoutIds.put(R.layout.item_daily_bonus2, 28);
        layoutIds.put(R.layout.item_daily_dates_progress, 29);
        layoutIds.put(R.layout.item_daily_rubies, 30);
        layoutIds.put(R.layout.layout_choose_pronoun, 31);
        layoutIds.put(R.layout.layout_horizontal_multiple_choice, 32);
        layoutIds.put(R.layout.layout_round_video_controller, 33);
        layoutIds.put(R.layout.layout_select_goal, 34);
        layoutIds.put(R.layout.layout_the_most_attractive_to_you, 35);
        layoutIds.put(R.layout.layout_xp_animation, 36);
        layoutIds.put(R.layout.view_daily_bonus, 37);
        layoutIds.put(R.layout.view_round_video_with_progress, 38);
        layoutIds.put(R.layout.view_toast_error, 39);
        layoutIds.put(R.layout.view_toast_new_character_created, 40);
        // A report reason row of dialog_report (root + title), the shape GoalTitleBinding binds.
        layoutIds.put(R.layout.layout_report_tip, 41);
        // fragment_choose_girl, fragment_new_main, fragment_toolbar, item_daily_rubies and
        // view_daily_bonus have no case in getDataBinder: the app has no data-binding class for
        // them (their screens and adapters inflate them as view bindings or plain views), so the
        // default branch treats them as unmapped.
    }

    /**
     * Builds the binding for a single-root layout. The order of the checks matters. An unknown
     * layout id returns null before the tag is read. A known id with an untagged root throws
     * RuntimeException. A known id whose root tag names another layout throws
     * IllegalArgumentException. Only a matching tag reaches construction. For example, layoutId =
     * R.layout.fragment_chat gives case 11, and the root must carry exactly
     * "layout/fragment_chat_0".
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // layoutId is a resource id, not a case number, so it is translated first. A layout absent
        // from the table reads 0, and one mapped with no case (such as 20) reads its number here
        // but then drops to the default branch.
        int mappedId = layoutIds.get(layoutId);
        // Null tells the caller that this mapper has nothing for the id. Because this test comes
        // before the tag test, an unmapped layout whose root has no tag still returns null instead
        // of throwing.
        if (mappedId <= 0) {
            return null;
        }
        // A data-binding layout's root carries its layout tag, for example
        // "layout/fragment_gifts_0", and this tag is the only way to confirm that the view really
        // came from the layout named by layoutId.
        Object tag = view.getTag();
        // A root reaches this point untagged if it was not inflated from a data-binding layout, or
        // if it was bound once already, because the arms below clear the root's layout tag after
        // building. Asking twice for the same root therefore fails here.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each arm compares the tag with the one exact string its layout produces; equals is
        // case-sensitive and does not trim. Arms that construct directly (1 to 5, 33 and 41) leave
        // all view lookup to the binding class. The others collect the views here first.
        switch (mappedId) {
            case 1:
                // The binding constructor receives only the component and the root, so any view
                // mapping and tag handling for this layout happen inside ActionBarLayoutBinding.
                if ("layout/action_bar_layout_0".equals(tag)) {
                    return new ActionBarLayoutBinding(dataBindingComponent, view);
                }
                // A mapped layout whose root tag names something else ends here. For example,
                // layoutId for action_bar_layout with a root tagged "layout/bottomsheet_gifts_0"
                // throws, and the message is built from the received tag and the fixed text, so
                // the log shows what actually arrived.
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for action_bar_layout is invalid. Received: "));
            case 2:
                if ("layout/bottomsheet_gifts_0".equals(tag)) {
                    return new BottomsheetGiftsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for bottomsheet_gifts is invalid. Received: "));
            case 3:
                if ("layout/dialog_current_task_0".equals(tag)) {
                    // dialog_current_task is bound by ProgressCardBinding. The class names here do
                    // not follow the layout names, so the case number, not the class name, is the
                    // link between a layout and its binding.
                    return new ProgressCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for dialog_current_task is invalid. Received: "));
            case 4:
                if ("layout/dialog_daily_bonus_1_0".equals(tag)) {
                    return new DailyBonusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for dialog_daily_bonus_1 is invalid. Received: "));
            case 5:
                if ("layout/dialog_daily_bonus_2_0".equals(tag)) {
                    return new ListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for dialog_daily_bonus_2 is invalid. Received: "));
            case 6:
                if ("layout/dialog_daily_bonus_last_received_0".equals(tag)) {
                    // mapBindings walks the view tree and returns an array of 9 slots. The root
                    // tagged "..._0" goes to slot 0, and each other view goes to the slot its
                    // binding tag or its id entry in ImageTextBinding.viewIds assigns. Slots with
                    // nothing found stay null. Null includes means the layout expects no included
                    // bindings.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 9, null, ImageTextBinding.viewIds);
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageView image1 = (ImageView) bindings[1];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image4 = (ImageView) bindings[4];
                    TextView text8 = (TextView) bindings[8];
                    TextView text7 = (TextView) bindings[7];
                    TextView text6 = (TextView) bindings[6];
                    // Only two of the mapped views are handed over, slot 3 as an image and slot 7
                    // as a text. The constructor's parameter order, not the slot order, decides
                    // which argument is which.
                    ImageTextBinding binding = new ImageTextBinding(dataBindingComponent, view, image3, text7);
                    // -1L sets all 64 bits. Every dirty flag the binding tests therefore reads as
                    // set, so the first pass writes every expression rather than only those
                    // changed since construction.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // Stores the binding on the root under the data-binding key.
                    // DataBindingUtil.getBinding(view) then returns this same object later.
                    // Storing it here, after the constructor has finished, makes sure the stored
                    // object is fully built.
                    view.setTag(R.id.dataBinding, binding);
                    // invalidateAll asks for a full rebind, so the layout's expressions are
                    // applied on the next frame or on executePendingBindings. It runs last so that
                    // the tags are in place before any binding code runs.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for dialog_daily_bonus_last_received is invalid. Received: "));
            case 7:
                if ("layout/dialog_daily_bonus_received_0".equals(tag)) {
                    // Three slots: the root at 0, an image at 1 and a text at 2. Only the text
                    // goes to TextBinding, and the root is passed as view.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3, null, TextBinding.viewIds);
                    ImageView image1 = (ImageView) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    TextBinding binding = new TextBinding(dataBindingComponent, view, text2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for dialog_daily_bonus_received is invalid. Received: "));
            case 8:
                if ("layout/fragment_character_customization_0".equals(tag)) {
                    // SeekBarPanelBinding.includedLayouts tells mapBindings which child layouts
                    // are includes. Those slots receive the include's own binding object instead
                    // of a plain view, which is why slot 1 can be cast to ActionBarBinding.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 18, SeekBarPanelBinding.includedLayouts, SeekBarPanelBinding.viewIds);
                    // The included action bar sits at slot 1 in most of the screen arms below,
                    // each time taken from that arm's includes table.
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    TextView text17 = (TextView) bindings[17];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                    ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
                    ImageView image3 = (ImageView) bindings[3];
                    SeekBar seekBar6 = (SeekBar) bindings[6];
                    SeekBar seekBar9 = (SeekBar) bindings[9];
                    SeekBar seekBar12 = (SeekBar) bindings[12];
                    SeekBar seekBar15 = (SeekBar) bindings[15];
                    TextView text7 = (TextView) bindings[7];
                    TextView text10 = (TextView) bindings[10];
                    TextView text13 = (TextView) bindings[13];
                    TextView text16 = (TextView) bindings[16];
                    SeekBarPanelBinding binding = new SeekBarPanelBinding(dataBindingComponent, view, actionBar, lottie2, text17, image3, seekBar6, seekBar9, seekBar12, seekBar15, text7, text10, text13, text16);
                    binding.dirtyFlags = -1L;
                    // The include is not linked to this binding (setContainedBinding): these
                    // bindings flush their includes with executePendingBindings, which a link
                    // would forward back here, so the include's own pass would never run.
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_character_customization is invalid. Received: "));
            case 9:
                if ("layout/fragment_character_details_0".equals(tag)) {
                    // 16 slots. Slot 2 is a second include, typed as LottieImageBindingBase, next
                    // to the action bar at slot 1. A mismatched slot type fails at once with
                    // ClassCastException when cast.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 16, ChipDetailBinding.includedLayouts, ChipDetailBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    ChipGroup chips10 = (ChipGroup) bindings[10];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ScrollView scroll5 = (ScrollView) bindings[5];
                    TextView text15 = (TextView) bindings[15];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image3 = (ImageView) bindings[3];
                    TextView text14 = (TextView) bindings[14];
                    TextView text13 = (TextView) bindings[13];
                    TextView text8 = (TextView) bindings[8];
                    TextView text7 = (TextView) bindings[7];
                    TextView text9 = (TextView) bindings[9];
                    TextView text12 = (TextView) bindings[12];
                    TextView text11 = (TextView) bindings[11];
                    // The include's binding type, not a view type. Its includes table made
                    // mapBindings place a binding object here, so this cast depends on that table
                    // and this arm agreeing about slot 2.
                    LottieImageBindingBase xpAnimation = (LottieImageBindingBase) bindings[2];
                    ChipDetailBinding binding = new ChipDetailBinding(dataBindingComponent, view, actionBar, chips10, text15, image4, image3, text14, text13, text8, text9, text12, xpAnimation);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_character_details is invalid. Received: "));
            case 10:
                if ("layout/fragment_character_result_0".equals(tag)) {
                    // Same pattern as fragment_character_details, with 18 slots. Both includes are
                    // again at slots 1 and 2.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 18, ChipTextBinding.includedLayouts, ChipTextBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie3 = (LottieAnimationView) bindings[3];
                    TextView text16 = (TextView) bindings[16];
                    TextView text17 = (TextView) bindings[17];
                    ChipGroup chips11 = (ChipGroup) bindings[11];
                    ScrollView scroll5 = (ScrollView) bindings[5];
                    ImageView image4 = (ImageView) bindings[4];
                    TextView text15 = (TextView) bindings[15];
                    TextView text14 = (TextView) bindings[14];
                    TextView text9 = (TextView) bindings[9];
                    TextView text8 = (TextView) bindings[8];
                    TextView text10 = (TextView) bindings[10];
                    TextView text7 = (TextView) bindings[7];
                    TextView text6 = (TextView) bindings[6];
                    TextView text13 = (TextView) bindings[13];
                    TextView text12 = (TextView) bindings[12];
                    LottieImageBindingBase xpAnimation = (LottieImageBindingBase) bindings[2];
                    ChipTextBinding binding = new ChipTextBinding(dataBindingComponent, view, actionBar, lottie3, text16, text17, chips11, image4, text15, text9, text7, text13, xpAnimation);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_character_result is invalid. Received: "));
            case 11:
                if ("layout/fragment_chat_0".equals(tag)) {
                    // The chat screen has 21 slots (0 to 20). Slot 14 is a bare View and slot 4 a
                    // Barrier, and each keeps its exact cast type, so a layout change that swaps a
                    // view's class surfaces here as a ClassCastException.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 21, FragmentChatBinding.includedLayouts, FragmentChatBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie3 = (LottieAnimationView) bindings[3];
                    CardView card7 = (CardView) bindings[7];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageButton button5 = (ImageButton) bindings[5];
                    RecyclerView list13 = (RecyclerView) bindings[13];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    TextView text11 = (TextView) bindings[11];
                    EditText input17 = (EditText) bindings[17];
                    ImageButton button18 = (ImageButton) bindings[18];
                    LinearLayout layout16 = (LinearLayout) bindings[16];
                    TextView text9 = (TextView) bindings[9];
                    RecyclerView list12 = (RecyclerView) bindings[12];
                    AppCompatImageView image20 = (AppCompatImageView) bindings[20];
                    LinearLayout layout15 = (LinearLayout) bindings[15];
                    ImageButton button19 = (ImageButton) bindings[19];
                    TextView text10 = (TextView) bindings[10];
                    View view14 = (View) bindings[14];
                    Barrier barrier4 = (Barrier) bindings[4];
                    LottieImageBindingBase xpAnimation = (LottieImageBindingBase) bindings[2];
                    FragmentChatBinding binding = new FragmentChatBinding(dataBindingComponent, view, actionBar, lottie3, image8, button5, list13, layout6, text11, input17, button18, text9, list12, image20, button19, text10, view14, xpAnimation);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_chat is invalid. Received: "));
            case 13:
                if ("layout/fragment_create_character_0".equals(tag)) {
                    // ListScreenBindingImpl exposes its tables as sIncludes and sViewsWithIds, not
                    // includedLayouts and viewIds. The field names differ per binding class, so
                    // each arm must name its own class's fields.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 7, ListScreenBindingImpl.sIncludes, ListScreenBindingImpl.sViewsWithIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    LottieAnimationView lottie6 = (LottieAnimationView) bindings[6];
                    RecyclerView list3 = (RecyclerView) bindings[3];
                    RecyclerView list5 = (RecyclerView) bindings[5];
                    RecyclerView list4 = (RecyclerView) bindings[4];
                    ListScreenBindingImpl binding = new ListScreenBindingImpl(dataBindingComponent, view, actionBar, lottie2, list3, list5, list4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_create_character is invalid. Received: "));
            case 14:
                if ("layout/fragment_create_character_loading_0".equals(tag)) {
                    // This layout has no includes, so null is passed. Its 20 slots (0 to 19) hold
                    // only views.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 20, null, MotionPanelBindingImpl.sViewsWithIds);
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                    // Slot 0, the root, is a MotionLayout here, not a ConstraintLayout. It is
                    // passed to the constructor, so its tag is cleared below through the binding's
                    // field instead of by casting bindings[0].
                    MotionLayout motion0 = (MotionLayout) bindings[0];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageView image17 = (ImageView) bindings[17];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image13 = (ImageView) bindings[13];
                    LinearLayout layout18 = (LinearLayout) bindings[18];
                    TextView text19 = (TextView) bindings[19];
                    TextView text8 = (TextView) bindings[8];
                    TextView text7 = (TextView) bindings[7];
                    TextView text12 = (TextView) bindings[12];
                    TextView text11 = (TextView) bindings[11];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    TextView text16 = (TextView) bindings[16];
                    TextView text15 = (TextView) bindings[15];
                    TextView text1 = (TextView) bindings[1];
                    MotionPanelBindingImpl binding = new MotionPanelBindingImpl(dataBindingComponent, view, motion0, text19, text8, text12, text4, text16, text1);
                    binding.dirtyFlags = -1L;
                    // Clears the root's layout tag through the field the constructor stored. A
                    // second getDataBinder call on this root then hits the null-tag check.
                    binding.motionLayout.setTag(null);
                    // Tags the root with its binding, as setRootTag does
                    view.setTag(2131362179, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_create_character_loading is invalid. Received: "));
            case 15:
                if ("layout/fragment_gallery_0".equals(tag)) {
                    // 14 slots. In this layout the action bar include is at slot 4 and the other
                    // include at slot 5, while slots 2 and 3 hold plain sub-layouts that are
                    // checked by hand below.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 14, ProfileBindingImpl.sIncludes, ProfileBindingImpl.sViewsWithIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[4];
                    ImageButton button7 = (ImageButton) bindings[7];
                    LottieAnimationView lottie13 = (LottieAnimationView) bindings[13];
                    // The header and the card are plain view bindings; their required children are checked here
                    GalleryHeaderBinding galleryHeader = null;
                    // Slot 2 is a raw View because the header is not a data-binding include. When
                    // the layout variant has no header, the slot is null and the header stays
                    // null, which the constructor accepts.
                    Object headerObject = bindings[2];
                    if (headerObject != null) {
                        View headerRoot = (View) headerObject;
                        // missingId always holds the id of the child being looked for, so the
                        // error names the first child that is absent. If the first lookup fails,
                        // the message names the first id. If it succeeds, missingId moves on
                        // before the second lookup.
                        int missingId = 2131361921;
                        TextView headerText = (TextView) ViewFinder.findChildViewById(2131361921, headerRoot);
                        if (headerText != null) {
                            missingId = 2131363144;
                            // The second child is only checked for presence and is not kept. The
                            // header binding takes the root, cast to ConstraintLayout, and the
                            // first text view.
                            if ((TextView) ViewFinder.findChildViewById(2131363144, headerRoot) != null) {
                                galleryHeader = new GalleryHeaderBinding((ConstraintLayout) headerRoot, headerText);
                            }
                        }
                        // Reached only with a non-null header slot. A null galleryHeader therefore
                        // means one of the two children was not found, and the throw uses the
                        // missingId left by the lookup that failed.
                        if (galleryHeader == null) {
                            // getResourceName turns the numeric id into its full resource name, so
                            // the message reads as a name, not a number. It throws
                            // NullPointerException, not IllegalArgumentException, which sets it
                            // apart from the tag errors.
                            throw new NullPointerException("Missing required view with ID: ".concat(headerRoot.getResources().getResourceName(missingId)));
                        }
                    }
                    // The card at slot 3 is checked the same way with three required children in
                    // order: an image button, then an image, then a text. A null slot skips the
                    // check entirely.
                    Object cardObject = bindings[3];
                    if (cardObject != null) {
                        View cardRoot = (View) cardObject;
                        int missingId = 2131362057;
                        // complete becomes true only inside the innermost test. For example, if
                        // the first two children exist but the third does not, missingId is
                        // already the third id, complete stays false, and the throw names the
                        // third id.
                        boolean complete = false;
                        if ((ImageButton) ViewFinder.findChildViewById(2131362057, cardRoot) != null) {
                            missingId = 2131362512;
                            if ((ImageView) ViewFinder.findChildViewById(2131362512, cardRoot) != null) {
                                missingId = 2131363119;
                                if ((TextView) ViewFinder.findChildViewById(2131363119, cardRoot) != null) {
                                    CardView card3 = (CardView) cardRoot;
                                    complete = true;
                                }
                            }
                        }
                        if (!complete) {
                            throw new NullPointerException("Missing required view with ID: ".concat(cardRoot.getResources().getResourceName(missingId)));
                        }
                    }
                    TextView text8 = (TextView) bindings[8];
                    NestedScrollView scroll9 = (NestedScrollView) bindings[9];
                    LottieAnimationView lottie12 = (LottieAnimationView) bindings[12];
                    RecyclerView list11 = (RecyclerView) bindings[11];
                    RecyclerView list10 = (RecyclerView) bindings[10];
                    Barrier barrier6 = (Barrier) bindings[6];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    LottieImageBindingBase xpAnimation = (LottieImageBindingBase) bindings[5];
                    // The checked header binding goes into the constructor, while the card check
                    // only guards against a malformed layout and passes nothing on.
                    ProfileBindingImpl binding = new ProfileBindingImpl(dataBindingComponent, view, actionBar, button7, lottie13, galleryHeader, text8, scroll9, lottie12, list11, list10, layout1, xpAnimation);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The constructor's header layout field also carried a binding tag, so it is
                    // cleared like the root, leaving no stale binding tags after construction.
                    binding.headerLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_gallery is invalid. Received: "));
            case 16:
                if ("layout/fragment_gallery_image_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 9, ImageCardBindingImpl.sIncludes, ImageCardBindingImpl.sViewsWithIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageButton button8 = (ImageButton) bindings[8];
                    ImageView image7 = (ImageView) bindings[7];
                    ShapeableImageView shapeImage4 = (ShapeableImageView) bindings[4];
                    ShapeableImageView shapeImage3 = (ShapeableImageView) bindings[3];
                    TextView text6 = (TextView) bindings[6];
                    ImageCardBindingImpl binding = new ImageCardBindingImpl(dataBindingComponent, view, actionBar, lottie2, image5, button8, shapeImage4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_gallery_image is invalid. Received: "));
            case 17:
                if ("layout/fragment_gifts_0".equals(tag)) {
                    // Five slots are mapped, but this binding class's constructor takes the root,
                    // a 0 and the component, in that order, unlike the arms that pass component,
                    // root and views.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 5, null, EmptyStateBindingImpl.sViewsWithIds);
                    ImageButton button1 = (ImageButton) bindings[1];
                    RecyclerView list4 = (RecyclerView) bindings[4];
                    NestedScrollView scroll2 = (NestedScrollView) bindings[2];
                    TextView text3 = (TextView) bindings[3];
                    EmptyStateBindingImpl binding = new EmptyStateBindingImpl(view, 0, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_gifts is invalid. Received: "));
            case 18:
                if ("layout/fragment_levels_0".equals(tag)) {
                    // Eight slots without includes. Only four of the mapped views are passed to
                    // FragmentLevelsBinding, in its constructor order.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 8, null, FragmentLevelsBinding.viewIds);
                    LottieAnimationView lottie6 = (LottieAnimationView) bindings[6];
                    ImageButton button1 = (ImageButton) bindings[1];
                    AppCompatButton button7 = (AppCompatButton) bindings[7];
                    LinearLayout layout5 = (LinearLayout) bindings[5];
                    RecyclerView list4 = (RecyclerView) bindings[4];
                    View view2 = (View) bindings[2];
                    TextView text3 = (TextView) bindings[3];
                    FragmentLevelsBinding binding = new FragmentLevelsBinding(dataBindingComponent, view, button1, layout5, list4, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_levels is invalid. Received: "));
            case 19:
                if ("layout/fragment_name_for_character_0".equals(tag)) {
                    // The name-entry screen: the action bar include at slot 1 and seven slots
                    // after the root.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 8, FragmentJalleMexBinding.includedLayouts, FragmentJalleMexBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    ImageButton button7 = (ImageButton) bindings[7];
                    EditText input5 = (EditText) bindings[5];
                    ImageView image4 = (ImageView) bindings[4];
                    RecyclerView list6 = (RecyclerView) bindings[6];
                    ScrollView scroll3 = (ScrollView) bindings[3];
                    FragmentJalleMexBinding binding = new FragmentJalleMexBinding(dataBindingComponent, view, actionBar, lottie2, button7, input5, image4, scroll3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_name_for_character is invalid. Received: "));
            case 21:
                if ("layout/fragment_relationship_0".equals(tag)) {
                    // LottieListBinding names its includes table includedLayout (singular), one
                    // more per-class field name this arm has to match.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 7, LottieListBinding.includedLayout, LottieListBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    TextView text6 = (TextView) bindings[6];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView list5 = (RecyclerView) bindings[5];
                    LottieListBinding binding = new LottieListBinding(dataBindingComponent, view, actionBar, lottie2, text6, image3, list5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_relationship is invalid. Received: "));
            case 22:
                if ("layout/fragment_rubies_0".equals(tag)) {
                    // Slot 3 is a Guideline. The cast only confirms the type; the constructor
                    // receives the two buttons and the two linear layouts.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 7, null, ButtonPanelBinding.viewIds);
                    ImageButton button1 = (ImageButton) bindings[1];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    Guideline guideline3 = (Guideline) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    LinearLayout layout5 = (LinearLayout) bindings[5];
                    LinearLayout layout4 = (LinearLayout) bindings[4];
                    ButtonPanelBinding binding = new ButtonPanelBinding(dataBindingComponent, view, button1, button6, layout5, layout4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_rubies is invalid. Received: "));
            case 23:
                if ("layout/fragment_select_character_interests_0".equals(tag)) {
                    // Six slots with the action bar include at slot 1. The interests screen's
                    // chips are reached through the ChipGroup at slot 3.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 6, LottieChipActionBarBinding.includedLayouts, LottieChipActionBarBinding.viewIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    ChipGroup chips3 = (ChipGroup) bindings[3];
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    LottieChipActionBarBinding binding = new LottieChipActionBarBinding(dataBindingComponent, view, actionBar, lottie2, chips3, text5, text4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_select_character_interests is invalid. Received: "));
            case 24:
                if ("layout/fragment_special_character_0".equals(tag)) {
                    // No includes. The ProgressBar at slot 1 and the back button at slot 2 come
                    // before the animation at slot 3.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 8, null, ProgressButtonBinding.viewIds);
                    LottieAnimationView lottie3 = (LottieAnimationView) bindings[3];
                    TextView text7 = (TextView) bindings[7];
                    ImageButton button2 = (ImageButton) bindings[2];
                    ImageView image4 = (ImageView) bindings[4];
                    ProgressBar progress1 = (ProgressBar) bindings[1];
                    TextView text6 = (TextView) bindings[6];
                    TextView text5 = (TextView) bindings[5];
                    ProgressButtonBinding binding = new ProgressButtonBinding(dataBindingComponent, view, lottie3, text7, button2, image4, progress1, text6, text5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_special_character is invalid. Received: "));
            case 26:
                if ("layout/fragment_write_bio_0".equals(tag)) {
                    // Ten slots for the bio screen. The EditText at slot 6 is passed on to the
                    // binding with the header views.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 10, FormBindingImpl.sIncludes, FormBindingImpl.sViewsWithIds);
                    ActionBarBinding actionBar = (ActionBarBinding) bindings[1];
                    LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                    TextView text9 = (TextView) bindings[9];
                    TextView text8 = (TextView) bindings[8];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                    EditText input6 = (EditText) bindings[6];
                    ImageView image4 = (ImageView) bindings[4];
                    ScrollView scroll3 = (ScrollView) bindings[3];
                    TextView text7 = (TextView) bindings[7];
                    FormBindingImpl binding = new FormBindingImpl(dataBindingComponent, view, actionBar, lottie2, text9, text8, input6, image4, text7);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for fragment_write_bio is invalid. Received: "));
            case 27:
                if ("layout/item_chat_photo_0".equals(tag)) {
                    // Same three-argument constructor form as fragment_gifts: root, 0, component.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 5, null, IconGridBindingImpl.sViewsWithIds);
                    CardView card1 = (CardView) bindings[1];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    IconGridBindingImpl binding = new IconGridBindingImpl(view, 0, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for item_chat_photo is invalid. Received: "));
            case 28:
                if ("layout/item_daily_bonus2_0".equals(tag)) {
                    // Eleven slots of images and texts for a daily bonus item. The constructor
                    // takes five images and three texts, in its own order.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 11, null, IconTextRowBindingImpl.sViewsWithIds);
                    ImageView image6 = (ImageView) bindings[6];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image10 = (ImageView) bindings[10];
                    TextView text1 = (TextView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    IconTextRowBindingImpl binding = new IconTextRowBindingImpl(dataBindingComponent, view, image9, image5, image8, image7, image10, text1, text3, text4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for item_daily_bonus2 is invalid. Received: "));
            case 29:
                if ("layout/item_daily_dates_progress_0".equals(tag)) {
                    // Slot 3 is a ConstraintLayout Group, and slots 1, 4, 5 and 6 are bare Views.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 7, null, GroupedRowBindingImpl.sViewsWithIds);
                    Group group3 = (Group) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    View view6 = (View) bindings[6];
                    View view4 = (View) bindings[4];
                    View view5 = (View) bindings[5];
                    View view1 = (View) bindings[1];
                    GroupedRowBindingImpl binding = new GroupedRowBindingImpl(dataBindingComponent, view, group3, text2, view6, view4, view5, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for item_daily_dates_progress is invalid. Received: "));
            case 31:
                if ("layout/layout_choose_pronoun_0".equals(tag)) {
                    // In the layouts from this case through case 35, the root layout is also a
                    // constructor argument. Its tag is cleared through the binding's root layout
                    // field instead of through bindings[0].
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3, null, ConstraintBinding.viewIds);
                    // Slot 0 is the root ConstraintLayout itself, so the root reaches the
                    // constructor twice: once as view and once as layout0.
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text2 = (TextView) bindings[2];
                    ConstraintBinding binding = new ConstraintBinding(dataBindingComponent, view, view1, layout0, text2);
                    binding.dirtyFlags = -1L;
                    // container is the field that received layout0, which is the same object as
                    // the root.
                    binding.container.setTag(null);
                    // Tags the root with its binding, as setRootTag does
                    view.setTag(2131362179, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_choose_pronoun is invalid. Received: "));
            case 32:
                if ("layout/layout_horizontal_multiple_choice_0".equals(tag)) {
                    // Two slots only, the root and one text view.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2, null, ConstraintTextBinding.viewIds);
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text1 = (TextView) bindings[1];
                    ConstraintTextBinding binding = new ConstraintTextBinding(dataBindingComponent, view, layout0, text1);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    // Tags the root with its binding, as setRootTag does
                    view.setTag(2131362179, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_horizontal_multiple_choice is invalid. Received: "));
            case 33:
                if ("layout/layout_round_video_controller_0".equals(tag)) {
                    // Another direct constructor: FrameButtonBinding receives the component and
                    // root and does its own setup.
                    return new FrameButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_round_video_controller is invalid. Received: "));
            case 34:
                if ("layout/layout_select_goal_0".equals(tag)) {
                    // Three slots. Besides the root, the text at slot 1 is named as the label
                    // field below.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3, null, TextBinding2.viewIds);
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TextBinding2 binding = new TextBinding2(dataBindingComponent, view, layout0, image2, text1);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    // The label text also carried a binding tag from the layout, so it is cleared
                    // here, and the binding's later updates are the only thing writing to that
                    // view.
                    binding.label.setTag(null);
                    // Tags the root with its binding, as setRootTag does
                    view.setTag(2131362179, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_select_goal is invalid. Received: "));
            case 35:
                if ("layout/layout_the_most_attractive_to_you_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 5, null, ShapeImageBinding2.viewIds);
                    View view1 = (View) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ShapeableImageView shapeImage2 = (ShapeableImageView) bindings[2];
                    ShapeableImageView shapeImage3 = (ShapeableImageView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    // Slot 3, a second image, is mapped but not passed. The constructor takes the
                    // bare view at slot 1, the root, the image at slot 2 and the text at slot 4.
                    ShapeImageBinding2 binding = new ShapeImageBinding2(dataBindingComponent, view, view1, layout0, shapeImage2, text4);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    // Tags the root with its binding, as setRootTag does
                    view.setTag(2131362179, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_the_most_attractive_to_you is invalid. Received: "));
            case 36:
                if ("layout/layout_xp_animation_0".equals(tag)) {
                    // Four slots for the XP animation layout, which other screens also reach as
                    // the include typed LottieImageBindingBase.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4, null, LottieImageBinding.viewIds);
                    LottieAnimationView lottie3 = (LottieAnimationView) bindings[3];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    LottieImageBinding binding = new LottieImageBinding(dataBindingComponent, view, lottie3, image2, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_xp_animation is invalid. Received: "));
            case 38:
                if ("layout/view_round_video_with_progress_0".equals(tag)) {
                    // Slot 2 is a media3 PlayerView and slot 3 the app's ProgressView. Both casts
                    // fail if the layout swaps in a different view class.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 6, null, RoundVideoProgressBindingImpl.sViewsWithIds);
                    LottieAnimationView lottie5 = (LottieAnimationView) bindings[5];
                    CardView card1 = (CardView) bindings[1];
                    ImageView image4 = (ImageView) bindings[4];
                    ProgressView progress3 = (ProgressView) bindings[3];
                    PlayerView player2 = (PlayerView) bindings[2];
                    RoundVideoProgressBindingImpl binding = new RoundVideoProgressBindingImpl(dataBindingComponent, view, lottie5, image4, progress3, player2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for view_round_video_with_progress is invalid. Received: "));
            case 39:
                if ("layout/view_toast_error_0".equals(tag)) {
                    // This layout's root is a LinearLayoutCompat, not a ConstraintLayout, so the
                    // root is cast to that type before its tag is cleared.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2, null, SingleTextBindingImpl.sViewsWithIds);
                    AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                    SingleTextBindingImpl binding = new SingleTextBindingImpl(dataBindingComponent, view, text1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for view_toast_error is invalid. Received: "));
            case 40:
                if ("layout/view_toast_new_character_created_0".equals(tag)) {
                    // Same two-slot shape as view_toast_error but with a ConstraintLayout root, so
                    // the two arms cannot share their root cast.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2, null, CaptionBindingImpl.sViewsWithIds);
                    AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                    CaptionBindingImpl binding = new CaptionBindingImpl(dataBindingComponent, view, text1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for view_toast_new_character_created is invalid. Received: "));
            case 41:
                if ("layout/layout_report_tip_0".equals(tag)) {
                    // The constructor takes only the view. There is no component, and no view
                    // mapping or tag clearing happens in this arm.
                    return new app.ui.binding.GoalTitleBinding(view);
                }
                throw new IllegalArgumentException(DispatchingListener.concatObject(tag, "The tag for layout_report_tip is invalid. Received: "));
            // Reached by numbers that are stored in the table but have no arm here (12, 20, 25, 30
            // and 37). Returning null matches the unmapped-id result instead of throwing.
            default:
                return null;
        }
    }

    /**
     * The overload for layouts with several root views. It never builds a binding: every path
     * either returns null or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Null for an empty array, for a layout id absent from the table, or when the first root
        // carries a tag. For example, two roots with a tag on views[0] give null, while an
        // untagged views[0] for a mapped layout falls through to the throw.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The same message as the single-view path, so an untagged first root fails in the same
        // way on both paths.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // DataBindingUtil.bind reads the root's tag, "layout/<name>_0", and asks for its layout id.
        // Only the layouts mapped above answer; anything else reads 0, "not handled here".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // Rejects null and any tag not shaped "layout/…_0". Tags in another folder or with
            // another suffix get 0 without any reflection.
            return 0;
        }
        try {
            // Strips the 7-character prefix and the 2-character suffix and reads the static int
            // field of that name from R.layout. For example, "layout/fragment_chat_0" gives
            // "fragment_chat", and its id is returned. The prefix and suffix tests force a length
            // of at least 9, so the substring bounds never cross.
            int layoutId = R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
            // A layout that exists in R but is not in the table gives 0. A mapped layout without
            // an arm still returns its id here. fragment_new_main, for example, gets its id, and
            // getDataBinder later returns null for it.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // getField throws NoSuchFieldException when no layout has that name, and getInt can
            // throw IllegalAccessException. Both are ReflectiveOperationExceptions, so any unknown
            // name becomes 0 rather than an error.
            return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The layouts mapped here declare no variables, so the only BR id is 0, "_all".
        return localId == 0 ? "_all" : null;
    }

    /**
     * The arms above hold the generated bindings' constructors, inlined. ViewDataBinding keeps
     * mapBindings protected, so this subclass, never instantiated, reaches it for them.
     */
    private abstract static class BindingViews extends ViewDataBinding {
        private BindingViews() {
            // ViewDataBinding's constructor needs a component, a root and a count of local field
            // ids. The nulls and 0 satisfy the signature, and the private constructor keeps any
            // other class from subclassing this one.
            super((DataBindingComponent) null, null, 0);
        }

        /**
         * Has the same signature as ViewDataBinding's protected static, so the outer class can
         * call BindingViews.mapBindings directly. IncludedLayouts is ViewDataBinding's nested
         * type, which this subclass can name without qualification.
         */
        protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
            // Forwards every argument unchanged and returns the library's slot array as is, so
            // each arm's numBindings must cover the highest slot index that arm casts.
            return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
        }
    }
}

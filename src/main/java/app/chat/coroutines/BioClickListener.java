/*
 * Click handler whose kind field picks one of two actions. Kind 0 passes arg, as a MessageModel,
 * to the callback held in target and skips a null callback. Kind 1 clears the form's text field,
 * gives it a random description as its hint, and writes the hint's character count out of 400 into
 * the form's error view. Any other kind ignores the click.
 */
package app.chat.coroutines;

import android.view.View;
import android.widget.TextView;

import app.binding.FormBinding;
import app.util.UiUtils;

import com.tordavan.chatgirlfriend.domain.models.MessageModel;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment;

import java.util.List;

public final class BioClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public final Object arg;

    public BioClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1<? super MessageModel, ?> callback = (kotlin.jvm.functions.Function1<? super MessageModel, ?>) this.target;
                if (callback != null) {
                    callback.invoke((MessageModel) this.arg);
                }
                return;
            }
            case 1: {
                FormBinding binding = (FormBinding) this.target;
                TextView inputField = binding.editText;
                // Clearing the text first means the new hint, not earlier input, is what the field
                // shows.
                inputField.setText("");
                VelleVelFragment fragment = (VelleVelFragment) this.arg;
                List<? extends List<String>> randomDescriptions = fragment.getRandomDescriptions();
                kotlin.random.Random.Default companion = kotlin.random.Random.Default;
                int size = randomDescriptions.size();
                companion.getClass();
                // nextInt(0, size) picks an outer index from 0 to size-1, so the description list
                // must be non-empty: with size 3 the index is 0, 1 or 2. The inner list is then
                // read at the index from getLanguageIndex.
                inputField.setHint(
                        randomDescriptions.get(kotlin.random.Random.Default.nextInt(0, size)).get(UiUtils.getLanguageIndex())
                );

                CharSequence hint = inputField.getHint();
                // The count is the hint's length, not the typed text's: a 120-character hint gives
                // the values "120" and "400" to chars_count.
                binding.errorView.setText(fragment.getString(com.tordavan.chatgirlfriend.R.string.chars_count, String.valueOf(hint != null ? hint.length() : null), "400"));
                return;
            }
        }
    }
}

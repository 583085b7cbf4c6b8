// Stand-in for the androidx.databinding adapters library, which is not served here: sets a text
// only when it differs from the shown one, so an unchanged value keeps the cursor and spans.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Equal characters skip the update even when the spans differ, unlike the library.
        if (TextUtils.equals(text, oldText) || (text == null && oldText.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}

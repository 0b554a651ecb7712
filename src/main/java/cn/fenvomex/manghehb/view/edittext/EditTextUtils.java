package cn.fenvomex.manghehb.view.edittext;

import android.text.Editable;
import android.widget.EditText;

/**
 * Editing helpers for EditText.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /**
     * Types text at the cursor, replacing any selected text, and leaves the cursor after it. The
     * field's input filters (such as a length limit) still apply.
     */
    public static void addText(EditText editText, String text) {
        if (editText == null || text == null) {
            return;
        }
        Editable editable = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        int lengthBefore = editable.length();
        editable.replace(start, end, text);
        // A filter may have shortened what went in; the cursor goes after what actually did.
        int inserted = editable.length() - lengthBefore + (end - start);
        editText.setSelection(Math.min(editable.length(), start + Math.max(0, inserted)));
    }
}

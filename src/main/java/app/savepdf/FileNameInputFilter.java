/*
 * Android input filter on the PDF name field that rejects some typed text and updates the field's
 * error state. filter checks inserted text for supplementary characters, for a range of symbol
 * characters, for characters not allowed in file names, and for a leading dot at position 0.
 * Accepted text returns null, so it is kept as typed. Rejected text returns the replaced
 * destination span, which leaves the field unchanged. It shares hasPendingError and hasLeadingDot
 * with PdfNameController and FileNameErrorCallback.
 */
package app.savepdf;

import app.util2.Logger;

import tag.LogTag;

import android.text.InputFilter;
import android.text.Spanned;

import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.R;

import java.util.regex.Pattern;

public final class FileNameInputFilter implements InputFilter {
    public final PdfNameController controller;

    public FileNameInputFilter(PdfNameController pdfNameController) {
        this.controller = pdfNameController;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        PdfNameController pdfNameController = this.controller;
        // Leaving this block early rejects the typed text
        rejected:
        {
            if (charSequence != null && charSequence.length() > 0) {
                String str = charSequence.toString();
                int length = str.length();
                for (int i5 = 0; i5 < length; i5++) {
                    // A surrogate pair is a character outside the Basic Multilingual Plane, and
                    // any such pair rejects the whole insertion.
                    if (i5 < length - 1 && Character.isSurrogatePair(str.charAt(i5), str.charAt(i5 + 1))) {
                        break rejected;
                    }
                    char charAt = str.charAt(i5);
                    // Characters from U+2600 to U+26FF are rejected, except the six code points
                    // listed.
                    if (charAt >= '\u2600' && charAt <= '\u26ff' && charAt != '\u2661' && charAt != '\u2662'
                            && charAt != '\u2664' && charAt != '\u2667' && charAt != '\u2606' && charAt != '\u262a') {
                        break rejected;
                    }
                }
            }
            LogTag logTag = Logger.defaultTag;
            if (charSequence != null) {
                try {
                    if (charSequence.length() != 0) {
                        String input = charSequence.toString();
                        // The class matches backslash, slash, colon, asterisk, question mark,
                        // double quote, less-than, greater-than and pipe. For example, "a/b"
                        // cleans to "ab", which differs from the input, so it is rejected.
                        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
                        String cleaned = pattern.matcher(input).replaceAll("");
                        if (!input.equals(cleaned)) {
                            break rejected;
                        }
                    }
                } catch (Exception e) {
                    // A failure here is only logged, and the text goes on as if it had passed this
                    // check.
                    Logger.logError(logTag, "string check failed, e=" + e.getMessage());
                }
            }
            // Only a dot as the first inserted character at destination start 0 is refused. ".a"
            // typed at the start is rejected, while "a.b", or a dot typed after existing text,
            // passes.
            if (i3 != 0 || charSequence.length() <= 0 || charSequence.charAt(0) != '.') {
                // On acceptance the invalid-character message stays while hasPendingError is set;
                // otherwise the error is cleared.
                if (pdfNameController.hasPendingError) {
                    TextInputLayout nameLayout2 = pdfNameController.getNameLayout();
                    if (nameLayout2 != null) {
                        nameLayout2.setError(pdfNameController.requireContext().getString(R.string.invalid_input_type_character));
                    }
                } else {
                    TextInputLayout nameLayout3 = pdfNameController.getNameLayout();
                    if (nameLayout3 != null) {
                        nameLayout3.setError(null);
                    }
                }
                pdfNameController.hasLeadingDot = false;
                return null;
            }
        }
        // Every rejection path, including the character checks above, ends here, shows the
        // start-dot message and sets hasLeadingDot.
        TextInputLayout nameLayout = pdfNameController.getNameLayout();
        if (nameLayout != null) {
            nameLayout.setError(pdfNameController.requireContext().getString(R.string.invalid_input_start_dot));
        }
        pdfNameController.hasLeadingDot = true;
        // Returning dest[dstart, dend) replaces the edited range with its current content, so the
        // edit is undone.
        return spanned.subSequence(i3, i4);
    }
}

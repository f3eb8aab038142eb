// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served; its pdfium core is
// native): load() shows a placeholder text with the file's name instead of rendering pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class PDFView extends FrameLayout {

    private TextView placeholder;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            if (placeholder == null) {
                placeholder = new TextView(getContext());
                addView(placeholder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            placeholder.setText(file.getName());
        }
    }
}

// Stand-in for the AndroidPdfViewer library's PDFView (not served by any registry here):
// a plain view; fromStream(...).load() only keeps the stream, nothing is read or drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class PDFView extends View {
    private InputStream loadedStream;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            loadedStream = stream;
        }
    }
}

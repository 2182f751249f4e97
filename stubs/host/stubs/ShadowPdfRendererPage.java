// Stand-in for a page of the platform's PDF renderer under Robolectric (see ShadowPdfRenderer):
// answers the page's index and size; render() leaves the bitmap as it is.
package stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer document;
    private int index;
    private int width;
    private int height;

    // The platform's constructor is private, Page(PdfRenderer, int); ShadowPdfRenderer.openPage calls it.
    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.document = Shadow.extract(renderer);
        this.index = index;
        int[] size = document.pageSize(index);
        this.width = size[0];
        this.height = size[1];
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        throwIfClosed();
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        index = -1;
    }

    // Private in the platform; called from close() and finalize(). Nothing native to free here.
    @Implementation
    protected void doClose() {
    }

    private void throwIfClosed() {
        if (document.isClosed()) {
            throw new IllegalStateException("Document already closed");
        }
        if (index == -1) {
            throw new IllegalStateException("Page already closed");
        }
    }
}

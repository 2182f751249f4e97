// Stand-in for the platform's PDF renderer under Robolectric (android.graphics.pdf.PdfRenderer runs
// native code and Robolectric has no shadow for it): reads the file through the descriptor, counts the
// page objects and takes each page's size from its /MediaBox. Plain PDFs only: page objects inside
// compressed object streams are not read. Nothing is drawn.
package stubs;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");
    private static final String NUMBER = "([-+]?(?:\\d+\\.?\\d*|\\.\\d+))";
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s*\\]");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");

    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private List<int[]> pageSizes = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        String text = new String(readAll(input), StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("file not in PDF format or corrupted");
        }
        pageSizes = pageSizes(text);
        if (pageSizes.isEmpty()) {
            throw new IOException("stubs.ShadowPdfRenderer found no page objects"
                    + " (pages in compressed object streams are not read)");
        }
    }

    @Implementation
    protected int getPageCount() {
        throwIfClosed();
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        throwIfClosed();
        if (index < 0 || index >= pageSizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        closed = true;
        // Like the platform, the renderer owns the descriptor and closes it.
        try {
            input.close();
        } catch (IOException e) {
            // ignored, as the platform does
        }
        input = null;
    }

    // Private in the platform; called from close() and finalize(). Nothing native to free here.
    @Implementation
    protected void doClose() {
    }

    boolean isClosed() {
        return closed;
    }

    int[] pageSize(int index) {
        return pageSizes.get(index);
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Document already closed");
        }
    }

    private static byte[] readAll(ParcelFileDescriptor input) throws IOException {
        // Positional reads from 0; the stream is not closed, since that would close the descriptor.
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, buffer.position()) < 0) {
                break;
            }
        }
        byte[] bytes = new byte[buffer.position()];
        buffer.flip();
        buffer.get(bytes);
        return bytes;
    }

    private static List<int[]> pageSizes(String text) {
        // Later definitions of an object (incremental updates) replace earlier ones.
        Map<Integer, String> objects = new LinkedHashMap<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            objects.put(Integer.valueOf(object.group(1)), object.group(2));
        }
        List<int[]> sizes = new ArrayList<>();
        for (String body : objects.values()) {
            if (PAGE.matcher(body).find()) {
                sizes.add(mediaBox(body, objects));
            }
        }
        return sizes;
    }

    private static int[] mediaBox(String body, Map<Integer, String> objects) {
        String node = body;
        for (int depth = 0; node != null && depth < 64; depth++) {
            Matcher box = MEDIA_BOX.matcher(node);
            if (box.find()) {
                double x0 = Double.parseDouble(box.group(1));
                double y0 = Double.parseDouble(box.group(2));
                double x1 = Double.parseDouble(box.group(3));
                double y1 = Double.parseDouble(box.group(4));
                return new int[] {(int) Math.abs(x1 - x0), (int) Math.abs(y1 - y0)};
            }
            Matcher parent = PARENT.matcher(node);
            node = parent.find() ? objects.get(Integer.valueOf(parent.group(1))) : null;
        }
        return new int[] {612, 792};
    }
}

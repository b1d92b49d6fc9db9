// Stand-in for the PDF viewer's native pdfium core, which runs on Android alone: a Robolectric
// shadow of PdfiumCore that reads the real PDF with PDFBox for its page count and page sizes.
// Drawing pixels stays a no-op, as do the other natives.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
	/** Page sizes in points of each open document, indexed by its pointer less one. */
	private final List<float[][]> documents = new ArrayList<>();

	/**
	 * Unlike pdfium, PDFBox parses here: the whole file is read into memory, and only page sizes
	 * are kept.
	 */
	@Implementation
	public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
		// The stream is left open: the descriptor stays the document's, as with pdfium.
		try (PDDocument pdf = Loader.loadPDF(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password)) {
			float[][] sizes = new float[pdf.getNumberOfPages()][];
			int i = 0;
			for (PDPage page : pdf.getPages()) {
				// Each entry is the page's crop box width and height in points.
				sizes[i++] = new float[] {page.getCropBox().getWidth(), page.getCropBox().getHeight()};
			}
			documents.add(sizes);
		}
		PdfDocument document = new PdfDocument();
		document.parcelFileDescriptor = fd;
		// The pointer is the list size after adding, so the first document is 1 and lookups
		// subtract 1. Real pdfium gives a native memory address, and documents are never removed
		// from this list.
		document.mNativeDocPtr = documents.size();
		return document;
	}

	@Implementation
	protected int nativeGetPageCount(long docPtr) {
		return documents.get((int) docPtr - 1).length;
	}

	@Implementation
	protected Size nativeGetPageSizeByIndex(long docPtr, int pageIndex, int dpi) {
		float[] points = documents.get((int) docPtr - 1)[pageIndex];
		// Points become pixels at the given dpi. For example, 612 points at 160 dpi gives 612 *
		// 160 / 72 = 1360, with fractions dropped by the int cast.
		return new Size((int) (points[0] * dpi / 72), (int) (points[1] * dpi / 72));
	}

	@Implementation
	protected long[] nativeGetPageLinks(long pagePtr) {
		// Always empty, so no page has links here, unlike real pdfium.
		return new long[0];
	}
}

/*
 * Tests merge one fixed Invoice bean into the DOCX template through the factory's PDF and HTML
 * generators, passing the template as a path, a File and an open stream. The three merge cases
 * cast the result to ByteArrayOutputStream, turn its bytes into text (PDFBox text extraction for
 * PDF, UTF-8 decoding for XHTML) and check that text with assertMerged.
 */
package fnb.online.docx;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fnb.online.docx.example.InvoiceExample.Invoice;
import fnb.online.docx.factory.DocumentGeneratorFactory;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

class DocumentGeneratorTest {

	private static final String TEMPLATE = "src/test/resources/invoice.docx";

	/**
	 * These values must match the literals in assertMerged; changing one means changing the other.
	 */
	private final Invoice invoice = new Invoice("INV-7", "Acme Ltd", List.of("Paper", "Ink"), "R 99.00");

	private static void assertMerged(String text) {
		for (String value : List.of("Invoice INV-7", "Customer: Acme Ltd", "Item: Paper", "Item: Ink",
				"Total: R 99.00")) {
			assertTrue(text.contains(value), value + " missing from: " + text);
		}
		// Any "$" left in the text is read as an unreplaced template reference, so merged values
		// must not contain "$"; the total uses "R 99.00" for that reason.
		assertFalse(text.contains("$"), "unmerged reference in: " + text);
	}

	@Test
	void pdfFromTemplatePathHoldsMergedValues() throws Exception {
		// The cast relies on the generator returning a ByteArrayOutputStream; any other stream
		// type fails with ClassCastException.
		ByteArrayOutputStream out = (ByteArrayOutputStream) DocumentGeneratorFactory.getPdfDocumentGenerator()
				.generateDocument(TEMPLATE, "invoice", invoice);
		try (PDDocument pdf = Loader.loadPDF(out.toByteArray())) {
			assertMerged(new PDFTextStripper().getText(pdf));
		}
	}

	@Test
	void xhtmlFromTemplateFileHoldsMergedValues() throws Exception {
		ByteArrayOutputStream out = (ByteArrayOutputStream) DocumentGeneratorFactory.getHtmlDocumentGenerator()
				.generateDocument(new File(TEMPLATE), "invoice", invoice);
		String html = out.toString("UTF-8");
		// The output must begin exactly with "<html>", so nothing such as an XML declaration or
		// doctype may come before it.
		assertTrue(html.startsWith("<html>"), html);
		assertMerged(html);
	}

	@Test
	void xhtmlFromTemplateStreamHoldsMergedValues() throws Exception {
		try (FileInputStream in = new FileInputStream(TEMPLATE)) {
			ByteArrayOutputStream out = (ByteArrayOutputStream) DocumentGeneratorFactory.getHtmlDocumentGenerator()
					.generateDocument(in, "invoice", invoice);
			assertMerged(out.toString("UTF-8"));
		}
	}

	@Test
	void missingTemplatePathFailsWithFileNotFound() {
		assertThrows(FileNotFoundException.class, () -> DocumentGeneratorFactory.getPdfDocumentGenerator()
				.generateDocument("src/test/resources/missing.docx", "invoice", invoice));
	}
}

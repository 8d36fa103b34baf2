/*
 * Static factory that returns a new HTML or PDF generator on each call; the private constructor
 * prevents instantiation.
 */
package fnb.online.docx.factory;

import fnb.online.docx.api.DocumentGeneratorAPI;
import fnb.online.docx.impl.HtmlGenerator;
import fnb.online.docx.impl.PdfGenerator;

public class DocumentGeneratorFactory {

	private DocumentGeneratorFactory() {

	}

	public static DocumentGeneratorAPI getHtmlDocumentGenerator() {

		return new HtmlGenerator();
	}

	public static DocumentGeneratorAPI getPdfDocumentGenerator() {

		return new PdfGenerator();
	}

}

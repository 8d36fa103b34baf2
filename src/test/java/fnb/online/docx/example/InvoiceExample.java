package fnb.online.docx.example;

import fnb.online.docx.factory.DocumentGeneratorFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Example: merges an invoice bean with a DOCX template and writes the PDF and the XHTML. Arguments:
 * the template path and the output folder.
 */
public class InvoiceExample {

	/**
	 * The bean; the template refers to it as $invoice, so it is put under the name "invoice".
	 */
	public static class Invoice {
		private final String number;
		private final String customer;
		private final List<String> items;
		private final String total;

		public Invoice(String number, String customer, List<String> items, String total) {
			this.number = number;
			this.customer = customer;
			this.items = items;
			this.total = total;
		}

		public String getNumber() {
			return number;
		}

		public String getCustomer() {
			return customer;
		}

		public List<String> getItems() {
			return items;
		}

		public String getTotal() {
			return total;
		}
	}

	/**
	 * Needs two arguments; with fewer, args[0] or args[1] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception {

		Invoice invoice = new Invoice("INV-42", "Acme Ltd", List.of("Paper", "Ink", "Stapler"), "R 350.00");

		// Each generator reads the template from args[0] on its own, and the cast assumes a
		// ByteArrayOutputStream comes back.
		ByteArrayOutputStream pdf = (ByteArrayOutputStream) DocumentGeneratorFactory.getPdfDocumentGenerator()
				.generateDocument(args[0], "invoice", invoice);
		ByteArrayOutputStream html = (ByteArrayOutputStream) DocumentGeneratorFactory.getHtmlDocumentGenerator()
				.generateDocument(args[0], "invoice", invoice);

		// FileOutputStream does not create folders, so args[1] must name a folder that already
		// exists.
		try (FileOutputStream out = new FileOutputStream(args[1] + "/invoice.pdf")) {
			pdf.writeTo(out);
		}
		try (FileOutputStream out = new FileOutputStream(args[1] + "/invoice.html")) {
			html.writeTo(out);
		}
		System.out.println("Wrote " + args[1] + "/invoice.pdf and " + args[1] + "/invoice.html");
	}
}

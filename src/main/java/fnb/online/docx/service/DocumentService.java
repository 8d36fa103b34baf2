/*
 * Merges a bean into a DOCX template with the given template engine and converts the result to the
 * requested format. The path overload builds a File, and the File overload opens a stream. Both
 * end in the InputStream overload, which loads the report, binds the bean, converts via XWPF and
 * buffers the whole output in memory.
 */
package fnb.online.docx.service;

import fr.opensagres.xdocreport.converter.ConverterTypeTo;
import fr.opensagres.xdocreport.converter.ConverterTypeVia;
import fr.opensagres.xdocreport.converter.Options;
import fr.opensagres.xdocreport.document.IXDocReport;
import fr.opensagres.xdocreport.document.registry.XDocReportRegistry;
import fr.opensagres.xdocreport.template.IContext;
import fr.opensagres.xdocreport.template.TemplateEngineKind;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DocumentService {

	public OutputStream generateDocument(String docxTemplate, String docBeanName, Object docBeanObject,
			ConverterTypeTo converterTypeTo, TemplateEngineKind templateEnginKind) throws Exception {

		// The path is not checked here. A missing file surfaces as FileNotFoundException when the
		// next overload opens it.
		File docxTemplateFile = new File(docxTemplate);
		return generateDocument(docxTemplateFile, docBeanName, docBeanObject, converterTypeTo, templateEnginKind);
	}

	public OutputStream generateDocument(File docxTemplateFile, String docBeanName, Object docBeanObject,
			ConverterTypeTo converterTypeTo, TemplateEngineKind templateEnginKind) throws Exception {

		// This stream is closed on return. Conversion has already finished inside the inner call
		// by then.
		try (InputStream docxTempleateInputStream = new FileInputStream(docxTemplateFile)) {

			return generateDocument(docxTempleateInputStream, docBeanName, docBeanObject, converterTypeTo,
					templateEnginKind);
		}
	}

	public OutputStream generateDocument(InputStream docxTempleateIn, String docBeanName, Object docBeanObject,
			ConverterTypeTo converterTypeTo, TemplateEngineKind templateEnginKind) throws Exception {

		IXDocReport report = XDocReportRegistry.getRegistry().loadReport(docxTempleateIn, templateEnginKind);

		IContext context = report.createContext();
		// Template expressions reach the bean only through this name.
		context.put(docBeanName, docBeanObject);

		Options options = Options.getTo(converterTypeTo).via(ConverterTypeVia.XWPF);

		// This is typed as OutputStream but is a ByteArrayOutputStream, so reading the bytes needs
		// a cast.
		OutputStream out = new ByteArrayOutputStream();

		// Generate report by merging Java model with the Docx and convert
		System.out.println("Building Report and converting...");
		long startTime = System.currentTimeMillis();
		report.convert(context, options, out);

		System.out.println("Generated Document in " + (System.currentTimeMillis() - startTime) + " ms.");

		return out;

	}
}

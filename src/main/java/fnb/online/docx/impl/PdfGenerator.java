/*
 * Produces PDF from a DOCX template. Each overload forwards to the shared DocumentService, adding
 * the PDF target and the interface's Velocity engine.
 */
package fnb.online.docx.impl;

import fnb.online.docx.api.DocumentGeneratorAPI;

import fr.opensagres.xdocreport.converter.ConverterTypeTo;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class PdfGenerator implements DocumentGeneratorAPI {
	/**
	 * This is the output format for every overload below. It is the only value that differs from
	 * HtmlGenerator.
	 */
	ConverterTypeTo converterTypeTo = ConverterTypeTo.PDF;

	@Override
	public OutputStream generateDocument(String docxTemplate, String docBeanName, Object documentBean)
			throws Exception {

		return documentService.generateDocument(docxTemplate, docBeanName, documentBean, converterTypeTo,
				templateEnginKind);
	}

	@Override
	public OutputStream generateDocument(File docxTemplateFile, String docBeanName, Object documentBean)
			throws Exception {
		return documentService.generateDocument(docxTemplateFile, docBeanName, documentBean, converterTypeTo,
				templateEnginKind);
	}

	/**
	 * The service has no FileInputStream overload, so this call resolves to its InputStream
	 * version. That version does not close the stream, so the caller keeps ownership of it.
	 */
	@Override
	public OutputStream generateDocument(FileInputStream docxTemplateIn, String docBeanName, Object documentBean)
			throws Exception {
		return documentService.generateDocument(docxTemplateIn, docBeanName, documentBean, converterTypeTo,
				templateEnginKind);
	}

}

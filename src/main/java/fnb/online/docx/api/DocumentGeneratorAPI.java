/*
 * Defines the contract for merging one bean into a DOCX template and returning the converted
 * document as an in-memory stream. Implementations share the service and engine constants declared
 * here.
 */
package fnb.online.docx.api;

import fnb.online.docx.service.DocumentService;

import fr.opensagres.xdocreport.template.TemplateEngineKind;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public interface DocumentGeneratorAPI {
	/**
	 * Interface fields are implicitly static and final, so every implementation uses this one
	 * service instance.
	 */
	public DocumentService documentService = new DocumentService();
	public TemplateEngineKind templateEnginKind = TemplateEngineKind.Velocity;

	public OutputStream generateDocument(String docxTemplate, String docBeanName, Object documentBean)
			throws Exception;

	public OutputStream generateDocument(File docxTemplateFile, String docBeanName, Object documentBean)
			throws Exception;

	public OutputStream generateDocument(FileInputStream docxTemplateIn, String docBeanName, Object documentBean)
			throws Exception;
}

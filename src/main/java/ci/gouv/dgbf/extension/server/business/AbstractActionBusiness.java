/*
 * Base for business actions that turn a request of type R into a response of type O. Subclasses
 * may set functionality and message, implement process, and use the injected validator, response
 * builder, log formatter and class helper; log writes a message followed by its audit at INFO
 * level.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.ClassHelper;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;

import jakarta.inject.Inject;

import java.util.logging.Logger;

public abstract class AbstractActionBusiness<R, O> {
	private static final Logger LOGGER = Logger.getLogger(AbstractActionBusiness.class.getName());

	protected Class<O> responseClass;
	protected String functionality;
	protected String message;
	@Inject
	protected RequestValidator requestValidator;
	@Inject
	protected ResponseBuilder responseBuilder;
	@Inject
	protected LogMessageFormatter logMessageFormatter;
	@Inject
	protected ClassHelper classHelper;

	protected AbstractActionBusiness(Class<O> responseClass) {
		this.responseClass = responseClass;
	}

	public abstract O process(R request);

	protected void log(String message, Audit audit) {
		LOGGER.info(String.format("%s. %s", message, audit));
	}

	protected String conjugate(String participle, boolean masculine) {
		// The feminine form appends an e, so "mis" with masculine false gives "mise".
		return masculine ? participle : participle + "e";
	}
}

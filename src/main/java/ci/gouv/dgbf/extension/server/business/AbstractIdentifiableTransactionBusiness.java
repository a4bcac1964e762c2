/*
 * Provides the shared steps for business actions that write one entity: stamping an audit onto the
 * entity, running a subclass-defined write, logging the outcome and building the response.
 * Subclasses supply the persistence, the validator and the write itself through doTransact, which
 * transact wraps in a transactional boundary. The audit returned by audit is the one later handed
 * to log.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractIdentifiableResponseDto;

import jakarta.transaction.Transactional;

public abstract class AbstractIdentifiableTransactionBusiness<I extends AbstractIdentifiable, P extends AbstractIdentifiablePersistence<I>, V extends AbstractIdentifiableValidator<I>, R extends AbstractAuditedRequestJsonDto
		, O extends AbstractIdentifiableResponseDto> extends AbstractActionBusiness<R, O> {

	protected AbstractIdentifiableTransactionBusiness(Class<O> responseClass) {
		super(responseClass);
	}
	
	/**
	 * Builds the audit from the functionality label and the request, then attaches it to the
	 * entity so the persisted write carries it.
	 */
	protected Audit audit(I identifiable,R request) {
		Audit audit = Audit.instantiate(functionality, request);
		Audit.set(identifiable, audit);
		return audit;
	}
	
	@Transactional
	protected void transact(I identifiable) {
		doTransact(identifiable);
	}
	
	protected abstract void doTransact(I identifiable);
	
	protected abstract P getPersistence();
	protected abstract V getValidator();
	
	/**
	 * The message and the entity are formatted into a done-functionality line, which is recorded
	 * together with the audit.
	 */
	void log(I identifiable,Audit audit) {
		log(logMessageFormatter.formatDoneFunctionality(message, identifiable), audit);
	}
	
	/**
	 * The response builder receives the message and the entity; the cast to O relies on it
	 * producing an instance of responseClass.
	 */
	O respond(I identifiable) {
		ResponseBuilder.Arguments arguments = new ResponseBuilder.Arguments();
		arguments.setMessage(message);
		arguments.setIdentifiable(identifiable);
		return (O) responseBuilder.build(responseClass, arguments);
	}
}

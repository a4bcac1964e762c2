/*
 * Turns the existing-entity action into an update. It checks the code and the name from the
 * request, then copies them onto the entity, but only where the request, entity or validator
 * support them. It also marks the audit as an update and persists through update. After injection,
 * the functionality and message labels are built from the persistence name and gender.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;

import jakarta.annotation.PostConstruct;

public abstract class AbstractIdentifiableUpdateBusiness<I extends AbstractIdentifiable, P extends AbstractIdentifiablePersistence<I>, V extends AbstractIdentifiableValidator<I>, R extends ByIdentifierRequestDto>
		extends AbstractIdentifiableTransactionOnExistingBusiness<I, P, V, R> {
	
	@Override
	protected void validate(R request, StringList messages, I identifiable) {
		super.validate(request, messages, identifiable);
		// Code is checked only when the request carries one and the validator is a
		// CodableValidator; the entity's current code is passed so the new one can be compared
		// with it, and is null for a non-codable entity.
		if(request instanceof CodableByString && getValidator() instanceof CodableValidator) {
			CodableByString codable = (CodableByString) request;
			CodableValidator codableValidator = (CodableValidator) getValidator();
			String actualCode = null;
			if(identifiable instanceof CodableByString) {
				CodableByString codableByString = (CodableByString) identifiable;
				actualCode = codableByString.getCode();
			}
			codableValidator.validateCode(codable.getCode(), actualCode, messages);
		}
		// Name is checked in the same way, but without the current value.
		if(request instanceof NamableByString && getValidator() instanceof NamableValidator) {
			NamableByString namable = (NamableByString) request;
			NamableValidator namableValidator = (NamableValidator) getValidator();
			namableValidator.validateName(namable.getName(), messages);
		}
	}
	
	@Override
	protected void prepare(I identifiable, R request) {
		super.prepare(identifiable, request);
		// Copying happens after validation, so for an entity with code "A" and a request with code
		// "B" the entity holds "B" when the update runs.
		if(identifiable instanceof CodableByString && request instanceof CodableByString) {
			CodableByString codableIdentifiable = (CodableByString) identifiable;
			CodableByString codableRequest = (CodableByString) request;
			codableIdentifiable.setCode(codableRequest.getCode());
		}
		if(identifiable instanceof NamableByString && request instanceof NamableByString) {
			NamableByString namableIdentifiable = (NamableByString) identifiable;
			NamableByString namableRequest = (NamableByString) request;
			namableIdentifiable.setName(namableRequest.getName());
		}		
	}

	@Override
	protected Audit audit(I identifiable,R request) {
		// The base step has already attached the audit to the entity; this method returns the
		// result of whatIsUpdate on that audit.
		return super.audit(identifiable, request).whatIsUpdate();
	}
	
	@Override
	protected void doTransact(I identifiable) {
		getPersistence().update(identifiable);
	}
	
	@PostConstruct
	void postConstruct() {
		functionality = String.format("Mise à jour %s", getPersistence().getName());
		message = String.format("%s a été %s à jour", getPersistence().getName(),conjugate("mis", getPersistence().isMasculine()));
	}	
}

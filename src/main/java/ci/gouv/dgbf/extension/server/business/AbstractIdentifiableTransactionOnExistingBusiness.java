/*
 * Runs an action on an entity that already exists, located by the identifier in the request, and
 * always answers with IdentifiableResponseDto. process fixes the order: validate, audit, prepare,
 * transact, log, respond. Subclasses adjust behaviour through prepare and the three-argument
 * validate hook, both empty here.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import java.lang.reflect.Array;

public abstract class AbstractIdentifiableTransactionOnExistingBusiness<I extends AbstractIdentifiable, P extends AbstractIdentifiablePersistence<I>, V extends AbstractIdentifiableValidator<I>, R extends ByIdentifierRequestDto>
extends AbstractIdentifiableTransactionBusiness<I,P,V,R,IdentifiableResponseDto> {

	protected AbstractIdentifiableTransactionOnExistingBusiness() {
		super(IdentifiableResponseDto.class);
	}	

	@Override
	public IdentifiableResponseDto process(R request) {
		// The entity found during validation feeds every later step, and the audit is attached
		// before prepare changes any field.
		I identifiable = validate(request);
		Audit audit = audit(identifiable,request);
		prepare(identifiable,request);
		transact(identifiable);
		log(identifiable,audit);
		return respond(identifiable);
	}

	protected void prepare(I identifiable,R request) {
		
	}
	
	I validate(R request) {
		// A one-element array of the entity class is a mutable holder, since the lambda cannot
		// assign a local variable; array[0] stays null if the callback never runs.
		I[] array = (I[]) Array.newInstance(getPersistence().getEntityClass(), 1);
		requestValidator.validate(getClass(), request, messages -> array[0] = validate(request, messages) );
		return array[0];
	}
	
	protected I validate(R request,StringList messages) {
		// The entity is looked up by identifier, with problems collected in messages; the extra
		// checks run only when it was found, so overrides may assume a non-null entity.
		I identifiable = getValidator().validateInstanceByIdentifier(request.getIdentifier(),messages);
		if(identifiable != null)
			validate(request,messages,identifiable);
		return identifiable;
	}
	
	protected void validate(R request,StringList messages,I identifiable) {
	
	}
}

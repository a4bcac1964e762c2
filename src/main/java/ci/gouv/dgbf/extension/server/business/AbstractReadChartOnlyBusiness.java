/*
 * Handles a read-only action that yields a map of string keys to integer values and returns it as
 * a chart response. process validates the request, builds a read audit, calls doProcess, logs the
 * entry count and responds. Nothing is written and no entity receives the audit.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.GetChartResponseDto;

import java.util.ArrayList;
import java.util.Map;

public abstract class AbstractReadChartOnlyBusiness<R extends AbstractAuditedRequestJsonDto,O extends GetChartResponseDto> 
	extends AbstractActionBusiness<R, O> {
	
	protected AbstractReadChartOnlyBusiness(Class<O> responseClass) {
		super(responseClass);
	}
	
	@Override
	public O process(R request) {
		validate(request);
		Audit audit = audit(request);
		Map<String, Integer> map = doProcess(request);
		log(map,audit);
		return respond(map);
	}
	
	void validate(R request) {
		requestValidator.validate(getClass(), request, messages -> validate(request, messages));
	}
	
	protected void validate(R request, StringList messages) {
		
	}
	
	/**
	 * The result must not be null, because both log and respond call methods on it.
	 */
	protected abstract Map<String, Integer> doProcess(R request);
	
	protected O respond(Map<String, Integer> map) {
		// The keys list is copied from the map's key set in the map's own iteration order; an
		// empty map gives an empty list.
		O response = classHelper.instantiate(responseClass, null, null);
		response.setMap(map);
		response.setKeys(new ArrayList<>(map.keySet()));
		return response;
	}
	
	protected Audit audit(R request) {
		Audit audit = Audit.instantiate(functionality, request);
		audit.whatIsRead();
		return audit;
	}
	
	/**
	 * With message "Liste" and three entries, the line logged is "Liste. compte=3".
	 */
	void log(Map<String, Integer> map,Audit audit) {
		log(String.format("%s. compte=%s",message,map.size()), audit);
	}
}

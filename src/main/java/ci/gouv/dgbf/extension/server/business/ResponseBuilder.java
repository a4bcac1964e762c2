/*
 * Creates a response of the requested subclass through its no-argument constructor, then fills in
 * its message and identifier from the given arguments.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.ClassHelper;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractIdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ResponseBuilder {
	@Inject
	ClassHelper classHelper;

	public AbstractIdentifiableResponseDto build(Class<? extends AbstractIdentifiableResponseDto> responseClass, Arguments arguments) {
		// Null parameter types select the public no-argument constructor; without one, ClassHelper
		// throws IllegalStateException.
		AbstractIdentifiableResponseDto response = classHelper.instantiate(responseClass, null, null);
		response.setMessage(arguments.message);
		// The identifiable must be set beforehand, or this line throws NullPointerException; only
		// its identifier is copied.
		response.setIdentifier(arguments.identifiable.getIdentifier());
		return response;
	}

	/**
	 * Holder filled through its setters and read directly by build.
	 */
	public static class Arguments {
		private String message;
		private AbstractIdentifiable identifiable;

		public void setMessage(String message) {
			this.message = message;
		}

		public void setIdentifiable(AbstractIdentifiable identifiable) {
			this.identifiable = identifiable;
		}
	}
}

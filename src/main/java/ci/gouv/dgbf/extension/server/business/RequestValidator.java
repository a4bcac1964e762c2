/*
 * Runs the checks for a request and throws once, with every collected message joined by ". ".
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.function.Consumer;

@ApplicationScoped
public class RequestValidator {

	/** Refuses the request with all the messages collected, if any. */
	public void validate(Class<?> businessClass, Object request, Consumer<StringList> validator) {
		StringList messages = new StringList();
		// For a null request only this message is added, and the checks are never called.
		if(request == null)
			messages.add("La requête est obligatoire");
		else
			validator.accept(messages);
		if(!messages.isEmpty())
			throw new IllegalArgumentException(String.join(". ", messages));
	}
}

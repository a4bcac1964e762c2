/*
 * Builds a log line of a message followed by the entity identifier, so "Done" and p1 give "Done.
 * identifiant=p1".
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class LogMessageFormatter {

	public String formatDoneFunctionality(String message, AbstractIdentifiable identifiable) {
		return String.format("%s. identifiant=%s", message, identifiable.getIdentifier());
	}
}

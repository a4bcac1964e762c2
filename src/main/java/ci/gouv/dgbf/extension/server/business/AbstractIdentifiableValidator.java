/*
 * Checks that an identifier names an existing entity, adding French messages to the caller's list
 * instead of throwing.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;

public abstract class AbstractIdentifiableValidator<I extends AbstractIdentifiable> {

	protected abstract AbstractIdentifiablePersistence<I> getPersistence();

	public I validateInstanceByIdentifier(String identifier, StringList messages) {
		if(identifier == null || identifier.isBlank()) {
			messages.add("L'identifiant est obligatoire");
			return null;
		}
		I identifiable = getPersistence().findByIdentifier(identifier);
		// A missing entity also returns null, with a message from the persistence name, e.g.
		// "Produit d'identifiant p9 introuvable".
		if(identifiable == null)
			messages.add(String.format("%s d'identifiant %s introuvable", getPersistence().getName(), identifier));
		return identifiable;
	}
}

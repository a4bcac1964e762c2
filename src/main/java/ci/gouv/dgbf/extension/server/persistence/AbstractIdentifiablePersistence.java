/*
 * Wraps the injected EntityManager with a typed lookup by primary key and an update based on
 * merge; the name and masculine flag are fixed by each subclass constructor.
 */
package ci.gouv.dgbf.extension.server.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/** Persistence of one entity class; its name and gender make the messages. */
public abstract class AbstractIdentifiablePersistence<I extends AbstractIdentifiable> {
	@Inject
	protected EntityManager entityManager;
	private final Class<I> entityClass;
	private final String name;
	private final boolean masculine;

	protected AbstractIdentifiablePersistence(Class<I> entityClass, String name, boolean masculine) {
		this.entityClass = entityClass;
		this.name = name;
		this.masculine = masculine;
	}

	public I findByIdentifier(String identifier) {
		// Returns null when no row has that identifier.
		return entityManager.find(entityClass, identifier);
	}

	public void update(I identifiable) {
		// The managed instance that merge returns is neither kept nor returned.
		entityManager.merge(identifiable);
	}

	public Class<I> getEntityClass() {
		return entityClass;
	}

	public String getName() {
		return name;
	}

	public boolean isMasculine() {
		return masculine;
	}
}

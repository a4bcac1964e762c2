/*
 * Mapped superclass giving each entity a string primary key and an embedded audit, whose columns
 * are stored in the entity's own table.
 */
package ci.gouv.dgbf.extension.server.persistence.entity;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;

import jakarta.persistence.Embedded;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractIdentifiable {
	/**
	 * Assigned by the caller, since no generation strategy is declared.
	 */
	@Id
	private String identifier;
	@Embedded
	private Audit audit;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public Audit getAudit() {
		return audit;
	}

	public void setAudit(Audit audit) {
		this.audit = audit;
	}
}

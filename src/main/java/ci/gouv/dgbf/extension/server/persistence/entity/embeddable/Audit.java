/*
 * Embeddable record of who ran which functionality, what kind of action it was, and when.
 * instantiate captures the requester and the current time. A whatIs method then sets the action
 * kind and returns the same object for chaining, and set attaches the record to an entity.
 */
package ci.gouv.dgbf.extension.server.persistence.entity.embeddable;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiable;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.persistence.Embeddable;

import java.time.LocalDateTime;

@Embeddable
public class Audit {
	private String functionality;
	private String what;
	private String who;
	private LocalDateTime moment;

	public static Audit instantiate(String functionality, AbstractAuditedRequestJsonDto request) {
		Audit audit = new Audit();
		audit.functionality = functionality;
		audit.who = request.getWho();
		// Uses the server clock at creation time, not a time taken from the request.
		audit.moment = LocalDateTime.now();
		return audit;
	}

	public static void set(AbstractIdentifiable identifiable, Audit audit) {
		identifiable.setAudit(audit);
	}

	public Audit whatIsUpdate() {
		what = "UPDATE";
		return this;
	}

	public Audit whatIsRead() {
		what = "READ";
		return this;
	}

	public String getWhat() {
		return what;
	}

	public String getWho() {
		return who;
	}

	@Override
	public String toString() {
		return String.format("%s %s par %s le %s", what, functionality, who, moment);
	}
}

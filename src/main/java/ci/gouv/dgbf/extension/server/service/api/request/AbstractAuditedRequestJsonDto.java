package ci.gouv.dgbf.extension.server.service.api.request;

/** A request that names who makes it, for the audit. */
public abstract class AbstractAuditedRequestJsonDto {
	/**
	 * Copied into Audit.who by Audit.instantiate; it may be null.
	 */
	private String who;

	public String getWho() {
		return who;
	}

	public void setWho(String who) {
		this.who = who;
	}
}

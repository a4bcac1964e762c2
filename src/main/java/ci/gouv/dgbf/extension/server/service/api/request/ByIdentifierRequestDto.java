/*
 * Audited request that also carries the identifier of the target entity.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public class ByIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
	private String identifier;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
}

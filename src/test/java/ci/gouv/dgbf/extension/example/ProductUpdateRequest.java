/*
 * Update request that names the target product by identifier and carries the new code and name,
 * with the requester inherited for the audit; like Product, it implements the code and name
 * contracts.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.core.segregation.CodableByString;
import ci.gouv.dgbf.extension.core.segregation.NamableByString;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;

public class ProductUpdateRequest extends ByIdentifierRequestDto implements CodableByString, NamableByString {
	private String code;
	private String name;

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}

/*
 * Contract for validating a code against the current one, collecting messages.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;

public interface CodableValidator {
	void validateCode(String code, String actualCode, StringList messages);
}

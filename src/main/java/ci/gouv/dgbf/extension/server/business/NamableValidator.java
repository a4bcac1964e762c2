/*
 * Contract for validating a name, adding any problem to the message list.
 */
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;

public interface NamableValidator {
	void validateName(String name, StringList messages);
}

/*
 * Product checks: an identifier lookup through the base class, a required code that must not
 * belong to another product, and a required name. Each problem is appended to the list rather than
 * thrown.
 */
package ci.gouv.dgbf.extension.example;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.extension.server.business.CodableValidator;
import ci.gouv.dgbf.extension.server.business.NamableValidator;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ProductValidator extends AbstractIdentifiableValidator<Product> implements CodableValidator, NamableValidator {
	@Inject
	ProductPersistence persistence;

	@Override
	protected ProductPersistence getPersistence() {
		return persistence;
	}

	@Override
	public void validateCode(String code, String actualCode, StringList messages) {
		if(code == null || code.isBlank())
			messages.add("Le code est obligatoire");
		else if(!code.equals(actualCode) && persistence.existsByCode(code))
			messages.add(String.format("Le code %s existe déjà", code));
	}

	@Override
	public void validateName(String name, StringList messages) {
		if(name == null || name.isBlank())
			messages.add("Le nom est obligatoire");
	}
}
